/*
 * Binds a list of SortBean categories into a RecyclerView, each row showing the category name and
 * a Glide-loaded picture. One selected index, mPosition, decides which row gets the circle
 * background and green text; every other row gets the white corner background and dark grey text.
 * A tap passes the row's position to the registered GetListener and then redraws every row with
 * notifyDataSetChanged, so the highlight moves only if setmPosition has been given the new index
 * by then, for example inside the listener.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.orchard.R;
import com.example.orchard.bean.SortBean;

import java.util.ArrayList;

public class DayAdapter2 extends RecyclerView.Adapter<DayAdapter2.MyHolder> {
    private ArrayList<SortBean> list;
    private Context context;
    private GetListener getListener;


    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until
     * setmPosition is called.
     */
    private int mPosition;

    /**
     * Tap callback; it receives the position the row had when it was last bound.
     */
    public interface GetListener {
        public void onClick(int p);
    }

    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }

    public DayAdapter2(ArrayList<SortBean> list, Context mContext) {
        this.list = list;
        context = mContext;
    }

    @Override
    public DayAdapter2.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the list itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort2, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(DayAdapter2.MyHolder holder, final int position) {

        holder.item_sort_v.setText(list.get(position).getCateName());

        // The picture URL is trimmed so surrounding whitespace does not reach Glide's request.
        Glide.with(context).load(list.get(position).getPic().trim()).into(holder.item_sort_iv);
        holder.itemView.setOnClickListener(v -> {
            getListener.onClick(position);
            notifyDataSetChanged();
        });
        // Both branches set the background and the text color, so a recycled row that was selected
        // before gets the normal look again.
        if (position == getmPosition()) {
            holder.item_sort_iv.setBackgroundResource(R.drawable.circle);
            holder.item_sort_v.setTextColor(0xff5DC119);
        } else {
            holder.item_sort_iv.setBackgroundResource(R.drawable.background_white_corner);
            holder.item_sort_v.setTextColor(0xff333333);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView item_sort_v;
        ImageView item_sort_iv;


        public MyHolder(View itemView) {
            super(itemView);

            item_sort_v = itemView.findViewById(R.id.item_sort_v);
            item_sort_iv = itemView.findViewById(R.id.item_sort_iv);

        }

    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
