/*
 * Binds group-buy deal cells with group size, goods image, name, a struck-through original price
 * and the group price. A row whose goods image is null gets no setter calls. PagerAdapterPin uses
 * this adapter when its spanCount is not 4.
 */
package com.example.orchard.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.DayGroupsBean;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class TuanPinAdapter extends BaseQuickAdapter<DayGroupsBean, BaseViewHolder> {
    public TuanPinAdapter(int layoutResId, List<DayGroupsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayGroupsBean item) {

        if (item.getGoods_image()!=null){
            helper.setText(R.id.item_pinnum,item.getGroup_num());
            NiceImageView iv = helper.getView(R.id.item_piniv);
            // The image URL is trimmed before Glide loads it into the NiceImageView.
            Glide.with(mContext).load(item.getGoods_image().trim()).into(iv);
            helper.setText(R.id.item_apin,item.getGoods_name());
            helper.setText(R.id.item_oldpinprice,item.getHua_price());
            TextView oldtext =  helper.getView(R.id.item_oldpinprice);
            // setFlags replaces all paint flags with strike-through plus anti-alias, so any other
            // flags on this TextView's paint are cleared.
            oldtext.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.item_pinprice,item.getPrice());

        }
    }
}
