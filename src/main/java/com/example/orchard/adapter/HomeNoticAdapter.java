/*
 * Lists home news items with three texts from each YshopHomeRollNewsDTO: the info as the title,
 * the creation time and the introduction.
 */
package com.example.orchard.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.HomeNotic;

import java.util.List;

public class HomeNoticAdapter extends BaseQuickAdapter<HomeNotic.YshopHomeRollNewsDTO, BaseViewHolder> {

    public HomeNoticAdapter(int layoutResId, @Nullable List<HomeNotic.YshopHomeRollNewsDTO> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNotic.YshopHomeRollNewsDTO item) {
        // The tv_title view shows getInfo, not a field called title.
        helper.setText(R.id.tv_title,item.getInfo());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_content,item.getIntroduction());

    }

}
