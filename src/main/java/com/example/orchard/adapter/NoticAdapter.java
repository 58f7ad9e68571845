/*
 * Binds each Notic into a three-text row of a BaseQuickAdapter list; no images or click targets
 * are set.
 */
package com.example.orchard.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.Notic;

import java.util.List;

public class NoticAdapter extends BaseQuickAdapter<Notic, BaseViewHolder> {

    public NoticAdapter (@LayoutRes int layoutResId, @Nullable List<Notic> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Notic item) {
        // The author goes to tv_title and the notice title goes to tv_content, so the fields do
        // not match the view ids by name.
        helper.setText(R.id.tv_title, item.getAuthor());
        helper.setText(R.id.tv_time, item.getAddTime());//时间
        helper.setText(R.id.tv_content, item.getTitle());

    }
}
