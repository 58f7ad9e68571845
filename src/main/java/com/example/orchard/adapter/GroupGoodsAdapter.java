/*
 * Binds group-buy goods rows: the group size, name, picture, join count, a struck-through original
 * price and the current price. Each row also has a nested horizontal RecyclerView of participant
 * avatars fed by HomeAvatarAdapter. Items whose goods image is null get nothing bound. A new
 * layout manager and a new avatar adapter are made on every bind.
 */
package com.example.orchard.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.MyApplication;
import com.example.orchard.R;
import com.example.orchard.bean.GoodsListBean;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class GroupGoodsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    public GroupGoodsAdapter(int layoutResId, @Nullable List<GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {


        if (item.getGoods_image() != null) {
            // The group size is set only when it is present; otherwise the view keeps the text it
            // already had.
            if (item.getGroup_num() != null)
                helper.setText(R.id.item_pinnum, item.getGroup_num());
            helper.setText(R.id.item_goodsname, item.getGoods_name());
            NiceImageView iv = helper.getView(R.id.item_piniv);
            Glide.with(mContext).load(item.getGoods_image().trim()).into(iv);
            helper.setText(R.id.item_apin, item.getJoin_info().getJoin_count());
            helper.setText(R.id.item_oldpinprice, item.getHua_price());
            ((TextView) helper.getView(R.id.item_oldpinprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.item_pinprice, item.getPrice());

            RecyclerView avatarsRecyclerView = helper.getView(R.id.avatarsRecyclerView);
            // The application context is used for the nested list's layout manager.
            LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            avatarsRecyclerView.setLayoutManager(layoutManager);

            // Each avatar entry is a list of strings; HomeAvatarAdapter shows the first string of
            // each one.
            HomeAvatarAdapter homeAvatarAdapter = new HomeAvatarAdapter(R.layout.item_home_avatar, item.getJoin_info().getAvatar());

            avatarsRecyclerView.setAdapter(homeAvatarAdapter);
        }
    }

}
