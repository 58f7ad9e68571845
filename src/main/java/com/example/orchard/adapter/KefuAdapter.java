/*
 * BaseQuickAdapter subclass: the caller supplies the row layout, and convert writes each entry's
 * title into that layout's tv view, so the layout must contain a view with id tv.
 */
package com.example.orchard.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.Kefu;

import java.util.List;

/**
 * Help list showing only each entry's title.
 */
public class KefuAdapter extends BaseQuickAdapter<Kefu.HelpListBean, BaseViewHolder> {

    public KefuAdapter(int layoutResId, @Nullable List<Kefu.HelpListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Kefu.HelpListBean item) {

        helper.setText(R.id.tv,item.getTitle());
    }

}
