/*
 * Backs a ListView of messages that shows either a read mode or an edit mode. In read mode an
 * unread dot marks messages whose isread is "0"; in edit mode a checkbox mirrors each message's
 * select flag. setMessages must be called before the list is shown, since getCount reads the list
 * directly. getView reuses rows through a holder kept in the view's tag, binds the text and
 * attaches fresh listeners on each call. A user tap on a checkbox writes back into the bean and
 * reports the position to checkListener, while a row tap hands the bean to clickListener if
 * clickEnabled is true.
 */
package com.meltabex.zaiyi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.MyMessageBean;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private List<MyMessageBean> messages;

    /**
     * Starts true; when false, row taps are ignored, but checkbox taps still update the beans.
     */
    private boolean clickEnabled = true;

    private ItemListeners.MessageCheckListener checkListener;
    /**
     * Receives the tapped message; row taps call it without a null check, so it must be set before
     * rows can be tapped while clickEnabled is true.
     */
    private ItemListeners.ItemSelectListener clickListener;

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public ItemListeners.MessageCheckListener getCheckListener() {
        return checkListener;
    }

    public void setCheckListener(ItemListeners.MessageCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setClickListener(ItemListeners.ItemSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<MyMessageBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MyMessageBean> messages) {
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MessageViewHolder messageViewHolder;
        // New rows inflate the layout and store a holder as the view's tag; recycled rows read
        // that holder back instead of repeating the lookups.
        if (convertView == null){
            convertView = View.inflate(parent.getContext(), R.layout.item_message_layout,null);
            messageViewHolder = new MessageViewHolder();
            messageViewHolder.pointView = convertView.findViewById(R.id.view_message_point);
            messageViewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_message_content);
            messageViewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_message_title);
            messageViewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_message_time);
            messageViewHolder.infoView = (TextView) convertView.findViewById(R.id.tv_to_message_info);
            messageViewHolder.lookView = (TextView) convertView.findViewById(R.id.tv_to_message_look);
            messageViewHolder.selectBox = (CheckBox) convertView.findViewById(R.id.ck_message_select);
            messageViewHolder.layoutView = (LinearLayout) convertView.findViewById(R.id.ll_message_layout);

            convertView.setTag(messageViewHolder);
        }else{
            messageViewHolder = (MessageViewHolder) convertView.getTag();
        }

        final MyMessageBean message = messages.get(position);
        // Both branches set the checked state explicitly, because a recycled row may still show
        // another message's state.
        if (message.isEdit()){
            messageViewHolder.pointView.setVisibility(View.GONE);
            messageViewHolder.selectBox.setVisibility(View.VISIBLE);
            if (message.isSelect()){
                messageViewHolder.selectBox.setChecked(true);
            }else{
                messageViewHolder.selectBox.setChecked(false);
            }
        }else{
            messageViewHolder.selectBox.setVisibility(View.GONE);
            // Any value other than "0" makes the dot INVISIBLE rather than GONE, so the row keeps
            // the dot's space.
            if (message.getIsread().equals("0")){
                messageViewHolder.pointView.setVisibility(View.VISIBLE);
            }else{
                messageViewHolder.pointView.setVisibility(View.INVISIBLE);
            }
        }



        // Joining with "" turns a null field into the text "null" rather than passing null to
        // setText.
        messageViewHolder.contentView.setText(""+message.getContent());
        messageViewHolder.titleView.setText(""+message.getTitle());
        messageViewHolder.timeView.setText(""+message.getCreatetime());

        /**
         * 选择框修改
         */
        messageViewHolder.selectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On a recycled row, the setChecked calls above run while the previous bind's
                // listener is still attached; without this check, that listener would write this
                // row's state into the old message.
                if (!buttonView.isPressed()){//仅在点击时触发修改
                    return;
                }
                // Storing the choice in the bean lets the next bind of this position draw it
                // checked.
                message.setSelect(isChecked);
                if (checkListener!=null){
                    checkListener.onCheckChanged(position,isChecked);
                }
            }
        });


        // The bean travels in the view's tag, and the click reads it back from there, so a tap
        // reports the message most recently bound to this row.
        messageViewHolder.layoutView.setTag(message);
        messageViewHolder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEnabled){
                    clickListener.onItemSelected((MyMessageBean) v.getTag());
                }
            }
        });

        return convertView;
    }

    /**
     * Holds one row's views and is stored as that row's tag.
     */
    private class MessageViewHolder {
        View pointView;
        TextView titleView;
        TextView contentView;
        TextView timeView;
        TextView infoView;
        TextView lookView;
        CheckBox selectBox;
        LinearLayout layoutView;
    }
}
