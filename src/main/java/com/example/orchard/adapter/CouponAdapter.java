/*
 * Binds coupon rows with the amount, a minimum-spend line, the title and the end time, and styles
 * the action label from the coupon's state. Rows with a status are labeled unused, used or
 * expired. Rows without a status are labeled claimed or claimable depending on getUse.
 */
package com.example.orchard.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.requst.Coupon;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    public CouponAdapter(int layoutResId, List<Coupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        helper.setText(R.id.price, item.getCouponPrice() + "");
        // The condition reads 满 min 减 amount, e.g. a minimum of 100 and an amount of 10 give
        // "满100减10".
        helper.setText(R.id.cname, "满" + item.getUseMinPrice() + "减" + item.getCouponPrice());
        helper.setText(R.id.tvname, item.getCouponTitle());
        helper.setText(R.id.ctime, item.getEndTime());
        TextView tv = helper.getView(R.id.gouse);
        // Only the statuses "0", "1" and "2" change the label; any other non-null status leaves
        // its text and background as they were.
        if (item.getStatus() != null) {
            if (item.getStatus().equals("0")) {
                tv.setText("未使用");
                tv.setBackgroundResource(R.drawable.background_blue_corner);
            } else if (item.getStatus().equals("1")) {
                tv.setText("已使用");
                tv.setBackgroundResource(R.drawable.background_gray_50dp_corner);
            } else if (item.getStatus().equals("2")) {
                tv.setText("已过期");
                tv.setBackgroundResource(R.drawable.background_gray_50dp_corner);
            }
        }else {
            if(item.getUse()){
                tv.setBackgroundResource(R.drawable.background_gray_50dp_corner);
                tv.setText("已领取");
            }else {
                tv.setBackgroundResource(R.drawable.background_center_fragment);
                tv.setText("领取");
            }
        }
        // Both the action label and cgz are reported as child clicks for the host to handle.
        helper.addOnClickListener(R.id.gouse);
        helper.addOnClickListener(R.id.cgz);

    }
}
