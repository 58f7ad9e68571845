/*
 * Turns a three-level list into ViewPager pages, where each outer entry becomes one page holding a
 * grid RecyclerView. instantiateItem flattens that page's inner lists and drops entries whose
 * group id is 0. It binds the rest to a cell adapter chosen by spanCount, and tapping a cell opens
 * GoodsDetActivity for that entry. Each page view carries its outer list as its tag.
 * getItemPosition looks that tag up in mDataList, so after notifyDataSetChanged a page whose data
 * list is still present keeps its view and any other page is rebuilt.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.activity.GoodsDetActivity;
import com.example.orchard.bean.DayGroupsBean;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapterPin extends PagerAdapter {

    /**
     * The outer index is the page, the middle level groups entries, and the inner level holds the
     * entries; both inner levels are merged into one list per page.
     */
    private List<List<List<DayGroupsBean>>> mDataList;
    private Context mContext;
    private int spanCount;
    /**
     * spanCount is the grid span count and also picks the cell layout: 4 uses HomePinAdapter, any
     * other value uses TuanPinAdapter.
     */
    public PagerAdapterPin(List<List<List<DayGroupsBean>>> dataList, Context context,int spanCount) {
        this.mDataList = dataList;
        this.mContext = context;
        this.spanCount=spanCount;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(mContext);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,spanCount);
        recyclerView.setLayoutManager(layoutManager);
        BaseQuickAdapter adapter ;
        // Example: page data [[a(gid 3), b(gid 0)], [c(gid 5)]] flattens to [a, c], so entries
        // with group id 0 never reach the grid.
        List<DayGroupsBean> mpageDataList = new ArrayList<>();
        for (int i=0;i<mDataList.get(position).size();i++){


            for(int s=0;s<mDataList.get(position).get(i).size();s++){

                if(mDataList.get(position).get(i).get(s).getGroup_id()!=0){

                    mpageDataList.add(mDataList.get(position).get(i).get(s));
                }

            }

        }
        if(spanCount==4){
            adapter = new HomePinAdapter(R.layout.item_pin, mpageDataList);
        }else {
            adapter = new TuanPinAdapter(R.layout.item_tuan_pin, mpageDataList);
        }

        recyclerView.setAdapter(adapter);
        // The click position indexes mpageDataList, the filtered list the cell adapter shows, so
        // it matches the tapped cell rather than the nested data; this parameter shadows the page
        // position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodsDetActivity.class);
                // "id" carries the goods id and "gid" the group id to the detail screen.
                intent.putExtra("id", mpageDataList.get(position).getGoods_id());
                intent.putExtra("gid", mpageDataList.get(position).getGroup_id());
                mContext.startActivity(intent);

            }
        });


        // The RecyclerView itself is returned as the page key, which isViewFromObject compares by
        // identity.
        // The page's data is kept as its tag, so getItemPosition can find it again.
        recyclerView.setTag(mDataList.get(position));
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page key is the RecyclerView itself, so it can be removed from the container
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // 得到当前页面的数据
        Object tag = ((View) object).getTag();
        // 在mDataList集合中得到tag对应的位置
        int index = mDataList.indexOf(tag);
        // 如果tag对应的位置存在，则返回该位置,否则返回-2，-2为刷新界面
        if (index >= 0) {
            return index;
        } else {
            return POSITION_NONE;
        }
    }

}
