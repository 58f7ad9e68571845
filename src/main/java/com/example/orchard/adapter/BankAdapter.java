/*
 * Fills each bank card row with the holder, the bank name and the card number in the payee, mobile
 * and bankopen views, and exposes the delete icon as a child click.
 */
package com.example.orchard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.BankCard;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankCard, BaseViewHolder> {
    public BankAdapter(int layoutResId, List<BankCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCard item) {
        helper.setText(R.id.payee, item.getBank_user());
        helper.setText(R.id.mobile, item.getBank_name());
        helper.setText(R.id.bankopen, item.getBank_card());
        helper.addOnClickListener(R.id.delicon);
        // The mo view is hidden on every row, since nothing here fills it.
        helper.setVisible(R.id.mo,false);
    }
}
