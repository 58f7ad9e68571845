/*
 * Shows a row of user avatars in which each item is a list of strings. Only the first string of
 * each item is trimmed and loaded with Glide.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;

import java.util.List;

public class HomeAvatarAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    public HomeAvatarAdapter(int layoutResId, @Nullable List<List<String>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        ImageView iv = helper.getView(R.id.userlogo);
        // Only element 0 is read; an empty inner list makes get(0) throw
        // IndexOutOfBoundsException.
        Glide.with(mContext).load(item.get(0).trim()).into(iv);

    }

}
