/*
 * Lists bank cards as rows and marks one row, the one whose index equals mPosition, with a yellow
 * background and a visible check icon. A tap on a row reports its position through GetListener and
 * then rebinds every row. The adapter never changes mPosition itself, so the highlight moves only
 * if the listener calls setmPosition before the rebind.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.R;
import com.example.orchard.bean.TxData;
import com.example.orchard.util.DensityUtils;

import java.util.List;

public class AlterAccountAdapter extends RecyclerView.Adapter<AlterAccountAdapter.MyHolder> {
    private List<TxData.BankCardListBean> list;
    private Context context;
    private GetListener getListener;
    private Showproduct showproduct;
    /**
     * Index of the highlighted row; it starts at 0, so the first card is highlighted until set
     * otherwise.
     */
    private int mPosition;

    public AlterAccountAdapter(List<TxData.BankCardListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the item root's layout params are not applied;
        // onBindViewHolder instead sets full-width, 40dp-high LinearLayout params with 10dp left,
        // right and top margins on each bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_alterbank, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int position) {
        // Bank name and card number are joined with no separator, e.g. "Bank" and "1234" give
        // "Bank1234".
        myHolder.account.setText(list.get(position).getBank_name()+list.get(position).getBank_card());
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getListener.onClick(position);
                // notifyDataSetChanged runs after the listener, so every row rebinds against
                // whatever mPosition the listener has set.
                notifyDataSetChanged();
            }
        });
        if (position == getmPosition()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(40));
            myHolder.itemView.setBackgroundResource(R.drawable.background_yell_3dp_corner);
            params.leftMargin = DensityUtils.dip2px(10);
            params.rightMargin = DensityUtils.dip2px(10);
            params.topMargin = DensityUtils.dip2px(10);
            myHolder.itemView.setLayoutParams(params);
            myHolder.ivok.setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(40));
            myHolder.itemView.setBackgroundResource(R.drawable.background_white_3dp_corner);
            params.leftMargin = DensityUtils.dip2px(10);
            params.rightMargin = DensityUtils.dip2px(10);
            params.topMargin = DensityUtils.dip2px(10);
            myHolder.itemView.setLayoutParams(params);
            myHolder.ivok.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        TextView account;
        ImageView ivok;

        public MyHolder(View view) {
            super(view);
            account = view.findViewById(R.id.account);
            ivok = view.findViewById(R.id.ivok);
        }
    }

    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }

    /**
     * 接口 点击事件回调
     */
    public interface GetListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        public void onClick(int position);
    }


    public void setShowproduct(Showproduct showproduct) {
        this.showproduct = showproduct;
    }

    /**
     * 接口 点击事件回调
     */
    public interface Showproduct {
        public void onClick(int position);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int position) {
        this.mPosition = position;
    }


}
