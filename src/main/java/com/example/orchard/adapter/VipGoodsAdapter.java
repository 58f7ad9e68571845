/*
 * Binds VIP goods rows with the item's name and price.
 */
package com.example.orchard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.VipGoods;

import java.util.List;

public class VipGoodsAdapter extends BaseQuickAdapter<VipGoods.GoodsListBean, BaseViewHolder> {
    public VipGoodsAdapter(int layoutResId, List<VipGoods.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipGoods.GoodsListBean item) {
helper.setText(R.id.goodname,item.getName());
// Concatenating with "" turns the price into a String, so the CharSequence overload of setText is
// used.
helper.setText(R.id.goodprice,""+item.getPrice());
    }
}
