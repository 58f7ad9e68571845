/*
 * A category tab list in which each row shows a sibling category name. The row at mPosition is
 * drawn with red text and a red indicator view, and every other row is black on white. A tap
 * reports the row's position to the registered GetListener and then rebinds every row. The
 * highlight moves only when the caller updates it through setmPosition.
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
import com.example.orchard.bean.Goodscategory;
import com.example.orchard.util.DensityUtils;

import java.util.HashMap;
import java.util.List;

public class SortGoodsAdapter  extends RecyclerView.Adapter<SortGoodsAdapter.MyHolder>{
    private List<Goodscategory.BrotherCategoryBean> list;
    private Context context;
    private HashMap<Integer,Boolean> map;
    private GetListener getListener;
    /**
     * Index of the highlighted row. It defaults to 0, so the first row is highlighted until
     * setmPosition is called.
     */
    private int mPosition;

    public SortGoodsAdapter(Context context,List<Goodscategory.BrotherCategoryBean> list) {
        this.list = list;
        this.context = context;

    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent leaves layout params unset; the bind step then assigns them
        // explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sorttop,null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

           holder.tv.setText(list.get(position).getName());
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                // A listener must be set before any tap, or this call throws NullPointerException.
                // notifyDataSetChanged afterwards redraws every row, so an mPosition changed
                // inside the callback shows at once.
                getListener.onClick(position);
                notifyDataSetChanged();

               }
           });

        // Both branches set text colour, indicator colour and size, so a recycled row never keeps
        // an old highlight. Each row is 70dp wide via DensityUtils and matches the parent's
        // height.
        if (position ==getmPosition()){
            holder.view.setBackgroundColor(0xffB5282E);
            holder.tv.setTextColor(0xffB5282E);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(DensityUtils.dip2px(70),ViewGroup.LayoutParams.MATCH_PARENT) ;
            holder.itemView.setLayoutParams(params);
        }else {
            holder.tv.setTextColor(0xff000000);
            holder.view.setBackgroundColor(0xffffffff);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(DensityUtils.dip2px(70),ViewGroup.LayoutParams.MATCH_PARENT) ;
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface GetListener{
        void onClick(int postion);
    }
    public void setGetListener(GetListener getListener){
        this.getListener=getListener;
    }
    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv;
        View view;
        public MyHolder(View view) {
            super(view);

            tv  =view.findViewById(R.id.item_sorttv);
            this.view=view.findViewById(R.id.view);
        }
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
