/*
 * Shows gift cards with a Glide-loaded image, the card name and a validity line built from the end
 * timestamp. Two views in each row are registered for the adapter's child-click callback.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.requst.GiftCard;
import com.example.orchard.util.DateUtils;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftCard, BaseViewHolder> {
    Context context;

    public GiftAdapter(int layoutResId, @Nullable List<GiftCard> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftCard item) {
        Glide.with(context).load(item.getPic()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.cname, item.getGiftCardName());
        // The end timestamp is formatted by DateUtils.getTimestampToString and placed after the
        // 有效期 label.
        helper.setText(R.id.usetime, "有效期：" + DateUtils.getTimestampToString(item.getEndTime()));

        // Registers gouse and cgz so taps on them reach the adapter's OnItemChildClickListener,
        // which tells the two apart by view id.
        helper.addOnClickListener(R.id.gouse,R.id.cgz);


    }
}
