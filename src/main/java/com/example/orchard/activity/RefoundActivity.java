/*
 * Builds a refund request for one order. onCreate loads the order by the "key" extra and shows its
 * goods, a status label and the paid price. The user picks a reason from a server list and can
 * attach one photo through a popup, either from the camera or, after a storage permission, from a
 * Matisse gallery. onActivityResult uploads the chosen file at once and keeps the returned link in
 * avatar. applyRefund sends that link, the explanation, the reason and the "id" extra; on status
 * 200 it opens the refund list and closes.
 */
package com.example.orchard.activity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.orchard.R;
import com.example.orchard.adapter.OrderDetAdapter;
import com.example.orchard.base.AppSettings;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.OrderDet;
import com.example.orchard.bean.Upimg;
import com.example.orchard.bean.requst.RefoundBean;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.net.OnUpLoadListener;
import com.example.orchard.net.UpLoadUtil;
import com.example.orchard.util.Glide4Engine;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class RefoundActivity extends BaseBarActivity {

    @BindView(R.id.recy_goods)
    RecyclerView recyGoods;
    @BindView(R.id.et_ni)
    TextView et_ni;

    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.orderprice)
    TextView orderprice;

    @BindView(R.id.yunprice)
    TextView yunprice;
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    /**
     * Set by photo() and read back in onActivityResult on Android 7 and later to get the file the
     * camera wrote.
     */
    private File cameraSavePath;//拍照照片路径
    /**
     * Link of the uploaded image; null until an upload succeeds, so a request submitted without a
     * photo carries null.
     */
    String avatar;
    /**
     * Distinguishes a gallery result (2) from a camera result (TAKE_PICTURE, 0) in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 2;
    /**
     * Camera output URI; below Android 7 it is a file URI whose path becomes the upload path.
     */
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refound);
        ButterKnife.bind(this);
        getdata();
    }


    /**
     * The three clickable ids share this handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_pic, R.id.op_submit,R.id.tv_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_pic:
                // The popup shows itself in its constructor, so no reference is kept.
                new PopupWindows(this, ivhead);
                break;
            case R.id.op_submit:
              applyRefund();
                break;
            case R.id.tv_reason:
                getReasonData();
                break;
        }
    }


    private void getdata() {
        LogUtils.i("key");
        ApiService.getdetail(getIntent().getStringExtra("key"), new CustomObserver<BaseBean<OrderDet>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<OrderDet> bean) {
                // A 401 status in the body leads to login and returns before any view is set up.
                if (bean.getStatus() == 401) {
                    startActivity(new Intent(RefoundActivity.this, LoginActivity.class));
                    return;
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(RefoundActivity.this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyGoods.setLayoutManager(layoutManager);
                // The layout manager is set before this check, so a null payload leaves an empty
                // goods list.
                if (bean.getData() == null){
                    return;
                }
                OrderDetAdapter odadapter = new OrderDetAdapter(R.layout.item_iv, bean.getData().getCartInfo(), bean.getData().getPayType(), bean.getData().getUseIntegral());
                recyGoods.setAdapter(odadapter);

                // Only type strings 0 to 3 set a label; any other value leaves the view as it was.
                switch (bean.getData().getStatus().getType()) {
                    case "0":
                        setTitleName("待付款");
                        break;
                    case "1":
                        setTitleName("待发货");
                        break;
                    case "2":
                        setTitleName("待收货");
                        break;
                    case "3":
                        setTitleName("已完成");
                        break;
                }

                orderprice.setText("￥" + bean.getData().getPayPrice());

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * The reason list is fetched again on every tap of tv_reason, and the picker opens only when
     * data arrives.
     */
    private void getReasonData() {
        LogUtils.i("key");
        ApiService.orderreturn(new CustomObserver<BaseBean<List<String>>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<List<String>> bean) {
                // An answer without reasons (a refusal) shows the server's message instead.
                if (bean.getData() == null) {
                    ToastUtils.show(bean.getMsg());
                    return;
                }
                select(bean.getData());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * The picker shows the list as a single column; only the first index of the callback is used
     * to take the chosen string.
     */
    private void select(List<String> list) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = list.get(options1);
            tv_reason.setText(tx);
        }).setTitleText("选择退款原因").setContentTextSize(16)
                .build();
        pvOptions.setPicker(list);//条件选择器
        pvOptions.show();
    }


    @SuppressLint("CheckResult")
    private void initPermission() {
        RxPermissions rxPermission = new RxPermissions(RefoundActivity.this);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(RefoundActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(false)
                                .spanCount(3)
                                .maxSelectable(1)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .theme(R.style.Matisse_Zhihu)
                                .imageEngine(new Glide4Engine())
                                .forResult(REQUEST_CODE_CHOOSE);

                    } else {
                        ToastUtils.show("请同意文件权限");
                    }
                });
    }

    /**
     * Local path of the last chosen or captured image; empty until a result arrives and
     * overwritten by each one.
     */
    private String path = "";


    private static final int TAKE_PICTURE = 0;

    public void photo() {//调用系统相机拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is the current time in milliseconds, so each capture gets a new file under
        // PHOTO_PATH.
        cameraSavePath = new File(AppSettings.PHOTO_PATH + "/" + System.currentTimeMillis() + ".jpg");  //拍照照片自动保存地址
        //将拍摄到的图片以Uri的形式保存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7, handing a file URI to another app throws FileUriExposedException, so
            // a FileProvider content URI is used; its authority must match a provider declared in
            // the manifest.
            uri = FileProvider.getUriForFile(RefoundActivity.this,
                    "com.example.orchard.provider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // With EXTRA_OUTPUT set, the camera writes the full image to uri, so the result is later
        // read from the saved fields, not from the returned intent.
        startActivityForResult(intent, TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns here, so nothing is uploaded.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {//相册
            // maxSelectable(1) means each result list holds one entry, read at index 0.
            List<Uri> mSelected = Matisse.obtainResult(data);
            List<String> mSelectedphone = Matisse.obtainPathResult(data);
            ivhead.setImageURI(mSelected.get(0));
            Log.v("Matisse", "Paths: " + mSelectedphone.get(0));
            path = mSelectedphone.get(0);

        } else if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {//拍照
            // On Android 7 and later the path comes from the File; earlier it comes from the file
            // URI's path, which keeps any percent-escapes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = String.valueOf(cameraSavePath);
            } else {
                path = uri.getEncodedPath();
            }
            Glide.with(this).load(path).into(ivhead);

            Log.v("Matisse", "Paths: " + path);
        }
        // The upload runs after either branch, using whatever path now holds; avatar changes only
        // when it succeeds, so a submit sent before then uses the previous value.
        UpLoadUtil.upLoadPic(new File(path), new OnUpLoadListener() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(Upimg upimg) {
                avatar = upimg.getData().getLink();
            }

            @Override
            public void onError(String err) {
                LogUtils.i("设置失败：" + err);
            }
        });
    }




    /**
     * An inner class, so its buttons can call the activity's photo and initPermission. It fills
     * the screen, takes focus and closes on outside touch; the background drawable lets outside
     * touches and the back key dismiss it on older platform versions.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(final Context mContext, View parent) {
            View view = View.inflate(mContext, R.layout.item_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
            LinearLayout ll_popup = view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in_2));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            // The popup is shown at the bottom of the parent's window as soon as it is built.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            Button bt1 = view
                    .findViewById(R.id.item_popupwindows_camera);
            Button bt2 = view
                    .findViewById(R.id.item_popupwindows_Photo);
            Button bt3 = view
                    .findViewById(R.id.item_popupwindows_cancel);
            bt1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    photo();
                    dismiss();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    initPermission();
                    dismiss();
                }
            });
            bt3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }


    }

    /**
     * The reason is read from tv_reason's current text, so if no reason was picked the label's
     * existing text is sent.
     */
    protected void applyRefund() {
        RefoundBean bean = new RefoundBean();
        bean.setRefundReasonWapImg(avatar);
        bean.setRefundReasonWapExplain(et_ni.getText().toString());
        bean.setText(tv_reason.getText().toString());
        // The request uses the "id" extra while the order lookup uses "key", so both extras are
        // needed.
        bean.setUni(getIntent().getStringExtra("id"));

        ApiService.refund(bean, new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean bean) {
                // Only status 200 counts as success; any other status shows the server message and
                // keeps the form open.
                if (bean.getStatus() == 200) {
                    ToastUtils.show("提交成功");
                    // Opening the list and then finishing means back from the list does not return
                    // to this form.
                    startActivity(new Intent(RefoundActivity.this, ReFoundListActivity.class));
                    finish();
                } else {

                    ToastUtils.show(bean.getMsg());
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * The status label goes into the yunprice view, not the activity title.
     */
    private void setTitleName(String s) {
        yunprice.setText(s);
    }

}
