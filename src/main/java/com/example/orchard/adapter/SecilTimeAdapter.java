/*
 * Binds one flash-sale time block per row, showing its time label and its start description as
 * given.
 */
package com.example.orchard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.SeckilTime;

import java.util.List;

public class SecilTimeAdapter extends BaseQuickAdapter<SeckilTime.TimeBlockBean, BaseViewHolder> {
    public SecilTimeAdapter(int layoutResId, List<SeckilTime.TimeBlockBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckilTime.TimeBlockBean item) {
        // The time text is set as received, with no parsing or formatting.
        helper.setText(R.id.item_scil_time, item.getTime());
helper.setText(R.id.item_scil_status,item.getStart_desc());
    }
}
