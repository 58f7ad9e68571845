/*
 * Binds goods rows with name, brief, price, original price, join count and a Glide image. The
 * brief view is hidden when the brief is empty. Every field is bound unconditionally.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.GoodsListBean;

import java.util.List;

public class TGoodsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    public TGoodsAdapter(int layoutResId, List<GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
            helper.setText(R.id.item_goodsname,item.getGoods_name());
            helper.setText(R.id.item_goodsaddr,item.getGoods_brief());
            // 简介为空时隐藏，复用的条目需重新显示
            helper.setVisible(R.id.item_goodsaddr,!item.getGoods_brief().equals(""));
            helper.setText(R.id.item_goodprice,item.getPrice());
            helper.setText(R.id.item_goodprice2,item.getHua_price());
    // The join count is concatenated with "" so it is set as text.
    helper.setText(R.id.item_sellnum,item.getJoin_info().getJoin_count()+"");
            ImageView iv = helper.getView(R.id.item_goodsiv);
            // The image URL is trimmed before loading, which requires it to be non-null.
            Glide.with(mContext).load(item.getGoods_image().trim()).into(iv);

    }

}
