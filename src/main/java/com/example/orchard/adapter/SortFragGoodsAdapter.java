/*
 * Binds category goods rows with store name, ￥ price, sold count and a Glide-loaded image. A row
 * whose item image is null gets no setter calls.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.SortCuu;

import java.util.List;

public class SortFragGoodsAdapter extends BaseQuickAdapter<SortCuu, BaseViewHolder> {
    public SortFragGoodsAdapter(int layoutResId, List<SortCuu> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortCuu item) {
        // The ImageView is fetched before the null check, but it is only loaded when an image URL
        // exists.
        ImageView iv = helper.getView(R.id.item_goodsiv);
        if (item.getImage()!=null){
            helper.setText(R.id.item_goodsname,item.getStoreName());
            helper.setText(R.id.item_goodprice,"￥"+item.getPrice());
            helper.setText(R.id.item_sellnum,"已售"+item.getSales());
            // The URL is trimmed so that surrounding whitespace does not end up in the request.
            Glide.with(mContext).load(item.getImage().trim()).into(iv);
        }
    }
}
