/*
 * Shows one poster image per URL string in a RecyclerView, inflating item_poster_two for each row
 * and loading the image with Glide.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.orchard.R;
import com.example.orchard.bean.GoodsDet;

import java.util.List;

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.MyHolder>{
    private List<String> list;
    private GoodsDet goodsDet;
    private Context context;


    public PosterAdapter(List<String> list, GoodsDet goodsDet, Context context) {
        this.list = list;
        this.goodsDet = goodsDet;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the XML layout params of the item root are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_poster_two,null);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Glide.with(context).load(list.get(position)).into(holder.goodsiv);

    }

    @Override
    public int getItemCount() {
        // The row count is the URL list size, so the list must be non-null.
        return list.size();
    }

    /**
     * Caches the goodsiv lookup once per holder so that binding does not search the view tree
     * again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView goodsiv;
        public MyHolder(View itemView) {

            super(itemView);

            goodsiv  =itemView.findViewById(R.id.goodsiv);

        }
    }
}
