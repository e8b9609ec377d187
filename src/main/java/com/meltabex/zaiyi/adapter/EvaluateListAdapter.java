/*
 * Binds employer comment entries into rows of a refreshview BaseRecyclerAdapter, which obtains
 * holders through getViewHolder(View) or the three-argument onCreateViewHolder and takes the item
 * count from getAdapterItemCount. Each row shows the commenter's avatar, name, description,
 * creation time and a star count from getZongtifuwu. The description color follows getDesc_isnull.
 * The comment list is kept by reference from the constructor.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.getCommentEmployerListInfo;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.view.CircleImageView;

import java.util.List;

public class EvaluateListAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<getCommentEmployerListInfo.DataBean.CommentListBean> commentList;

    public EvaluateListAdapter(Context context, List<getCommentEmployerListInfo.DataBean.CommentListBean> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Wraps a view the base class already has in the same holder type, so the cast in
        // onBindViewHolder holds for rows from either creation path.
        return new EvaluateViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // With a null root, layout params declared on the row's root element are not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_see_evaluate, null);
        return new EvaluateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        EvaluateViewHolder evaluateHolder = (EvaluateViewHolder) holder;
        ImageLoader.loadHeadImage(context,commentList.get(position).getHeadpic(),evaluateHolder.avatar, 1);
        evaluateHolder.name.setText(commentList.get(position).getName());
        evaluateHolder.desc.setText(commentList.get(position).getDesc());
        evaluateHolder.date.setText(commentList.get(position).getCreatetime());
        // The rating arrives as a string and goes through CommonUtils.parseIntSafe to become the
        // selected star count.
        evaluateHolder.ratingBar.setCountSelected(CommonUtils.parseIntSafe(commentList.get(position).getZongtifuwu()));
        // Both branches set a color because holders are recycled; otherwise a row last used for a
        // flagged comment would stay color_999999. TextUtils.equals gives false for a null flag,
        // so such comments use color_100f1b.
        if (TextUtils.equals("1",commentList.get(position).getDesc_isnull())) {
            evaluateHolder.desc.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
        } else {
            evaluateHolder.desc.setTextColor(ContextCompat.getColor(context,R.color.color_100f1b));
        }
    }

    @Override
    public int getAdapterItemCount() {
        return commentList.size();
    }

    class EvaluateViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView name;
        TextView desc;
        TextView date;
        XLHRatingBar ratingBar;

        public EvaluateViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.cv_see_evaluate_user_icon);
            name = itemView.findViewById(R.id.tv_see_evaluate_user_name);
            desc = itemView.findViewById(R.id.tv_see_evaluate_desc);
            date = itemView.findViewById(R.id.tv_see_evaluate_date);
            ratingBar = itemView.findViewById(R.id.sb_see_evaluate_bar);
        }
    }
}
