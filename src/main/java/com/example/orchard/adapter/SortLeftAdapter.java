package com.example.orchard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.SortBean;

import java.util.List;

/**
 * Binds only the child category name into item_sort_v.
 */
public class SortLeftAdapter extends BaseQuickAdapter<SortBean.ChildrenDTO, BaseViewHolder> {
    public SortLeftAdapter(int layoutResId, List<SortBean.ChildrenDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean.ChildrenDTO item) {
        helper.setText(R.id.item_sort_v,item.getCateName());
    }
}
