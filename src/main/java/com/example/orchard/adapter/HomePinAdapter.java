/*
 * Binds daily group-buy rows from DayGroupsBean: the group size, a trimmed Glide-loaded picture,
 * the join count, a struck-through original price and the current price. Items whose goods image
 * is null are skipped entirely.
 */
package com.example.orchard.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.DayGroupsBean;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class HomePinAdapter extends BaseQuickAdapter<DayGroupsBean, BaseViewHolder> {

    public HomePinAdapter(int layoutResId, @Nullable List<DayGroupsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayGroupsBean item) {


        // Items with a null goods image get no texts and no picture.
        if (item.getGoods_image() != null) {
            helper.setText(R.id.item_pinnum, item.getGroup_num());
            NiceImageView iv = helper.getView(R.id.item_piniv);
            Glide.with(mContext).load(item.getGoods_image().trim()).into(iv);
            helper.setText(R.id.item_apin, item.getJoin_count());
            helper.setText(R.id.item_oldpinprice, item.getHua_price());
            ((TextView) helper.getView(R.id.item_oldpinprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.item_pinprice, item.getPrice());
        }
    }

}
