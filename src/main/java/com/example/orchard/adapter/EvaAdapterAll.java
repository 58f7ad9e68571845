/*
 * Fills review rows from AllEva.DataBean items: the reviewer's nickname and avatar from the nested
 * user_info, the time, text and star score, and a strip of photo thumbnails built in code. Each
 * row also gets a bottom-border background. The strip is cleared and rebuilt on every bind because
 * BaseQuickAdapter reuses row views. Tapping a thumbnail calls alter2, which shows that photo in a
 * zoomable full-screen PopupWindow that closes when tapped.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.AllEva;
import com.example.orchard.util.DensityUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class EvaAdapterAll extends BaseQuickAdapter<AllEva.DataBean, BaseViewHolder> {

    /**
     * Context used to create the thumbnail views, inflate the popup and start Glide requests.
     */
    Context mContext;

    public EvaAdapterAll(int layoutResId, @Nullable List<AllEva.DataBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllEva.DataBean item) {

        // The border drawable is set on every bind, so every row in this list draws the bottom
        // divider.
        helper.getView(R.id.evaLayout).setBackgroundResource(R.drawable.background_border_bottom);
        // The name and avatar come from user_info, not from the review item itself.
        helper.setText(R.id.name, item.getUser_info().getNickname());
        // A null add time is shown as an empty string.
        helper.setText(R.id.time, item.getAdd_time() == null ? "" : item.getAdd_time());
        helper.setText(R.id.eva, item.getContent());

        ImageView userlogo = helper.getView(R.id.userlogo);
        Glide.with(mContext).load(item.getUser_info().getAvatar().trim()).into(userlogo);
        helper.setRating(R.id.rat, item.getScore());

        LinearLayout ll = helper.getView(R.id.ll);
        // One LayoutParams of 80 by 60 dp, converted to pixels, is shared by all thumbnails in
        // this row.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dip2px(80), DensityUtils.dip2px(60));
        // With no photos the strip is GONE and takes no space.
        if (item.getPic_list().size() == 0) {
            ll.setVisibility(View.GONE);

        } else {
            ll.setVisibility(View.VISIBLE);
        }
        // A recycled row still holds the thumbnails of the review it showed before.
        ll.removeAllViews();
        for (int i = 0; i < item.getPic_list().size(); i++) {
            ImageView iv = new ImageView(mContext);

            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setPadding(0, 0, 20, 0);
            Glide.with(mContext).load(item.getPic_list().get(i).getPic_url()).into(iv);
            // An effectively final copy of i for the listener; for the second photo finalI is 1,
            // so the tap opens pic_list entry 1.
            int finalI = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alter2(iv, item.getPic_list().get(finalI).getPic_url());

                }
            });
            ll.addView(iv);

        }

    }

    // Shows the picture full screen; tapping it closes the popup
    private void alter2(ImageView imageView, String url) {
        View view2 = LayoutInflater.from(mContext).inflate(R.layout.alter_photoview, null);
        // The popup fills its window and is focusable.
        final PopupWindow mPopWindow = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view2);
        // The thumbnail only supplies the window to attach to; with MATCH_PARENT size, bottom
        // gravity and zero offsets cover the whole window.
        mPopWindow.showAtLocation(imageView, Gravity.BOTTOM, 0, 0);
        PhotoView iv = view2.findViewById(R.id.mPhotoView);
        Glide.with(mContext).load(url).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

    }

}
