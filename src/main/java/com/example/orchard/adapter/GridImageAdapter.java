/*
 * Shows the picked images as fixed 80dp square cells, with an add cell at the end while fewer than
 * selectMax images are picked. getItemCount adds the extra cell and getItemViewType marks index
 * list.size() as that cell. Binding loads a picture's path with Glide, or shows the placeholder,
 * which calls onAddPicClick when clicked. setList only swaps the list reference, so callers must
 * refresh the adapter themselves.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.orchard.R;
import com.example.orchard.util.DensityUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价图片: 选中的图片, 没选满时最后一格是添加按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once 9 images are picked, the add cell is gone.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 images give 4 cells, the last being the add cell; 9 images give 9
        // cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Index list.size() exists only when getItemCount added the extra cell, so at the limit no
        // cell is TYPE_ADD.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same plain ImageView; the type only changes what binding puts
        // into it.
        ImageView imageView = new ImageView(context);
        int size = DensityUtils.dip2px(80);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.placeholder);
            holder.image.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            // Cleared so that a recycled add cell reused as a picture does not keep the add click.
            holder.image.setOnClickListener(null);
            Glide.with(context).load(list.get(position).getPath()).into(holder.image);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
