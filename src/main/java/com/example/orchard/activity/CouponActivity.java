/*
 * Shows coupons in one RecyclerView that is shared by four tabs, and ostatus picks which request
 * fills it. A tab click resets the list and the page through initsta, sets ostatus, highlights
 * that tab and loads the data. Responses are written into fruitList, the same instance the
 * CouponAdapter was built with, so notifyDataSetChanged makes the changes visible. A 401 status in
 * either list response opens LoginActivity and leaves the list as it is. Coupon rule text is
 * fetched once during setup into ruls and rendered in a bottom popup when a row's cgz child is
 * tapped.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.adapter.CouponAdapter;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.reponse.Crule;
import com.example.orchard.bean.requst.Coupon;
import com.example.orchard.bean.requst.CouponReceive;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * The "status" tab pages through coupons with getdata. The other three tabs load the user's
 * coupons, filtered by ostatus, through getdataUser.
 */
public class CouponActivity extends BaseBarActivity {

  /**
   * Page number sent by getdata. getdataUser and initsta reset it to 1, and page 1 makes getdata
   * clear the list before appending.
   */
  int currentPage = 1;
  /**
   * Filter sent to getUserCoup. Tabs status1, status2 and status3 send 0, 1 and 2; the coupon
   * centre ("status", shown first) is -1.
   */
  int ostatus = -1;

  @BindView(R.id.status)
  TextView status;
  @BindView(R.id.status1)
  TextView status1;
  @BindView(R.id.status2)
  TextView status2;
  @BindView(R.id.status3)
  TextView status3;

  @BindView(R.id.homeRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.srl_fresh)
  SmartRefreshLayout srfresh;

  /**
   * Changed in place only, because the adapter holds this exact instance from its construction.
   */
  private ArrayList<Coupon> fruitList = new ArrayList<>();
  CouponAdapter couponAdapter;
  /**
   * Rule text stored by getHelpData; the popup renders whatever this holds at the moment it opens.
   */
  String ruls = "";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coupon);

    // Binding must come before initData, which uses mRecyclerView and srfresh.
    ButterKnife.bind(this);

    initData();
  }


  protected void initData() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(manager);
    couponAdapter = new CouponAdapter(R.layout.item_coupon, fruitList);

    mRecyclerView.setAdapter(couponAdapter);
    // Dispatches on the id of the child view tapped inside a row; position indexes fruitList.
    couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        switch (id) {
          case R.id.cgz:
            initPopWindow();
            break;
          case R.id.gouse:
            // Only a coupon whose status is null sends a receive request. The id is concatenated
            // with an empty string to form the request text, so id 7 becomes "7".
            if(fruitList.get(position).getStatus()==null){
              couponReceive(""+fruitList.get(position).getId());
            }

            break;

        }
      }
    });

    // The first load shows the coupon centre, matching the initial ostatus of -1.
    getdata();


    // Pull-to-refresh reloads the tab that is shown. The answer replaces the list, so a failed
    // refresh keeps the old rows.
    srfresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        if (ostatus < 0) {
          currentPage = 1;
          getdata();
          // The coupon centre ends the spinner at once; on the user tabs, getdataUser's callbacks
          // end it instead.
          refreshlayout.finishRefresh();
          return;
        }
        getdataUser();
      }
    });

    srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
          // Only the coupon centre is paged. Load-more advances getdata's page, and it ends the
          // spinner at once rather than waiting for the response.
          if (ostatus < 0) {
            currentPage++;
            getdata();
          }
          refreshlayout.finishLoadMore();
      }
    });

    // Runs once here, so ruls keeps the first successful answer.
    getHelpData();
  }

  @OnClick({R.id.status, R.id.status1, R.id.status2, R.id.status3})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.status:
        ostatus = -1;
        initsta();
        // initsta has just painted all four tabs black, so only the chosen tab keeps this opaque
        // green.
        status.setTextColor(0xFF5DC119);
        getdata();
        break;
      case R.id.status1:
        ostatus = 0;
        initsta();
        status1.setTextColor(0xFF5DC119);
        getdataUser();
        break;
      case R.id.status2:
        initsta();
        // ostatus must be set before getdataUser, which reads it when sending the request; initsta
        // does not read it, so it may run first.
        ostatus = 1;
        getdataUser();
        status2.setTextColor(0xFF5DC119);
        break;
      case R.id.status3:
        initsta();
        ostatus = 2;
        getdataUser();
        status3.setTextColor(0xFF5DC119);
        break;
    }
  }

  public void initPopWindow() {
    View view = LinearLayout.inflate(this, R.layout.guize, null);
    // The fourth argument makes the popup focusable, which lets the back key and outside touches
    // dismiss it.
    PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
    popupWindow.setTouchable(true);

    //设置自己布局view的一些属性
    popupWindow.setOutsideTouchable(true);

    popupWindow.setFocusable(true);
    // mRecyclerView only supplies the window to attach to; BOTTOM gravity with zero offsets pins
    // the popup to the bottom edge.
    popupWindow.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, 0);


    TextView tvCoup = view.findViewById(R.id.tv_coup);
    // The cache directory is set before RichText.from renders the rule text.
    RichText.initCacheDir(this);
    RichText.from(ruls).into(tvCoup);

    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        // Restores full opacity once the popup is gone, undoing the dimming below.
        SetActAlp(1f);
      }
    });
    SetActAlp(0.5f);
  }

  /**
   * Sets the alpha of the activity's whole window, from 0 (transparent) to 1 (opaque), so 0.5
   * makes the screen behind the popup half transparent.
   */
  private void SetActAlp(float alpha) {
    Window window = getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.alpha = alpha;
    window.setAttributes(attributes);
  }


  protected void couponReceive(String couponId) {


    ApiService.couponReceive(new CouponReceive(couponId), new CustomObserver<BaseBean>(this,true) {

      @Override
      protected void onSuccess(BaseBean bean) {
        // 200 counts as success; any other status shows the server's message instead.
        if (bean.getStatus() == 200) {


          ToastUtils.show("领取成功");
        } else {
          ToastUtils.show(bean.getMsg());
        }
      }


      @Override
      protected void onFail(ExceptionHandle.ERROR e) {
        LogUtils.i(e + "");
      }
    });
  }

  private void getHelpData() {
    ApiService.getbaseRule(new CustomObserver<BaseBean<Crule>>(this,true) {
      @Override
      protected void onSuccess(BaseBean<Crule> bean) {
        Crule cRules = bean.getData();
        ruls = cRules.getCouponRule();
      }

      @Override
      protected void onFail(ExceptionHandle.ERROR e) {
        LogUtils.i(e+"");
      }
    });
  }
  private void getdata() {


    ApiService.getcoupon(currentPage, new CustomObserver<BaseBean<List<Coupon>>>(this,true) {

      @Override
      protected void onSuccess(BaseBean<List<Coupon>> bean) {
        // A 401 returns before touching the list, so the rows from before stay.
        if(bean.getStatus()==401){
          startActivity(new Intent(CouponActivity.this,LoginActivity.class));
          return;
        }

          // Appends rather than replaces, so pages accumulate; page 1 replaces the list.
          if (currentPage == 1) fruitList.clear();
          fruitList.addAll(bean.getData());
          couponAdapter.notifyDataSetChanged();
      }


      @Override
      protected void onFail(ExceptionHandle.ERROR e) {
       LogUtils.i(e+"");
       ToastUtils.show(e.getMessage());
       couponAdapter.notifyDataSetChanged();
       // The next load-more asks for the failed page again.
       currentPage--;
      }
    });
  }

  private void getdataUser() {
    // Resets the page before the request; the response replaces the list.
    currentPage = 1;
    // Sends ostatus as it stands at call time: 0, 1 or 2 for the three user tabs.
    ApiService.getUserCoup(ostatus, new CustomObserver<BaseBean<List<Coupon>>>(this,true) {
      @Override
      protected void onSuccess(BaseBean<List<Coupon>> bean) {
          if(bean.getStatus()==401){
          startActivity(new Intent(CouponActivity.this,LoginActivity.class));
          return;
        }
        srfresh.finishRefresh();
          fruitList.clear();
          fruitList.addAll(bean.getData());
         couponAdapter.notifyDataSetChanged();

      }

      @Override
      protected void onFail(ExceptionHandle.ERROR e) {
        LogUtils.i(e+"");
        ToastUtils.show(e.getMessage());
        couponAdapter.notifyDataSetChanged();
        srfresh.finishRefresh();
      }
    });

  }


  /**
   * Clears the rows, resets the page to 1 and paints all four tabs opaque black, so the caller can
   * highlight one tab.
   */
  private void initsta() {
    fruitList.clear();
    currentPage = 1;

    status.setTextColor(0xFF000000);
    status1.setTextColor(0xFF000000);
    status2.setTextColor(0xFF000000);
    status3.setTextColor(0xFF000000);

  }
}
