/*
 * Binds related-goods cards: name, brief, a price split into integer and fraction parts, sales
 * volume with its unit, earning text, plus price and a rounded cover image. A row whose item has
 * no primary picture URL gets no setter calls.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.GoodsList;
import com.example.orchard.util.GlideRoundTransform;

import java.util.List;

public class RelatedGoodsAdapter extends BaseQuickAdapter<GoodsList.GoodsListBean, BaseViewHolder> {
    public RelatedGoodsAdapter( int layoutResId, List<GoodsList.GoodsListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GoodsList.GoodsListBean item) {
        if (item.getPrimary_pic_url()!=null){
            helper.setText(R.id.item_goodsname,item.getName());
            helper.setText(R.id.item_goodsaddr,item.getGoods_brief());
            // 简介为空时隐藏，复用的条目需重新显示
            helper.setVisible(R.id.item_goodsaddr,!item.getGoods_brief().equals(""));
            // The price is shown in two views: the integer part after ￥ here, and the fractional
            // part in item_goodprice2.
            helper.setText(R.id.item_goodprice,"￥"+item.getSplitPrice().getPrice_integer());
            helper.setText(R.id.item_goodprice2,item.getSplitPrice().getPrice_float());
            helper.setText(R.id.item_sellnum,"热销"+item.getSell_volume()+item.getGoods_unit());
            helper.setText(R.id.item_share,item.getName());
            // This second write to item_share (earn heading, ￥, earn amount) is the text that
            // remains.
            helper.setText(R.id.item_share,item.getEarn_head()+"￥"+item.getEarn());
            helper.setText(R.id.item_pricetuan,"￥"+item.getPlus_price());
            ImageView iv = helper.getView(R.id.item_goodsiv);
            RequestOptions options=new RequestOptions().centerCrop()
                    .transform(new GlideRoundTransform(5));
            Glide.with(mContext).load(item.getPrimary_pic_url().trim()).apply(options).into(iv);
        }

    }
}
