/*
 * Shows PlusRecordListBean rows with the source user's nickname and avatar, the item type text,
 * the creation time, a line made of the plus text and the count, and the after count.
 */
package com.example.orchard.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.PlusRecordListBean;

import java.util.List;

public class MineTiAdapter extends BaseQuickAdapter<PlusRecordListBean, BaseViewHolder> {

    public MineTiAdapter(int layoutResId, @Nullable List<PlusRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlusRecordListBean item) {
        helper.setText(R.id.name, item.getSource_user_nickname());
        helper.setText(R.id.tv, item.getItemTypeTxt());
        helper.setText(R.id.priced, item.getCreated_at());
        // getIsPlusTxt and getCount are joined with no separator.
        helper.setText(R.id.tv2, item.getIsPlusTxt() + item.getCount());
        // The empty-string prefix makes the argument a String, so setText shows the value instead
        // of taking an int as a resource id.
        helper.setText(R.id.pricet, "" + item.getAfter_count());
        ImageView iv=helper.getView(R.id.ivuser);
        Glide.with(mContext).load(item.getSource_user_avatar()).into(iv);
    }

}
