/*
 * Lists bank cards with a masked number, bank name, card type label, a delete action and a check
 * box. A delete tap is reported to the OnCardDeleteListener given to the constructor. Checking a
 * box marks that card and reports it through the DeleteConfirmListener set with setListener. The
 * adapter itself is the click handler for every check box and finds the card from the box's tag.
 */
package com.meltabex.zaiyi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.MyBankCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡适配器
 */
public class BankCardAdapter extends BaseAdapter implements View.OnClickListener {

    private List<MyBankCardBean> cards = new ArrayList<>();

    public void setListener(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    private DeleteConfirmListener listener;

    public List<MyBankCardBean> getCards() {
        return cards;
    }

    public void setCards(List<MyBankCardBean> cards) {
        // The list is swapped without notifying; callers must call notifyDataSetChanged for the
        // change to show.
        this.cards = cards;
    }

    private OnCardDeleteListener deleteListener;

    public BankCardAdapter(OnCardDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int i) {
        return cards.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BankCardHolder holder;
        if (view == null) {
            holder = new BankCardHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_bank_card_layout, null);
            holder.bankId = (TextView) view.findViewById(R.id.tv_bank_id);
            holder.bankName = (TextView) view.findViewById(R.id.tv_bank_name);
            holder.bankType = (TextView) view.findViewById(R.id.tv_bank_type_name);
            holder.deleteButton = (TextView) view.findViewById(R.id.tv_bank_delete);
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb_bank_card);
            view.setTag(holder);
        } else {
            holder = (BankCardHolder) view.getTag();
        }
        MyBankCardBean bean = cards.get(i);
        holder.checkBox.setChecked(bean.isCheck());
        // The tag carries the bean so the shared onClick knows which card's box was tapped.
        holder.checkBox.setTag(bean);
        holder.checkBox.setOnClickListener(this);
        holder.bankName.setText("" + bean.getKaihuhang());
        // Only "1" gets the savings card label; every other value gets the second label.
        if (bean.getKahaotype().equals("1"))
            holder.bankType.setText("储蓄卡");
        else
            holder.bankType.setText("借用卡");
        String kahao = bean.getKahao();
        // Only the last four digits are shown, e.g. "6222020212345678" becomes "**** **** ****
        // **** 5678"; the card number needs at least four characters.
        holder.bankId.setText( "**** **** **** **** "+ kahao.substring(kahao.length() - 4));
        // A new handler is set on every bind so a recycled row deletes the card it now shows, not
        // an earlier one.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDelete(bean.getCardid());
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cb_bank_card) {
          MyBankCardBean cardBean = (MyBankCardBean) v.getTag();
            CheckBox box = (CheckBox)v;
            // Only a box turning checked is handled; unchecking leaves the bean's flag as it was
            // and reports nothing. setListener must have been called before the first check.
            if (box.isChecked()){
                cardBean.setCheck(true);
               listener.onCardChecked(cardBean);}
        }
    }

    class BankCardHolder {
        TextView bankName;
        TextView bankId;
        TextView bankType;
        TextView deleteButton;
        CheckBox checkBox;
    }

    public interface OnCardDeleteListener {
        void onDelete(String cardId);
    }
}
