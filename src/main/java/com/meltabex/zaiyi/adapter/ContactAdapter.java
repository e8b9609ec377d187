/*
 * Supplies the two row kinds an indexable contact list needs: index headers showing a section
 * label, and contact rows showing nickname and mobile number. The library decides which kind goes
 * at which position and passes either the label string or the entity to the matching bind method.
 * This class only inflates the layouts and fills the text views.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.UserEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactAdapter extends IndexableAdapter<UserEntity> {

    /**
     * Built once from the constructor's context and reused for both row kinds.
     */
    private LayoutInflater inflater;

    public ContactAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        return new ContactHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String s) {
        // Title holders come only from onCreateTitleViewHolder, so this cast always matches.
        IndexHolder indexHolder = (IndexHolder) holder;
        // The string is the section label the library groups entries under.
        indexHolder.indexView.setText(s);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, UserEntity userEntity) {
        // Content holders come only from onCreateContentViewHolder, so this cast always matches.
        ContactHolder contactHolder = (ContactHolder) holder;
        contactHolder.nameView.setText(userEntity.getNick());
        contactHolder.mobileView.setText(userEntity.getMobile());
    }

    /**
     * Header row holding the single index label.
     */
    private class IndexHolder extends RecyclerView.ViewHolder {
        TextView indexView;

        public IndexHolder(View view) {
            super(view);
            indexView = (TextView) view.findViewById(R.id.tv_index);
        }
    }

    /**
     * Contact row holding the name and mobile number views.
     */
    private class ContactHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView mobileView;

        public ContactHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            mobileView = (TextView) view.findViewById(R.id.tv_mobile);
        }
    }
}
