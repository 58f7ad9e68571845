/*
 * Shows recharge amounts as selectable tiles. The tile at index mPosition is drawn with the
 * highlighted background and orange text, and every other tile is plain with dark text. A tap
 * reports the position through GetListener and then rebinds all tiles. The adapter never changes
 * mPosition itself, so the highlight moves only if the listener calls setmPosition.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.R;
import com.example.orchard.bean.requst.ChargeBean;

import java.util.ArrayList;

public class ChargeAdapter extends RecyclerView.Adapter<ChargeAdapter.MyHolder> {
    private ArrayList<ChargeBean.RechargePriceWaysDTO> list;
    private Context context;
    private ChargeAdapter.GetListener getListener;
    /**
     * Selected index, 0 until set, so the first amount starts highlighted.
     */
    private int mPosition;

    public ChargeAdapter(ArrayList<ChargeBean.RechargePriceWaysDTO> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ChargeAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the item's own layout params
        // apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_money, viewGroup, false);
        return new ChargeAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(ChargeAdapter.MyHolder myHolder, int position) {
        // The price text is shown exactly as the value object returns it.
        myHolder.item_tv.setText(list.get(position).getValue().getPrice());
        myHolder.itemView.setOnClickListener(view -> {
            getListener.onClick(position);
            notifyDataSetChanged();
        });
        if (position == getmPosition()) {
            myHolder.ll_item.setBackgroundResource(R.drawable.background_yell_plus_notice);
            // Colors are opaque ARGB, and each bind sets both the background and the text color so
            // that recycled tiles do not keep the selected look.
            myHolder.item_tv.setTextColor(0xFFF1521D);
        } else {
            myHolder.ll_item.setBackgroundResource(R.drawable.background_yell_plus_notice2);
            myHolder.item_tv.setTextColor(0xFF333333);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        TextView item_tv;
        LinearLayout ll_item;

        public MyHolder(View view) {
            super(view);
            item_tv = view.findViewById(R.id.item_tv);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

    public void setGetListener(ChargeAdapter.GetListener getListener) {
        this.getListener = getListener;
    }

    /**
     * 接口 点击事件回调
     */
    public interface GetListener {
        void onClick(int position);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int position) {
        this.mPosition = position;
    }
}
