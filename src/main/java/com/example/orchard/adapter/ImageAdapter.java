/*
 * Feeds a banner carousel with full-size, center-cropped ImageViews created in code, each showing
 * the local drawable resource from its DataBean. updateData refills the adapter's own list in
 * place and redraws every page.
 */
package com.example.orchard.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.orchard.bean.DataBean;
import com.example.orchard.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageHolder> {

    public ImageAdapter(List<DataBean> mDatas) {
        super(mDatas);
    }

    public void updateData(List<DataBean> data) {
        // The list object is kept and refilled in place; if data is that same list, clear empties
        // it first and the banner ends up empty.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each page fills its parent and crops the image to its center.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
    }

}
