/*
 * Feeds a banner with DataBean pages of two kinds. Each bean's viewType picks the holder, 1 for an
 * image page and 2 for a video page, and onBindView switches on the same type to fill it. The
 * picture at imageUrl is loaded with Glide, either straight into the image page or into a fresh
 * ImageView that becomes the video player's thumbnail.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.orchard.R;
import com.example.orchard.bean.DataBean;
import com.example.orchard.viewholder.ImageHolder;
import com.example.orchard.viewholder.VideoHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {
  private Context context;
  public MultipleTypesAdapter(Context context,List<DataBean> datas) {
    super(datas);
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;

    // Any type other than 1 or 2 still gets an image holder, so creation always returns a holder;
    // onBindView then loads nothing into it because its default branch does nothing.
    switch (viewType) {
      case 1:
        holder = new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        break;
      case 2:
        holder = new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        break;
      default:

          holder = new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));

        break;
    }

    return holder;
  }

  /**
   * 此方法，根据你的业务场景，返回不同的值。，返回你bean里面定义的int型
   * @param position
   * @return
   */
  @Override
  public int getItemViewType(int position) {
    // The banner may pass in a looped position, so getRealPosition maps it back to an index into
    // the data list before the bean's type is read.
    return getData(getRealPosition(position)).viewType;
  }

  @Override
  public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
    switch (holder.getItemViewType()) {
      case 1:
        ImageHolder imageHolder = (ImageHolder) holder;
        // imageUrl is trimmed before loading, so it must be non-null for both page kinds.
        Glide.with(context).load(data.imageUrl.trim()).into(imageHolder.imageView);
        break;
      case 2:
        VideoHolder videoHolder = (VideoHolder) holder;

        videoHolder.player.setUp(data.title,true,null);
        videoHolder.player.getBackButton().setVisibility(View.GONE);
        ImageView imageView = new ImageView(context);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(data.imageUrl.trim()).into(imageView);
        videoHolder.player.setThumbImageView(imageView);
        break;
      default:
        break;
    }
  }
}
