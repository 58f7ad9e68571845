/*
 * Binds goods cards from OrderEndBean.GoodsListBean: name, brief, split price, sales count, share
 * earnings, tuan price and a center-cropped main picture with GlideRoundTransform applied. Rows
 * whose primary_pic_url is null are not written at all. For the others, ll_tuan is registered as a
 * child click target.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.OrderEndBean;
import com.example.orchard.util.GlideRoundTransform;

import java.util.List;

public class OrderEndGoodsAdapter extends BaseQuickAdapter<OrderEndBean.GoodsListBean, BaseViewHolder> {
    boolean isplus;

    public OrderEndGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<OrderEndBean.GoodsListBean> data, boolean isplus) {
        super(layoutResId, data);
        this.isplus = isplus;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderEndBean.GoodsListBean item) {
        if (item.getPrimary_pic_url() != null) {

            helper.setText(R.id.item_goodsname, item.getName());
            helper.setText(R.id.item_goodsaddr, item.getGoods_brief());
            // getGoods_brief must be non-null here; an empty brief sets item_goodsaddr to GONE so
            // it takes no space.
            if (item.getGoods_brief().equals("")) {

                helper.setGone(R.id.item_goodsaddr,false);
            }

            // The price arrives already split: the integer part follows ￥ in item_goodprice, and
            // the fractional part goes to item_goodprice2.
            helper.setText(R.id.item_goodprice, "￥"+item.getSplitPrice().getPrice_integer() + "");
            helper.setText(R.id.item_goodprice2, item.getSplitPrice().getPrice_float());
            helper.setText(R.id.item_sellnum, "热销" + item.getSell_volume() + item.getGoods_unit());

                // Both lines write item_share, so the second text (earn_head, then ￥ and the earn
                // amount) is what stays. The first call's chained addOnClickListener registers
                // ll_tuan for child clicks.
                helper.setText(R.id.item_share, item.getName()).addOnClickListener(R.id.ll_tuan);
                helper.setText(R.id.item_share, item.getEarn_head()+"￥" + item.getEarn() + "");
                helper.setText(R.id.item_pricetuan,"￥" + item.getPlus_price() + "");

            ImageView ivGood = helper.getView(R.id.item_goodsiv);
            // GlideRoundTransform is given 5 and applied after centerCrop, so the picture is first
            // cropped to fill the view and then transformed.
            RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(5));
            Glide.with(mContext).load(item.getPrimary_pic_url().trim()).apply(requestOptions).into(ivGood);

        }
    }
}
