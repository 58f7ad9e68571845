/*
 * Lists the child category names as rows. The row at index mPosition gets an orange indicator view
 * and orange text, and the others get a white indicator and dark text. A tap passes the position
 * to GetListener and then rebinds all rows. The adapter never changes mPosition itself, so the
 * listener must call setmPosition for the mark to move.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.R;
import com.example.orchard.bean.SortBean;

import java.util.ArrayList;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.MyHolder> {
    private ArrayList<SortBean.ChildrenDTO> list;
    private Context context;
    private GetListener getListener;
    /**
     * Selected index, 0 by default, so the first child starts marked.
     */
    private int mPosition;

    public DayAdapter(ArrayList<SortBean.ChildrenDTO> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DayAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort_right, viewGroup, false);
        return new DayAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(DayAdapter.MyHolder myHolder, int position) {
        myHolder.item_sort_v.setText(list.get(position).getCateName());
        // notifyDataSetChanged follows the listener call, so the new mPosition is applied to every
        // row.
        myHolder.itemView.setOnClickListener(view -> {
            getListener.onClick(position);
            notifyDataSetChanged();
        });
        if (position == getmPosition()) {
            // Both branches set the indicator and the text color, so a recycled row loses an old
            // mark.
            myHolder.item_sort_view.setBackgroundColor(0xFFF48E25);
            myHolder.item_sort_v.setTextColor(0xFFF48E25);
        } else {
            myHolder.item_sort_view.setBackgroundColor(0xFFFFFFFF);
            myHolder.item_sort_v.setTextColor(0xFF333333);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        TextView item_sort_v;
        View item_sort_view;

        public MyHolder(View view) {
            super(view);
            item_sort_v = view.findViewById(R.id.item_sort_v);
            item_sort_view = view.findViewById(R.id.item_sort_view);
        }
    }

    public void setGetListener(DayAdapter.GetListener getListener) {
        this.getListener = getListener;
    }

    /**
     * 接口 点击事件回调
     */
    public interface GetListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onClick(int position);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int position) {
        this.mPosition = position;
    }
}
