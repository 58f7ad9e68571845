package com.example.orchard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.R;
import com.example.orchard.bean.TuanGoods;
import com.example.orchard.util.DensityUtils;

import java.util.HashMap;
import java.util.List;

/**
 * A category tab list in which each row shows a sibling category name. The row at mPosition gets
 * red text and a red indicator view, and every other row is black on white. A tap passes the row
 * position to the registered GetListener and rebinds all rows. The highlight moves only after the
 * caller calls setmPosition. Rows are 70dp wide and wrap their content in height.
 */
public class TuanGoodsAdapter extends RecyclerView.Adapter<TuanGoodsAdapter.MyHolder>{

    private Context context;
    private HashMap<Integer,Boolean> map;
    private GetListener getListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setmPosition changes it.
     */
    private int mPosition;
    private List<TuanGoods.BrotherCategoryBean> list;
    public TuanGoodsAdapter(Context context, List<TuanGoods.BrotherCategoryBean> brotherCategory) {
        this.list = brotherCategory;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent the inflated root gets no layout params; onBindViewHolder supplies
        // them.
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_sorttop,null);
        return new MyHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tv.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // getListener must be set before the first tap, or this throws NullPointerException.
             // The full rebind that follows shows any selection the callback changed.
             getListener.onClick(position);
                notifyDataSetChanged();

            }
        });
        // Every visual property is set in both branches, so a recycled row drops the styling of
        // its previous position. The width comes from DensityUtils.dip2px(70).
        if (position ==getmPosition()){
            holder.view.setBackgroundColor(0xffB5282E);
            holder.tv.setTextColor(0xffB5282E);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(DensityUtils.dip2px(70),ViewGroup.LayoutParams.WRAP_CONTENT) ;
            holder.itemView.setLayoutParams(params);
        }else {
            holder.tv.setTextColor(0xff000000);
            holder.view.setBackgroundColor(0xffffffff);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(DensityUtils.dip2px(70),ViewGroup.LayoutParams.WRAP_CONTENT) ;
            holder.itemView.setLayoutParams(params);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public interface GetListener{
        void onClick(int postion);
    }
    public void setGetListener(GetListener getListener){
        this.getListener=getListener;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        /**
         * This field holds the same view that is passed to super, under the same name as the
         * inherited itemView.
         */
        View itemView;
        TextView tv;
        View view;
        public MyHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            tv  =itemView.findViewById(R.id.item_sorttv);
            view=itemView.findViewById(R.id.view);
        }
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
