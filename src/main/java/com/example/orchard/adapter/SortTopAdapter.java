package com.example.orchard.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.SortBean;

import java.util.List;

public class SortTopAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    public SortTopAdapter(int layoutResId, List<SortBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        helper.setText(R.id.item_sort_v,item.getCateName());
        ImageView iv = helper.getView(R.id.item_sort_iv);
        // A null picture leaves the image view untouched, so a recycled row may still show an
        // earlier icon.
        if (item.getPic()!=null){
            Glide.with(mContext).load(item.getPic().trim()).into(iv);
        }
    }
}
