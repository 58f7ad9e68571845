/*
 * Fills each live-list row from one data item: a status label, a title and a center-cropped,
 * rounded thumbnail loaded through Glide. Items whose picture link is null are skipped entirely,
 * so none of the row's views are set for them.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.LiveList;
import com.example.orchard.util.GlideRoundAllTransform;

import java.util.List;

public class ZhiBoAdapter extends BaseQuickAdapter<LiveList.LiveRecordBean.DataBean, BaseViewHolder> {

    public ZhiBoAdapter(int layoutResId, List<LiveList.LiveRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveList.LiveRecordBean.DataBean item) {
        if (item.getLink_picture() != null) {//有可能是null，数据异常
            TextView tvz = helper.getView(R.id.tvz);
            // Both branches show the same status text; only a non-zero status also switches the
            // label to the deep-gray rounded background.
            if (item.getStatus() == 0) {
                tvz.setText(item.getStatus_txt());
            } else {
                tvz.setText(item.getStatus_txt());
                tvz.setBackgroundResource(R.drawable.background_deepgray_3dp_corner);
            }
            helper.setText(R.id.tvn, item.getLive_title());
            ImageView imageView = helper.getView(R.id.iv);
            // Center crop runs first, then the rounded-corner transform built with 5.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .transform(new GlideRoundAllTransform(5));
            // trim() strips surrounding whitespace from the link before loading; the null check
            // above keeps this call from throwing.
            Glide.with(mContext).load(item.getLink_picture().trim()).apply(requestOptions).into(imageView);
        }
    }
}
