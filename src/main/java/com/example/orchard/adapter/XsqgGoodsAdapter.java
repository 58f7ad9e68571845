/*
 * Binds flash-sale goods cells with name, image, a struck-through original price, the sale price
 * and a stock description. A row whose goods image is null gets no setter calls. It uses the same
 * image and price view ids as TuanPinAdapter's cell layout.
 */
package com.example.orchard.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.SeckilTime;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class XsqgGoodsAdapter extends BaseQuickAdapter<SeckilTime.GoodsListBean, BaseViewHolder> {
    public XsqgGoodsAdapter(int layoutResId, List<SeckilTime.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckilTime.GoodsListBean item) {
        if (item.getGoods_image() != null) {
            helper.setText(R.id.item_goodsname, item.getGoods_name());
            NiceImageView iv = helper.getView(R.id.item_piniv);
            // The URL is trimmed before loading so that surrounding whitespace is not sent.
            Glide.with(mContext).load(item.getGoods_image().trim()).into(iv);
            helper.setText(R.id.item_oldpinprice, item.getHua_price());
            TextView oldtext = helper.getView(R.id.item_oldpinprice);
            // Replaces every paint flag with strike-through and anti-alias, which keeps the
            // original price crossed out on each bind.
            oldtext.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.item_pinprice, item.getPrice());
            // The stock description is shown as the text the item provides.
            helper.setText(R.id.item_hs, item.getGoods_number_desc());
        }

    }
}
