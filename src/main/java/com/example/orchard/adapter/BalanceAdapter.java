/*
 * Binds each balance record row to its title, its price with a yuan sign in front, and its
 * creation time.
 */
package com.example.orchard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.requst.BalanceRe;

import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<BalanceRe.RecordListDTO, BaseViewHolder> {
  public BalanceAdapter(int layoutResId, List<BalanceRe.RecordListDTO> data) {
    super(layoutResId, data);
  }

    @Override
    protected void convert(BaseViewHolder helper, BalanceRe.RecordListDTO item) {
    helper.setText(R.id.name,item.getTitle());
    // The price is shown as returned, with only "￥" added, e.g. 12.5 gives "￥12.5".
    helper.setText(R.id.price,"￥"+item.getPrice());
    helper.setText(R.id.time,item.getCreateTime());
    }
}
