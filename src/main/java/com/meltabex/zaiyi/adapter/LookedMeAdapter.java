/*
 * Lists the people who viewed the user, showing each viewer's avatar, name, age, home province and
 * how long ago they looked. formatTimeAgo turns the view time, given in seconds, into a relative
 * phrase or a full date. The last row gets a 10dp bottom margin and the others none. The margin is
 * set again on every bind because rows are recycled.
 */
package com.meltabex.zaiyi.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.LookedMeBean;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;

public class LookedMeAdapter extends BaseQuickAdapter<LookedMeBean,BaseViewHolder> {
    public LookedMeAdapter() {
        super(R.layout.adapter_looked_me_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LookedMeBean item) {
        ImageLoader.loadImageWithRes(mContext,item.getHeadpic(),(ImageView)
                holder.getView(R.id.head), R.mipmap.ic_default_head_round,
                R.mipmap.ic_default_head_round);
        CommonUtils.setTextIfNotNull(((TextView)holder.
                getView(R.id.user_name)),item.getName());
        CommonUtils.setTextIfNotNull((TextView)holder.
                getView(R.id.user_age),"年龄："+item.getAge());
        CommonUtils.setTextIfNotNull((TextView)holder.
                getView(R.id.address),"户籍："+item.getSource_province_name());
        CommonUtils.setTextIfNotNull((TextView)holder.
                getView(R.id.look_time),formatTimeAgo(item.getCreate_time())+"查看");

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();

        // With no layout params yet, only the margin step is skipped; the texts and avatar are
        // already set above.
        if (params == null) {
            return;
        }
        if(holder.getAdapterPosition() == getItemCount()-1){
            params.bottomMargin = CommonUtils.dpToPx(mContext,10);
        }else {
            params.bottomMargin = 0;

        }

    }

    /**
     * Converts the seconds value to milliseconds, subtracts it from now and converts back to
     * seconds. Under 60 s gives "just now", under 3600 s whole minutes, under 86400 s whole hours,
     * and anything else the formatted date. For example, 5000 s ago gives 5000/60/60 = 1 hour ago.
     * A future time gives a negative difference and also counts as "just now".
     */
    public static String formatTimeAgo(long timeSeconds) {
        long currentTimeMillis = System.currentTimeMillis();
        long timeDifference = (currentTimeMillis - timeSeconds * 1000);
        timeDifference=timeDifference/1000;
        // 如果时间差小于1分钟，返回"刚刚"
        if (timeDifference < 60) {
            return "刚刚";
        }

        // 如果时间差小于1小时，返回"几分钟前"
        if (timeDifference >= 60 && timeDifference < 3600) {
            return timeDifference / 60 + "分钟前";
        }

        // 如果时间差小于1天，返回"几小时前"
        if (timeDifference >= 3600 && timeDifference < 24 * 3600) {
            return timeDifference / 60 / 60 + "小时前";
        }

        // 如果时间差大于或等于1天，按照自定义格式返回了
        return CommonUtils.formatTimestampSeconds(timeSeconds,"yyyy-MM-dd   HH:mm");
    }
}
