/*
 * Binds Order rows with number, status title, time and the nested OrderPhoAdapter list of cart
 * items. It sets no status-based button visibility and no pay amount text. Six views are
 * registered as child click targets, so handling is left to the adapter's child-click listener. An
 * item tap in the nested list opens OrderdetActivity.
 */
package com.example.orchard.adapter;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.activity.OrderdetActivity;
import com.example.orchard.bean.Order;
import com.example.orchard.util.LogUtils;

import java.util.List;

public class OrderAdapterRe extends BaseQuickAdapter<Order, BaseViewHolder> {

    public OrderAdapterRe(@LayoutRes int layoutResId, @Nullable List<Order> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Order item) {
        holder.setText(R.id.orderno, "订单编号：" + item.getOrderId());
        holder.setText(R.id.orderstatus, item.getStatus().getTitle());

        LogUtils.i("item.getStatus().getType()" + item.getStatus().getType());
        holder.setText(R.id.time, item.getCreateTime());
        // Unlike OrderAdapter, pin and checkwl are not registered as child click targets here.
        holder.addOnClickListener(R.id.deliv);//确认收货
        holder.addOnClickListener(R.id.pay);//支付
        holder.addOnClickListener(R.id.cancle);//取消
        holder.addOnClickListener(R.id.sure);
        holder.addOnClickListener(R.id.reorder);//再次购买
        holder.addOnClickListener(R.id.ivRecyclerView);//详情

        RecyclerView ivRecyclerView = (RecyclerView) holder.getView(R.id.ivRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ivRecyclerView.setLayoutManager(linearLayoutManager);
        // The nested adapter is rebuilt on each bind with the order's cart info, pay type and used
        // integral, and a new vertical LinearLayoutManager is set each time as well.
        OrderPhoAdapter rvAdapter = new OrderPhoAdapter(R.layout.item_iv, item.getCartInfo(), item.getPayType(), item.getUseIntegral());
        ivRecyclerView.setAdapter(rvAdapter);

        // item is captured from this bind, so the detail screen that opens receives this order's
        // getUnique() under "key".
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, OrderdetActivity.class);
            intent.putExtra("key", item.getUnique());
            // As in OrderAdapter, "id" carries the order number, getOrderId().
            intent.putExtra("id", item.getOrderId());
            mContext.startActivity(intent);

        });


        LinearLayout llsto = holder.getView(R.id.llsto);


    }
}
