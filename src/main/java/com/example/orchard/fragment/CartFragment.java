/*
 * Shows the user's shopping cart with per-row quantity buttons, a select-all box and a running
 * total, and below it a paged two-column grid of recommended goods. The quantity buttons send
 * messages 17 and 18 to the handler, which is also given to CartAdapter. Whenever the cart holds
 * rows, each message (17 to 21) rebuilds the total from the checked rows and posts an EventCarNum.
 * Selected cart ids are kept in productIds as a comma-terminated string that checkout receives.
 * getCart runs on every resume and resets the list, selection and total before reloading from the
 * server. The grid loads one page per load-more.
 */
package com.example.orchard.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.activity.GoodsDetActivity;
import com.example.orchard.activity.OrdersubmitActivity;
import com.example.orchard.adapter.CartAdapter;
import com.example.orchard.adapter.HomeGoodsAdapter;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.CartBean;
import com.example.orchard.bean.HomeDataPage;
import com.example.orchard.bean.event.EventCarNum;
import com.example.orchard.bean.requst.Cartdel;
import com.example.orchard.bean.requst.UpdataCart;
import com.example.orchard.net.Api;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.net.Retrofits;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartFragment extends BaseFragment {
    @BindView(R.id.homeRecyclerView)
    RecyclerView cartRecyclerView;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tvsure)
    TextView tvsure;
    @BindView(R.id.price)
    TextView pricetv;
    @BindView(R.id.llno)
    NestedScrollView llno;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recy_pin)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    private CartAdapter cartAdapter;

    /**
     * Cart rows, valid entries first and then invalid ones. cartAdapter is built on this same
     * list, so changes made here show after a notify call.
     */
    private List<CartBean.ValidDTO> lcc = new ArrayList<>();
    /**
     * Total of the checked rows. The handler rebuilds it from zero each time, and the text shown
     * is formatted to two decimals.
     */
    private double price = 0;

    private HomeGoodsAdapter adapter;
    /**
     * Recommended goods backing the grid adapter; pages are appended and the list is not cleared
     * here.
     */
    private ArrayList<HomeDataPage> fruitList = new ArrayList<>();
    /**
     * Page to request next. It is raised before each load-more and lowered again when that load
     * fails.
     */
    private int currentPage = 1;
    /**
     * Selected cart ids, each followed by a comma, e.g. "5,7,"; an empty string means nothing is
     * selected.
     */
    private String productIds = "";


    /**
     * Returns a fragment with an empty argument bundle; nothing is read from it here.
     */
    public static final CartFragment newInstance() {
        Bundle args = new Bundle();
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text for the cart screen.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView() {
        // The cart list is set up before the grid, and both adapters exist before initData
        // attaches the select-all listener.
        initCart();
        aboutAdapter();
    }

    private void aboutAdapter() {
        // Two-column grid whose vertical scrolling is switched off, so it does not scroll on its
        // own.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new HomeGoodsAdapter(R.layout.item_home_good, fruitList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GoodsDetActivity.class);
                // position indexes fruitList directly, which works because the grid adapter is
                // built on that same list.
                intent.putExtra("id", fruitList.get(position).getId());
                startActivity(intent);
            }
        });

        // Nested scrolling and focus are turned off, so the grid neither joins scroll gestures nor
        // takes focus.
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.setFocusable(false);
        // Pull-to-refresh is off; only load-more at the bottom is used.
        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the check. A pull at page 100 becomes 101 and
                // finishes with no request, and the number keeps rising on later pulls.
                currentPage++;
                if (currentPage > 100) {
                    refreshLayout.finishLoadMore();
                } else {
                    getDataPage();
                }
            }
        });
        // Page 1 is requested as soon as the view is built.
        getDataPage();
    }

    @Override
    protected void initData() {
        // getCart's cb.setChecked(false) fires this listener only when the box was checked, and at
        // that point lcc is already empty.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < lcc.size(); i++) {
                        // Rows with ids 5 and 7 give productIds "5,7,".
                        buffer.append(lcc.get(i).getId());
                        buffer.append(",");
                        lcc.get(i).setCheck(true);
                    }
                    productIds = buffer.toString();

                } else {
                    // The handler then overwrites this with the recomputed total, which is ￥0.00
                    // because no row stays checked. When the cart is empty the handler returns
                    // early and this text stays.
                    pricetv.setText("￥" + price);
                    productIds = "";
                    for (int i = 0; i < lcc.size(); i++) {
                        lcc.get(i).setCheck(false);
                    }
                }
                // Redraws every row so each checkbox shows the new state, and has the total
                // rebuilt from them (message 21 changes no ids).
                cartAdapter.notifyDataSetChanged();
                handler.sendEmptyMessage(21);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart on every resume, e.g. after coming back from checkout or goods detail,
        // so counts and selection start fresh.
        getCart();
    }

    @OnClick(R.id.tvsure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvsure:
                // Checkout receives the displayed total with its currency sign (e.g. "￥28.00")
                // under "prioce" and the comma-terminated ids (e.g. "5,7,") under "id".
                Intent intent = new Intent(getActivity(), OrdersubmitActivity.class);
                Log.i("CartFragment", "onViewClicked: "+pricetv.getText().toString());
                intent.putExtra("type", "cart");
                intent.putExtra("prioce", pricetv.getText().toString());
                intent.putExtra("id", productIds);
                startActivity(intent);
                break;
        }
    }

    private void initCart() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        cartRecyclerView.setLayoutManager(linearLayoutManager);
        // cartAdapter shares lcc and receives the handler, through which row events reach
        // handleMessage.
        cartAdapter = new CartAdapter(R.layout.item_cart2, lcc, handler);
        cartRecyclerView.setAdapter(cartAdapter);
        // The adapter is bound to the list first so that the empty layout set next can be inflated
        // into it; that layout shows while lcc is empty.
        cartAdapter.bindToRecyclerView(cartRecyclerView);
        cartAdapter.setEmptyView(R.layout.cartnull);
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Any child click other than the add button is handled as a decrease.
                if (view.getId() == R.id.iv_edit_add) {
                    int num = lcc.get(i).getCartNum();
                    num=num+1;
                    // The count changes locally at once, before the server answers; e.g. 2 becomes
                    // 3 and upCart sends the row's id with number 3.
                    lcc.get(i).setCartNum(num);
                    upCart(i, num);
                    Message message = new Message();
                    // Message 17 only makes the handler rebuild the total with the new count.
                    message.what = 17;
                    message.arg1 = i;
                    handler.sendMessage(message);
                } else {
                    int num = lcc.get(i).getCartNum();

                    // The count never goes below 1; at 1 only a toast is shown and nothing is
                    // sent.
                    if (num > 1) {
                        num=num-1;
                        lcc.get(i).setCartNum(num);
                        Message message = new Message();
                        message.what = 18;
                        message.arg1 = i;
                        handler.sendMessage(message);
                        upCart(i, num);

                    } else {
                        ToastUtils.show("不能再减少了哦");
                    }
                }

            }
        });
        cartAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press asks to delete that single cart entry by its id. Returning false
                // means the press is not marked as consumed.
                alter(lcc.get(position).getId());
                return false;
            }
        });
    }

    /**
     * Asks for confirmation before deleting one cart entry. Only the confirm button calls
     * deleteCat; cancel and the empty dismiss listener just close the dialog.
     */
    private void alter(int id) {
        new AlertDialog.Builder(getContext())
                .setIcon(R.mipmap.ic_launcher)//设置标题的图片
                .setTitle("提示")//设置对话框的标题
                .setMessage("确认删除订单？")//设置对话框的内容
                //设置对话框的按钮
                .setPositiveButton("确认", (dialog1, which) -> {
                    deleteCat(id+"");
                    dialog1.dismiss();
                })
                .setNegativeButton("取消", (dialog12, which) -> {
                    dialog12.dismiss();
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .create().show();
    }

    /**
     * Sends the single id inside a list. Status 200 reloads the whole cart, which also drops any
     * selection; any other status shows the server's message. Request errors are only logged.
     */
    protected void deleteCat(String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        Cartdel cartdel = new Cartdel();
        cartdel.setIds(ids);
        ApiService.deleteCat(cartdel, new CustomObserver<BaseBean>(getContext(), true) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                if (baseBean.getStatus() == 200) {
                    ToastUtils.show("删除成功");
                    getCart();
                } else {
                    ToastUtils.show(baseBean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * Handler() binds to the looper of the thread that creates the fragment. Messages sent from
     * the row controls are therefore handled there, in order, after the click that sent them
     * returns.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no rows nothing else runs, so the total text and the EventCarNum post are left
            // as they are.
            if (lcc.size() == 0) {
                return;
            }
            // Messages 17 and 18 (quantity up and down) need no change here because the new counts
            // are already in lcc. Like 21, they go straight to the recompute below.
            if (msg.what == 17) {
                int position = msg.arg1;

            } else if (msg.what != 21) {
                if (msg.what == 18) {
                    int position = msg.arg1;

                } else if (msg.what == 19) {
                    int position = msg.arg1;
                    // Id 5 appends "5,", the form select-all builds.
                    productIds = productIds + lcc.get(position).getId() + ",";

                    lcc.get(position).setCheck(true);
                } else if (msg.what == 20) {
                    int position = msg.arg1;
                    // Removal looks for the same form, e.g. "5,".
                    if (productIds.contains(lcc.get(position).getId() + ",")) {
                        productIds = productIds.replace(lcc.get(position).getId() + ",", "");
                    }
                    lcc.get(position).setCheck(false);
                }

            }
            // The total is rebuilt from zero over every row rather than adjusted, so it stays
            // correct after any mix of checks and count changes.
            price = 0;

            for (int i = 0; i < lcc.size(); i++) {

                // An entry that can no longer be bought has no price; select-all checks it too.
                if (lcc.get(i).isCheck() && lcc.get(i).getTruePrice() != null) {
                    // truePrice is a string parsed here; e.g. checked rows at "12.5" × 2 and "3" ×
                    // 1 give 28.0.
                    price += Double.valueOf(lcc.get(i).getTruePrice()) * lcc.get(i).getCartNum();
                    LogUtils.i("pricetv.lcc.get(i).getCartNum()" + lcc.get(i).getTruePrice());
                    LogUtils.i("pricetv.lcc.get(i).getCartNum()" + lcc.get(i).getCartNum());
                    LogUtils.i("pricetv.setText" + price);
                }
            }

            // Always two decimals: 28.0 shows as "￥28.00" and 0 as "￥0.00".
            DecimalFormat df = new DecimalFormat("#0.00");
            pricetv.setText("￥" + df.format(price));
            // Posted after every recompute so subscribers can refresh their cart count.
            EventBus.getDefault().post(new EventCarNum());
        }
    };

    private void getCart() {
        // Cleared before the request; if the request fails the list stays empty. A reload starts
        // from no selection: no ids, select-all off, a zero total.
        lcc.clear();
        productIds = "";
        cb.setChecked(false);
        price = 0;
        pricetv.setText("￥0.00");
        ApiService.getCart(new CustomObserver<BaseBean<CartBean>>(getContext(), true) {
            @Override
            protected void onSuccess(BaseBean<CartBean> baseBean) {
                // A 401 status clears the stored token and leaves the list empty.
                if (baseBean.getStatus() == 401) {
                    SharedPreferencesUtil.putData("token", "");
                } else {
                    try {
                        // If the data object or either list is null, the exception is caught and
                        // ignored. That leaves only what was already added, and the adapter is not
                        // refreshed.
                        lcc.addAll(baseBean.getData().getValid());
                        lcc.addAll(baseBean.getData().getInvalid());
                        Log.i("getCart", "onSuccess: "+lcc.size());
                        cartAdapter.notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * Sends the row's id with the new count, so the row must still be at that position in lcc. On
     * success the list is redrawn; on failure the error message is shown as a toast.
     */
    private void upCart(int position, int number) {
        UpdataCart updataCart = new UpdataCart(lcc.get(position).getId(), number);
        ApiService.updateCart(updataCart, new CustomObserver<BaseBean>(getContext(), true) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                cartAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                ToastUtils.show(error.getMessage());
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * Deletes every selected entry in one request. Because productIds ends in a comma, the last
     * character is cut, so "5,7," is sent as "5,7". With nothing selected only a toast is shown;
     * success reloads the cart.
     */
    private void deleteGoods() {
        if (productIds.equals("")) {
            ToastUtils.show("请选择商品");
            return;
        }
        ApiService.deleteGoods(productIds.subSequence(0, productIds.length() - 1) + "", new CustomObserver<BaseBean<CartBean>>(getContext(), true) {
            @Override
            protected void onSuccess(BaseBean<CartBean> baseBean) {
                if (baseBean.getStatus() == 200) {
                    ToastUtils.show("删除成功");
                    getCart();


                } else {
                    ToastUtils.show(baseBean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");

            }
        });
    }

    private void getDataPage() {

        // Requests page currentPage of recommended goods and appends it to fruitList.
        Retrofits.getClass(Api.class).getDataPage(currentPage).enqueue(new Callback<BaseBean<List<HomeDataPage>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<HomeDataPage>>> call, Response<BaseBean<List<HomeDataPage>>> response) {
                try {
                    // A null body or null data throws and is handled below.
                    if (response.body().getData().size() > 0) {
                        fruitList.addAll(response.body().getData());
                        // Once the list holds more than 10 items, the page's rows are announced as
                        // inserted at the end.
                        if (fruitList.size() > 10) {
                            // E.g. with 10 items held and a page of 10 arriving, the size becomes
                            // 20, so 10 rows are reported as inserted starting at position 10.
                            adapter.notifyItemRangeInserted(fruitList.size() - response.body().getData().size(), response.body().getData().size());
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page keeps currentPage raised, so the next pull asks for the
                        // page after it.
                        adapter.notifyDataSetChanged();
                    }
                    srfresh.finishLoadMore();
                } catch (Exception e) {
                    // An HTTP error has no body: the next load-more asks for the failed page again.
                    currentPage--;
                    srfresh.finishLoadMore();
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<HomeDataPage>>> call, Throwable t) {
                // On failure the error is logged, the load-more indicator finishes and currentPage
                // steps back, so the next load-more asks for the failed page again.
                Log.e("index", t.toString());
                currentPage--;
                srfresh.finishLoadMore();
            }
        });

    }
}
