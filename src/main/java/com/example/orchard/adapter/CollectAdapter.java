/*
 * Fills each collected product row with the product's name, price, sold count and image.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.reponse.Collect;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<Collect, BaseViewHolder> {

    public CollectAdapter(int layoutResId, List<Collect> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collect item) {
        ImageView iv = helper.getView(R.id.item_goodsiv);
        // When the image is null nothing is set at all, not even the name or the price.
        if(item.getImage()!=null){
            helper.setText(R.id.item_goodsname,item.getStoreName());
            helper.setText(R.id.item_goodprice,"￥"+item.getPrice());
            // The sold count is prefixed with 已售, e.g. 30 gives "已售30".
            helper.setText(R.id.item_sellnum,"已售"+item.getSales());
            Glide.with(mContext).load(item.getImage().trim()).into(iv);
        }
    }
}
