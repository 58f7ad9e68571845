/*
 * Binds home-page goods rows with the store name, a price with a yuan sign, a sold count and a
 * Glide-loaded image. Items whose image is null are skipped.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.HomeDataPage;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeDataPage, BaseViewHolder> {

    public HomeGoodsAdapter(int layoutResId, @Nullable List<HomeDataPage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataPage item) {
        ImageView iv = helper.getView(R.id.item_goodsiv);
        // A null image skips all binding, so the row keeps whatever its views held.
        if (item.getImage() != null) {
            helper.setText(R.id.item_goodsname, item.getStoreName());
            // For example, a price of 9.9 is shown as ￥9.9, and the sales count follows 已售.
            helper.setText(R.id.item_goodprice, "￥" + item.getPrice());
            helper.setText(R.id.item_sellnum, "已售" + item.getSales());
            Glide.with(mContext).load(item.getImage().trim()).into(iv);
        }
    }
}
