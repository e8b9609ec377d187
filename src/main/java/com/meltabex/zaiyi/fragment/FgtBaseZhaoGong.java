/*
 * Base for fragments that load a stored history entry. requestHistory sends the zhaoGongType set
 * earlier together with a gongzhong id, and onResponsed passes the first returned entry's work
 * content to onWorkContentLoaded, which subclasses override. A null response or an empty list
 * calls nothing. showToast replaces any visible toast with new text.
 */
package com.meltabex.zaiyi.fragment;

import android.widget.Toast;

import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.bean.GetHistoryAddr;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.List;

public abstract  class FgtBaseZhaoGong extends BaseFragment {

    /**
     * Sent as the request type; stays 0 if setZhaoGongType is never called.
     */
    private int zhaoGongType=0;
    public void setZhaoGongType(int zhaoGongType) {
        this.zhaoGongType = zhaoGongType;
    }

    protected void requestHistory(int gongZhongId){
        refrushByHand=true;
        RequestParams params=new RequestParams();
        params.put("type",zhaoGongType);
        params.put("gongzhongid",""+gongZhongId);
        execApi(ApiType.GETHISTORYCONTENT,params.toString());
    }

    Toast toast;
    protected void showToast(CharSequence text){
        if(CommonUtils.isEmpty(text))return;
        // The previous toast is cancelled first so that rapid calls don't queue behind it.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onResponsed(Request req) {
        switch(req.getApi()){
            case GETHISTORYCONTENT:{
                GetHistoryAddr addr= (GetHistoryAddr) req.getData();
                if(addr==null)return;
                List<GetHistoryAddr.DataBean> datas=addr.getData();
                if(CommonUtils.isEmpty(datas))return;
                onWorkContentLoaded(datas.get(0).getWork_content());
            }break;
        }
    }

    protected void onWorkContentLoaded(String workContent){}


}
