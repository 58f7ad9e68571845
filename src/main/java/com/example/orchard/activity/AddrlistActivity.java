/*
 * Lists the user's saved addresses and reloads the whole list from the server on start, on every
 * onRestart, on each EventSetAddr event and after a successful delete. Each load builds a new
 * adapter. Tapping a row returns that address with result code 3, but only when the launching
 * intent has a type extra. A row's edit opens AddAddrActivity with that address, a row's delete
 * asks for confirmation first, and the add button opens AddAddrActivity with an empty id.
 */
package com.example.orchard.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.adapter.AddressAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.AddressList;
import com.example.orchard.bean.event.EventSetAddr;
import com.example.orchard.bean.requst.DelAddr;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddrlistActivity extends BaseActivity {
    @BindView(R.id.recyaddr)
    RecyclerView recyaddr;
    @BindView(R.id.tvadd)
    TextView tvadd;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_addrlist, null);
        baseFrameLayout.addView(view);
        setTitleName("收货地址");
    }

    /**
     * 在修改地址后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventSetAddr addr) {
        // The event's content is not read; the event only triggers a full reload.
        getdata();
    }

    @Override
    protected void initData() {
        // onReceiveMsg is only called once this registration is in place, until onDestroy.
        EventBus.getDefault().register(this);
        getdata();
    }

    @Override
    protected void onDestroy() {
        // This balances the register in initData, so the bus stops delivering events to this
        // screen once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getdata() {

        ApiService.getAddrList(new CustomObserver<BaseBean<List<AddressList>>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<List<AddressList>> bean) {
                // Every load makes a new layout manager and adapter, replacing the previous ones
                // rather than updating them.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AddrlistActivity.this);
                linearLayoutManager.setOrientation((LinearLayoutManager.VERTICAL));
                recyaddr.setLayoutManager(linearLayoutManager);
                // With no data, the new layout manager is kept but any earlier adapter stays, so
                // the last list remains shown.
                if (bean.getData() == null) {

                    return;
                }
                AddressAdapter addressAdapter = new AddressAdapter(R.layout.user_recycler_view_item, bean.getData(), AddrlistActivity.this);

                recyaddr.setAdapter(addressAdapter);

                addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // type only acts as a flag: any non-null value makes a tap pick the
                        // address, and without it taps do nothing.
                        String type = getIntent().getStringExtra("type");
                        LogUtils.i("type111" + type);
                        if (type != null) {
                            Intent intent = new Intent();
                            // The whole AddressList object travels in the Intent, so it must be
                            // Serializable or Parcelable.
                            intent.putExtra("result", bean.getData().get(position));
                            // The result code is 3, not RESULT_OK, so the calling screen must
                            // compare against 3.
                            setResult(3, intent);
                            finish();
                        }
                    }
                });
                addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.edit:       //修改页面
                                Intent intent = new Intent(AddrlistActivity.this, AddAddrActivity.class);

                                // The int id is turned into a String by appending an empty string.
                                intent.putExtra("id", bean.getData().get(position).getId() + "");
                                intent.putExtra("bean", bean.getData().get(position));
                                startActivity(intent);

                                break;
                            case R.id.delicon://删除地址
                                // Deletion waits for the confirmation dialog; this only passes the
                                // int id along.
                                alter(bean.getData().get(position).getId());
                        }
                    }
                });

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i("" + error);
            }
        });
    }

    //根据id弹出删除确认框
    private void alter(int id) {
        // Confirm calls deleteAddr with the captured id; cancel only dismisses and leaves the list
        // untouched.
        new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher).setTitle("确认删除？").setPositiveButton("确认", (dialog, which) -> {
            deleteAddr(id);

        }).setNegativeButton("取消", (dialog, i) -> {
            dialog.dismiss();
        }).create().show();
    }

    //通过id删除地址
    protected void deleteAddr(int id) {

        ApiService.deleteAddr(new DelAddr(id), new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean bean) {
                // Only status 200 reloads the list; any other status shows the server message and
                // leaves the row in place.
                if (bean.getStatus() == 200) {
                    ToastUtils.show("删除成功");
                    getdata();
                } else {
                    ToastUtils.show(bean.getMsg());

                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i("" + error);
            }
        });
    }


    @OnClick(R.id.tvadd)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvadd:
                Intent intent = new Intent(this, AddAddrActivity.class);
                // An empty id is passed here, where the edit path passes the row's id.
                intent.putExtra("id", "");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Reloads each time the screen returns after being stopped, such as after leaving
        // AddAddrActivity.
        getdata();
        super.onRestart();
    }

}
