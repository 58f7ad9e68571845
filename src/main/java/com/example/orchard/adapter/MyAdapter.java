/*
 * Shows VipGoods.GoodsListBean goods as fixed-size cards with name and price, and highlights the
 * card whose index equals mPosition. mPosition starts at 0, so the first card is highlighted until
 * setmPosition changes it. A tap on a card reports its position through GetListener and then
 * rebinds every row. A tap on the showProduct view reports its position through Showproduct. Both
 * listeners must be set through their setters before a row is tapped, because the click handlers
 * call them directly.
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
import com.example.orchard.bean.VipGoods;
import com.example.orchard.util.DensityUtils;

import java.util.HashMap;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

   private Context context;
 private List<VipGoods.GoodsListBean> list;
 private GetListener getListener;
 private Showproduct showproduct;
 private int mPosition;
 private HashMap<Integer, Boolean> map;

    public MyAdapter(List<VipGoods.GoodsListBean> list, Context context) {
        this.list = list;
        this.context = context;

     }

     @Override
    public MyHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's own root params; onBindViewHolder
        // replaces them with LinearLayout params on every bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vipgoods, null);
        return new MyHolder(view);
     }

     @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.goodname.setText(list.get(position).getName());
        holder.goodprice.setText("￥"+list.get(position).getPrice());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the final copy from this bind, so the listener gets the index the
                // row had when it was bound. notifyDataSetChanged afterwards redraws all rows,
                // which lets a new mPosition set inside the listener move the highlight.
                getListener.onClick(position);
                notifyDataSetChanged();
            }
        });



        // 判断被选择的item的位置，
        if (position == getmPosition()) {
            // Selected and unselected cards get the same 150 by 200 dp size with a 10 dp left
            // margin; only the background drawable differs between the two branches.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(

                    DensityUtils.dip2px(150), DensityUtils.dip2px( 200));
            holder.itemView.setBackgroundResource(R.drawable.background_yell_3dp_corner);
            params.leftMargin = DensityUtils.dip2px( 10);

            holder.itemView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(

                    DensityUtils.dip2px( 150), DensityUtils.dip2px( 200));
            holder.itemView.setBackgroundResource(R.drawable.background_white_3dp_corner);
            params.leftMargin = DensityUtils.dip2px( 10);
            holder.itemView.setLayoutParams(params);

        }
        // Only row 0 shows the notice, filled from its goods brief. Every other row sets it to
        // GONE, which also clears it on recycled holders.
        if (position==0){
            holder.plusNotice.setVisibility(View.VISIBLE);
            holder.plusNotice.setText(list.get(position).getGoods_brief());
        }else {
            holder.plusNotice.setVisibility(View.GONE);
        }
        holder.showProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showproduct.onClick(position);
            }
        });


    }

     @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView goodname,goodprice;
        TextView plusNotice;
        TextView showProduct;
        public MyHolder( View view) {
            super(view);
            goodname = view.findViewById(R.id.goodname);
            goodprice = view.findViewById(R.id.goodprice);
                plusNotice =view.findViewById(R.id.plusNotice);
        showProduct =view.findViewById(R.id.showProduct);
        }
    }


     public void setGetListener(GetListener listener) {
        this.getListener = listener;
    }
    public void setShowproduct(Showproduct listener) {
        this.showproduct = listener;
    }

    public interface GetListener {
         void onClick(int position);
    }
    public interface Showproduct {
        void onClick(int position);
    }

    /**
     * Getter and setter for the highlighted index. Setting it alone does not redraw, so a notify
     * call is needed before the change shows.
     */
    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
 }
