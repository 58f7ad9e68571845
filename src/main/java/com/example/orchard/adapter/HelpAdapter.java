/*
 * Lists help-center entries by writing each YshopHelpCenterDTO's title into tv_title and binding
 * nothing else.
 */
package com.example.orchard.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.requst.HelpData;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<HelpData.YshopHelpCenterDTO, BaseViewHolder> {

    /**
     * The caller supplies the row layout id and the list; BaseQuickAdapter treats a null list as
     * empty.
     */
    public HelpAdapter(int layoutResId, @Nullable List<HelpData.YshopHelpCenterDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpData.YshopHelpCenterDTO item) {
        helper.setText(R.id.tv_title,item.getTitle());

    }

}
