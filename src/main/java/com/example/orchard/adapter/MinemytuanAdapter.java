/*
 * Binds each MyTuan.PlusUserListBean into one list row. The nickname, creation time and level text
 * go into three text views, and the avatar is loaded into ivuser with Glide.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.MyTuan;

import java.util.List;

public class MinemytuanAdapter extends BaseQuickAdapter<MyTuan.PlusUserListBean, BaseViewHolder> {

    public MinemytuanAdapter(int layoutResId, @Nullable List<MyTuan.PlusUserListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MyTuan.PlusUserListBean myTuan) {
        baseViewHolder.setText(R.id.tv, myTuan.getNickname());
        baseViewHolder.setText(R.id.pricet, myTuan.getCreated_at());
        // Concatenating with "" turns the level value into a String for setText, so a null level
        // would show as the text "null".
        baseViewHolder.setText(R.id.tv2, myTuan.getLevelTxt() + "");
        ImageView ivuser = baseViewHolder.getView(R.id.ivuser);
        // With no avatar URL the load is skipped and ivuser keeps whatever image it already shows.
        if (myTuan.getAvatar() != null) {
            Glide.with(mContext).load(myTuan.getAvatar()).into(ivuser);
        }


    }
}
