/*
 * Binds each valid cart entry to its name, SKU text, quantity, price and image, and dims rows
 * whose true price is null while hiding their quantity controls and checkbox. Checkbox changes are
 * not handled here. They are sent as Messages to the Handler given by the host, with the row's
 * adapter position in arg1. The plus and minus icons are reported as child clicks.
 */
package com.example.orchard.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.CartBean;
import com.example.orchard.util.LogUtils;

import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartBean.ValidDTO, BaseViewHolder>{

    /**
     * Receives the check and uncheck messages; the host owns it and handles them.
     */
    private Handler handler;

    public CartAdapter(int layoutResId, List<CartBean.ValidDTO> data,Handler handler) {
        super(layoutResId, data);
        this.handler=handler;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean.ValidDTO item) {
        final CartBean.ValidDTO.ProductInfoDTO productInfoDTO = item.getProductInfo();
        helper.setText(R.id.name,productInfoDTO.getStoreName());

        // A product without attribute info shows an empty SKU instead of failing.
        helper.setText(R.id.guige,productInfoDTO.getAttrInfo()==null? "" : productInfoDTO.getAttrInfo().getSku());

        helper.setText(R.id.tv_edit_buy_number,""+item.getCartNum());

        LinearLayout rootView = helper.getView(R.id.root);
        // Both branches set alpha and visibility, because a recycled row may carry the other
        // state.
        if(item.getTruePrice()==null){
            helper.setText(R.id.price,"宝贝已不能购买");
            rootView.setAlpha(0.5f);
            helper.setVisible(R.id.ll_edit,false);
            helper.setVisible(R.id.cb,false);
        }else {
            helper.setText(R.id.price,"￥"+item.getTruePrice());
            rootView.setAlpha(1f);
            helper.setVisible(R.id.ll_edit,true);
            helper.setVisible(R.id.cb,true);
        }

        ImageView iv = helper.getView(R.id.iv);
        // The image URL is trimmed of surrounding whitespace before it is loaded.
        Glide.with(mContext).load(productInfoDTO.getImage().trim()).into(iv);

        // The check state is set with no listener attached (a recycled row's old one is removed
        // first), so it does not send a message.
        helper.setOnCheckedChangeListener(R.id.cb, null);
        helper.setChecked(R.id.cb,item.isCheck());
        helper.setOnCheckedChangeListener(R.id.cb, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                LogUtils.i("onCheckedChanged");
                Message message = new Message();
                // 19: item checked, 20: item unchecked
                if(b){
                    message.what = 19;
                }else {
                    message.what = 20;
                }
                // The position is read when the box changes, not when the row is bound, so it
                // stays correct after rows move.
                message.arg1 = helper.getAdapterPosition();
                handler.sendMessage(message);
            }
        });

        helper.addOnClickListener(R.id.iv_edit_add,R.id.iv_edit_subtract);
    }
}
