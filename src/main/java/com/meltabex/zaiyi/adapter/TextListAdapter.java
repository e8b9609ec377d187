/*
 * Shows a list of strings one per row for an AdapterView, reusing rows through a tag-held holder.
 * Every row is colored color_999999 when showGrayText is true and color_000000 otherwise. The
 * three-argument constructor sets the context and the flag, while the one-argument constructor
 * leaves context null and showGrayText false.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TextListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty list is replaced by whichever constructor runs.
     */
    private List<String> textList = new ArrayList<>();
    private boolean showGrayText;

    public TextListAdapter(Context context, List<String> textList, boolean showGrayText) {
        this.context = context;
        this.textList = textList;
        this.showGrayText = showGrayText;

    }

    public TextListAdapter(List<String> textList) {
        this.textList = textList;
    }

    @Override
    public int getCount() {
        return textList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextListViewHolder viewHolder = null;
        View root;
        // A new row stores its holder in the tag, so later recycled rows skip findViewById.
        if (convertView == null) {
            root = View.inflate(parent.getContext(), R.layout.item_text_list_layout,null);
            viewHolder = new TextListViewHolder();
            viewHolder.textView = root.findViewById(R.id.tv_text_content);
            root.setTag(viewHolder);
        } else {
            root = convertView;
            viewHolder = (TextListViewHolder) root.getTag();
        }
        viewHolder.textView.setText(textList.get(position));
        // The color is reapplied on every bind, so the flag decides each row's color whichever row
        // view is reused.
        CommonUtils.setTextColorRes(context,viewHolder.textView,showGrayText? R.color.color_999999 :R.color.color_000000);
        return root;
    }

    class TextListViewHolder{
        TextView textView;
    }
}
