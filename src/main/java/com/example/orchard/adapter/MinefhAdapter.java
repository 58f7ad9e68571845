/*
 * Shows PlusRecordListBean rows with the item type text, the creation time, the plus text joined
 * to the count, and the after count.
 */
package com.example.orchard.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.PlusRecordListBean;

import java.util.List;

public class MinefhAdapter extends BaseQuickAdapter<PlusRecordListBean, BaseViewHolder> {

    public MinefhAdapter(int layoutResId, @Nullable List<PlusRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlusRecordListBean item) {
        helper.setText(R.id.tv, item.getItemTypeTxt());
        helper.setText(R.id.priced, item.getCreated_at());
        // The plus text and the count are joined with no separator.
        helper.setText(R.id.tv2, item.getIsPlusTxt() + item.getCount());
        // The empty-string prefix turns the after count into text before it reaches setText.
        helper.setText(R.id.pricet, "" + item.getAfter_count());

    }

}
