/*
 * Binds coupon rows like CouponAdapter, but for rows with a status only the label text changes,
 * reading 立即使用 for status "0". The background is then left as the layout or a recycled row set it.
 */
package com.example.orchard.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.requst.Coupon;

import java.util.List;

public class CouponAdapter2 extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    public CouponAdapter2(int layoutResId, List<Coupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        helper.setText(R.id.price, item.getCouponPrice() + "");
        // Uses the same condition text, e.g. a minimum of 50 and an amount of 5 give "满50减5".
        helper.setText(R.id.cname, "满" + item.getUseMinPrice() + "减" + item.getCouponPrice());
        helper.setText(R.id.tvname, item.getCouponTitle());
        helper.setText(R.id.ctime, item.getEndTime());
        TextView tv = helper.getView(R.id.gouse);
        if (item.getStatus() != null) {
            if (item.getStatus().equals("0")) {
                tv.setText("立即使用");
            } else if (item.getStatus().equals("1")) {
                tv.setText("已使用");
            } else if (item.getStatus().equals("2")) {
                tv.setText("已过期");
            }
        }else {
            // With no status, getUse true shows 已领取 on a gray background; otherwise the label
            // shows 领取.
            if(item.getUse()){
                tv.setBackgroundResource(R.drawable.background_gray_50dp_corner);
                tv.setText("已领取");
            }else {
                tv.setBackgroundResource(R.drawable.background_center_fragment);
                tv.setText("领取");
            }
        }
        // The label and cgz are child clicks handled by the host.
        helper.addOnClickListener(R.id.gouse);
        helper.addOnClickListener(R.id.cgz);
    }
}
