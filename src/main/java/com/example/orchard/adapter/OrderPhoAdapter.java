/*
 * Lists an Order's cart lines inside each order row of OrderAdapter and OrderAdapterRe, showing
 * picture, store name, sku, quantity and price. Pay type and points amount come from the order and
 * are the same for every line.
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
import com.example.orchard.bean.Order;

import java.util.List;

public class OrderPhoAdapter extends BaseQuickAdapter<Order.CartInfoDTO, BaseViewHolder> {
    String type;
    Double jifen;//积分
    public OrderPhoAdapter(@LayoutRes int layoutResId, @Nullable List<Order.CartInfoDTO> data,String type,Double jifen) {
        super(layoutResId, data);
        this.type=type;
        this.jifen=jifen;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Order.CartInfoDTO item) {
        ImageView iv = helper.getView(R.id.iv);
        // Glide gets the trimmed image URL, so productInfo and its image must be non-null; a
        // missing attrInfo leaves the sku text empty.
        Glide.with(mContext).load(item.getProductInfo().getImage().trim()).into(iv);
        helper.setText(R.id.name, item.getProductInfo().getStoreName());
        helper.setText(R.id.guige, item.getProductInfo().getAttrInfo()==null?"":item.getProductInfo().getAttrInfo().getSku());
        helper.setText(R.id.tv_edit_buy_number, "x" + item.getCartNum() + "");
        // A "jifen" order shows the order's jifen total on each line, for example 20.0积分; any
        // other type shows the line's true price after ￥.
        if (type.equals("jifen")){
            helper.setText(R.id.price, jifen + "积分");

        }else {
            helper.setText(R.id.price, "￥" + item.getTruePrice() + "");
        }
    }
}
