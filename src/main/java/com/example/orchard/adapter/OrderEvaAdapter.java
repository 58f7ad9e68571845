/*
 * Binds commentCenter.GoodsListBean.DataBean goods as rows showing the goods name and list
 * picture. guige and price are hidden, while pay is made visible and registered as a child click
 * target, so a tap on it reaches the adapter's OnItemChildClickListener.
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
import com.example.orchard.bean.commentCenter;

import java.util.List;

public class OrderEvaAdapter extends BaseQuickAdapter<commentCenter.GoodsListBean.DataBean, BaseViewHolder> {

    public OrderEvaAdapter(@LayoutRes int layoutResId, @Nullable List<commentCenter.GoodsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, commentCenter.GoodsListBean.DataBean item) {

        // Both views are set to GONE on every bind, so they take no space in the row.
        helper.setGone(R.id.guige, false);
        helper.setGone(R.id.price, false);
        helper.setText(R.id.name, item.getGoods_name());
        ImageView iv = helper.getView(R.id.iv);
        helper.setVisible(R.id.pay, true);
        helper.addOnClickListener(R.id.pay);
        Glide.with(mContext).load(item.getList_pic_url()).into(iv);

    }
}
