/*
 * Lists shipment trace entries, each with its text and time. The entry at adapter position 0 gets
 * red text and a red dot, and every later entry gets grey text and a black dot.
 */
package com.example.orchard.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.Wuliu;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<Wuliu.TracesBean, BaseViewHolder> {

    public ExpressAdapter(int layoutResId, @Nullable List<Wuliu.TracesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Wuliu.TracesBean item) {
        helper.setText(R.id.accept_station_tv,item.getContent());
        helper.setText(R.id.accept_time_tv,item.getDatetime());
        // Both branches set the color and the dot, so a recycled row that once held the first
        // entry loses the red style.
        if ( helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.accept_station_tv,0XFFCC0033);
            helper.setImageResource(R.id.dot_iv,R.drawable.dot_red);
        } else {
            helper.setTextColor(R.id.accept_station_tv,0XFF666666);
            helper.setImageResource(R.id.dot_iv,R.drawable.dot_black);
        }

    }

}
