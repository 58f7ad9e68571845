/*
 * Renders one order per row: order number, status title, creation time, amount paid, and a nested
 * vertical list of its cart items built with OrderPhoAdapter. The status type string decides which
 * of the action views pay, sure, cancle, reorder, deliv, pin and checkwl are visible. Each of
 * those views and the nested list is registered as a child click target, so the host handles
 * actions through the adapter's child-click listener. Tapping an item in the nested list opens
 * OrderdetActivity for that order.
 */
package com.example.orchard.adapter;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.math.BigDecimal;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    public OrderAdapter(@LayoutRes int layoutResId, @Nullable List<Order> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Order item) {
        holder.setText(R.id.orderno, "订单编号：" + item.getOrderId());
        holder.setText(R.id.orderstatus, item.getStatus().getTitle());
        LogUtils.i("item.getStatus().getType()" + item.getUnique());
        // setGone(id, true) shows a view and false hides it. Each case sets all seven views
        // because holders are recycled, and a view left untouched would keep its state from an
        // earlier order. Shown per type: "0" pay and cancle; "1" reorder, plus pin when
        // combinationId is not 0; "2" sure, checkwl and reorder; "3" and "5" deliv only; any other
        // type hides all seven.
        switch (item.getStatus().getType()) {
            case "0":

                holder.setGone(R.id.pay, true);
                holder.setGone(R.id.sure, false);
                holder.setGone(R.id.cancle, true);
                holder.setGone(R.id.reorder, false);
                holder.setGone(R.id.deliv, false);
                holder.setGone(R.id.pin, false);
                holder.setGone(R.id.checkwl, false);

                break;
            case "1":

                holder.setGone(R.id.pay, false);
                holder.setGone(R.id.sure, false);
                holder.setGone(R.id.cancle, false);
                holder.setGone(R.id.deliv, false);

                // With combinationId 0 only reorder is shown; any other value shows pin as well.
                if (item.getCombinationId() == 0) {
                    holder.setGone(R.id.pin, false);
                    holder.setGone(R.id.reorder, true);
                } else {
                    holder.setGone(R.id.pin, true);
                    holder.setGone(R.id.reorder, true);
                }
                holder.setGone(R.id.checkwl, false);
                break;
            case "2":

                holder.setGone(R.id.pay, false);
                holder.setGone(R.id.sure, true);
                holder.setGone(R.id.cancle, false);
                holder.setGone(R.id.reorder, false);
                holder.setGone(R.id.deliv, false);
                holder.setGone(R.id.pin, false);
                holder.setGone(R.id.checkwl, true);
                // This later call overrides the earlier false for reorder, so reorder ends up
                // visible for type "2".
                holder.setGone(R.id.reorder, true);
                break;
            case "3":
                holder.setGone(R.id.pay, false);
                holder.setGone(R.id.sure, false);
                holder.setGone(R.id.cancle, false);
                holder.setGone(R.id.reorder, false);
                holder.setGone(R.id.deliv, true);
                holder.setGone(R.id.pin, false);
                holder.setGone(R.id.checkwl, false);
                break;

            case "5":

                holder.setGone(R.id.pay, false);
                holder.setGone(R.id.sure, false);
                holder.setGone(R.id.cancle, false);
                holder.setGone(R.id.reorder, false);

                holder.setGone(R.id.deliv, true);
                holder.setGone(R.id.pin, false);
                holder.setGone(R.id.checkwl, false);
                break;
            default:
                holder.setGone(R.id.pay, false);
                holder.setGone(R.id.cancle, false);
                holder.setGone(R.id.sure, false);
                holder.setGone(R.id.reorder, false);
                holder.setGone(R.id.deliv, false);
                holder.setGone(R.id.pin, false);
                holder.setGone(R.id.checkwl, false);
                break;
        }
        holder.setText(R.id.time, item.getCreateTime());
        // addOnClickListener only marks the view. Clicks on it are delivered to the adapter's
        // OnItemChildClickListener together with the clicked view and the row position.
        holder.addOnClickListener(R.id.deliv);//确认收货
        holder.addOnClickListener(R.id.pay);//支付
        holder.addOnClickListener(R.id.cancle);//取消
        holder.addOnClickListener(R.id.sure);
        holder.addOnClickListener(R.id.reorder);//再次购买
        holder.addOnClickListener(R.id.ivRecyclerView);//详情
        holder.addOnClickListener(R.id.pin);//拼团
        holder.addOnClickListener(R.id.checkwl);


        RecyclerView ivRecyclerView = holder.getView(R.id.ivRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ivRecyclerView.setLayoutManager(linearLayoutManager);
        // A new nested adapter is built on every bind. The order's pay type and used integral are
        // passed down so each cart line can show its price in the same mode as the order total.
        OrderPhoAdapter rvAdapter = new OrderPhoAdapter(R.layout.item_iv, item.getCartInfo(), item.getPayType(), item.getUseIntegral());
        ivRecyclerView.setAdapter(rvAdapter);

        // The lambda captures item from this bind, so it opens details for the order now in the
        // row: "key" gets getUnique() and "id" gets getOrderId().
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, OrderdetActivity.class);
            intent.putExtra("key", item.getUnique());
            intent.putExtra("id", item.getOrderId());
            mContext.startActivity(intent);

        });

        TextView payPrice = (TextView) holder.getView(R.id.tvpay);
        // When the pay type is "jifen", the amount shown is only the used integral, with no money
        // part.
        if (item.getPayType().equals("jifen")) {
            payPrice.setText("实付款：积分" + item.getUseIntegral());

        } else {
            // The pay price is rounded half up to two decimals, so 9.5 becomes 9.50. The integral
            // is appended only when it is non-null and above 0, giving text such as
            // 实付款：￥9.50+积分20.0 for a Double integral of 20.
            BigDecimal b = new BigDecimal(item.getPayPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (item.getUseIntegral() != null && item.getUseIntegral() > 0) {
                payPrice.setText("实付款：￥" + b + "+积分" + item.getUseIntegral() + "");
            } else {
                payPrice.setText("实付款：￥" + b + "");
            }
        }


        LinearLayout llsto = holder.getView(R.id.llsto);


    }
}
