/*
 * Binds OrderCinBean cart lines into rows with store name, sku, unit price, quantity and picture.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.reponse.OrderCinBean;

import java.util.List;

public class OrderconfimAdapter extends BaseQuickAdapter<OrderCinBean.CartInfoDTO, BaseViewHolder> {
    public OrderconfimAdapter(@LayoutRes int layoutResId, @Nullable List<OrderCinBean.CartInfoDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderCinBean.CartInfoDTO item) {
        // A line whose product image is null is skipped entirely, so none of its row text is
        // written. Otherwise attrInfo must be non-null for the sku to be read.
        if (item.getProductInfo().getImage() != null) {
            helper.setText(R.id.name, item.getProductInfo().getStoreName());
            helper.setText(R.id.guige, item.getProductInfo().getAttrInfo().getSku());
            // The price is the product's unit price, not a line total: price 9.9 with quantity 2
            // shows "￥ 9.9" and "* 2".
            helper.setText(R.id.price, "￥ "+item.getProductInfo().getPrice() + "");
            helper.setText(R.id.num, "* "+item.getCartNum() + "");
            ImageView iv = helper.getView(R.id.iv);
            Glide.with(mContext).load(item.getProductInfo().getImage().trim()).into(iv);
        }

    }
}
