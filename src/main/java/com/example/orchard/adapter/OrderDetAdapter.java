/*
 * Lists the cart lines of an OrderDet, showing picture, store name, sku, quantity and price. The
 * type and jifen values come from the constructor and apply to every row alike.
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
import com.example.orchard.bean.OrderDet;

import java.util.List;

public class OrderDetAdapter extends BaseQuickAdapter<OrderDet.CartInfoDTO, BaseViewHolder> {
    String type;
    Double jifen;//积分
    public OrderDetAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDet.CartInfoDTO> data,String type,Double jifen) {
        super(layoutResId, data);
        this.type=type;
        this.jifen=jifen;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDet.CartInfoDTO item) {
        ImageView iv = helper.getView(R.id.iv);
        // The image URL is trimmed before Glide loads it, so productInfo and its image must be
        // non-null.
        Glide.with(mContext).load(item.getProductInfo().getImage().trim()).into(iv);
        helper.setText(R.id.name, item.getProductInfo().getStoreName());
        // Lines without attrInfo show an empty sku text instead of the sku.
        helper.setText(R.id.guige, item.getProductInfo().getAttrInfo()==null?"":item.getProductInfo().getAttrInfo().getSku());
        helper.setText(R.id.tv_edit_buy_number, "x" + item.getCartNum() + "");
       // For type "jifen", each row shows the order-wide jifen value, for example 20.0积分, rather
       // than a per-line price. Otherwise the line's true price follows ￥.
       if (type.equals("jifen")){
           helper.setText(R.id.price, jifen + "积分");

        }else {
           helper.setText(R.id.price, "￥" + item.getTruePrice() + "");
        }
    }
}
