/*
 * Binds home menu icons, each showing a name and a trimmed, Glide-loaded picture. Items with a
 * null picture are skipped.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.HomeData;

import java.util.List;

public class HomeIconAdapter extends BaseQuickAdapter<HomeData.MenusDTO, BaseViewHolder> {

    public HomeIconAdapter(int layoutResId, @Nullable List<HomeData.MenusDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeData.MenusDTO item) {

        // A null picture skips the name as well, so nothing is set on that row.
        if (item.getPic() != null) {
            helper.setText(R.id.item_homesort_v, item.getName());
            ImageView iv = helper.getView(R.id.item_homesort_iv);
            Glide.with(mContext).load(item.getPic().trim()).into(iv);

        }
    }

}
