/*
 * Shows one group order: onCreate inflates the layout, binds the views and asks ApiService.getPink
 * for the group named by the "id" intent extra. On success the callback fills the product title,
 * group price, original price and member count from getStoreCombination, loads the leader avatar
 * from getPinkT as a circle and the product image with Glide, then starts a one-second countdown
 * to the group's stop time. The timer is kept in count so onDestroy can cancel it, which makes
 * onCreate and onDestroy the only points that touch it outside the callback.
 */
package com.example.orchard.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.reponse.Pindet;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;

public class PinDetActivity extends BaseBarActivity {
    @BindView(R.id.item_goodsiv)
    ImageView item_goodsiv;
    @BindView(R.id.item_goodsname)
    TextView item_goodsname;
    @BindView(R.id.item_goodprice)
    TextView item_goodprice;
    @BindView(R.id.item_sellnum)
    TextView item_sellnum;
    @BindView(R.id.tvh)
    TextView tvh;
    @BindView(R.id.accept_time_tv)
    TextView accept_time_tv;
    @BindView(R.id.tv_per)
    TextView tv_per;
    @BindView(R.id.avater)
    ImageView avater;
    @BindView(R.id.tvP)
    TextView tvP;

    /** The group's countdown; cancelled when the screen closes. */
    private CountDownTimer count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_det);
        // Binding must follow setContentView so the views exist, and must precede getdata because
        // the response callback writes straight into the bound fields.
        ButterKnife.bind(this);
        getdata();
    }

    @Override
    protected void onDestroy() {
        // count is assigned only inside a successful response, so it is still null if the screen
        // closes before the answer arrives or after a failed request.
        if (count != null) {
            // Cancelling stops further onTick calls from writing into the views of a destroyed
            // screen.
            count.cancel();
        }
        super.onDestroy();
    }

    private void getdata() {
        // The observer is built with this activity as its context; the callbacks below run once
        // per request.
        ApiService.getPink(getIntent().getStringExtra("id"), new CustomObserver<BaseBean<Pindet>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<Pindet> bean) {
                item_goodsname.setText(bean.getData().getStoreCombination().getTitle());
                item_goodprice.setText("拼团价￥" + bean.getData().getStoreCombination().getPrice());
                item_sellnum.setText("原价：" + bean.getData().getStoreCombination().getProductPrice());
                tv_per.setText(bean.getData().getStoreCombination().getPeople() + "人成团");
                tvh.setText(bean.getData().getStoreCombination().getPeople() + "人");

                new RequestOptions().placeholder(R.drawable.head);
                // circleCropTransform crops the avatar bitmap into a circle before it is drawn
                // into avater.
                RequestOptions options1 = RequestOptions.circleCropTransform(); //圆形头像
                Glide.with(PinDetActivity.this).asBitmap()
                        .load(bean.getData().getPinkT().getAvatar())
                        .apply(options1)
                        .into(avater);

                Glide.with(PinDetActivity.this)
                        .asBitmap().load(bean.getData().getStoreCombination().getImage()).into(item_goodsiv);

                // Any exception thrown while computing or starting the countdown is caught and
                // ignored, so the texts set above stay on screen.
                try {
                    // Milliseconds left are divided by 1000 and truncate toward zero: 125,400 ms
                    // gives 125 s, so m = 2, s = 5 and the label reads 剩余2:5, with seconds not
                    // zero-padded.
                    long time = (bean.getData().getPinkT().getStopTime() - System.currentTimeMillis()) / 1000;
                    // Exactly 60 seconds takes the else branch and shows 剩余60秒; a stop time
                    // already past gives a zero or negative count here.
                    if (time > 60) {
                        long m = time / 60;
                        long s = time % 60;
                        accept_time_tv.setText("剩余"+m+":"+s);
                    } else {
                        accept_time_tv.setText("剩余"+time+"秒");
                    }


                    // The duration is recomputed from the current time, and the one-second
                    // interval makes onTick fire about once per second.
                    count = new CountDownTimer(bean.getData().getPinkT().getStopTime() - System.currentTimeMillis(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Seconds are truncated from millisUntilFinished; at 60 s or less the
                            // label carries no unit suffix, unlike the initial text.
                            long s = millisUntilFinished / 1000;

                            if (s > 60) {
                                long m = s / 60;
                                long mx = s % 60;

                                accept_time_tv.setText("剩余" + m + ":" + mx);
                            } else {
                                accept_time_tv.setText("剩余" + s);
                            }

                        }

                        @Override
                        public void onFinish() {
                            accept_time_tv.setText("拼团结束");
                        }
                    };
                    long t = bean.getData().getPinkT().getStopTime() - System.currentTimeMillis();

                    if (t > 0) {
                        count.start();
                    } else {
                        count.cancel();
                        accept_time_tv.setText("拼团结束");
                    }

                } catch (Exception e) {

                }


            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                // A failed request is only logged, so the views keep their layout defaults.
                LogUtils.i(error + "");
            }
        });
    }
}
