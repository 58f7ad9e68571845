/*
 * Shows the user's current balance and a list of balance records. initView inflates the page into
 * the base frame, sends the recharge button to ChargeActivity and gives fruitList to the adapter.
 * initData relies on the views and adapter set in initView: it fetches the balance, writes the
 * amount to tvBalance and refills fruitList in place. The adapter is then refreshed, so it keeps
 * working on the same list object it was built with. A 401 status opens the login page and shows
 * no data.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.R;
import com.example.orchard.adapter.BalanceAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.requst.BalanceRe;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的余额: 当前余额和余额明细
 */
public class BalanceActivity extends BaseActivity {
    private TextView tvBalance;
    private BalanceAdapter adapter;
    /**
     * Final so initView and initData share one list; it is cleared and refilled, never reassigned.
     */
    private final List<BalanceRe.RecordListDTO> fruitList = new ArrayList<>();

    @Override
    protected void initView() {
        View inflate = View.inflate(this, R.layout.activity_balance, null);
        baseFrameLayout.addView(inflate);
        setTitleName("我的余额");
        tvBalance = inflate.findViewById(R.id.tv_balance);
        inflate.findViewById(R.id.tv_charge).setOnClickListener(v -> startActivity(new android.content.Intent(this, ChargeActivity.class)));
        RecyclerView recyclerView = inflate.findViewById(R.id.recy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceAdapter(R.layout.item_balance, fruitList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ApiService.getbalance(new CustomObserver<BaseBean<BalanceRe>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<BalanceRe> data) {
                // Per BaseBean, 401 means not logged in; the login page opens and the balance and
                // list keep what they showed.
                if (data.getStatus() == 401) {
                    startActivity(new android.content.Intent(BalanceActivity.this, LoginActivity.class));
                    return;
                }
                if (data.getStatus() != 200) {
                    ToastUtils.show(data.getMsg());
                    return;
                }
                // The amount is appended to the ￥ sign as returned, with no formatting.
                tvBalance.setText("￥" + data.getData().getNowMoney());
                // Cleared first so a reload replaces the rows rather than appending duplicates; a
                // null record list leaves the list empty.
                fruitList.clear();
                if (data.getData().getRecordList() != null) {
                    fruitList.addAll(data.getData().getRecordList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // Failures are only logged; the page keeps whatever it showed before.
                LogUtils.i("" + e);
            }
        });
    }
}
