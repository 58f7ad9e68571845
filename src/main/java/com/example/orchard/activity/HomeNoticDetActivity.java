/*
 * Loads one notice by the int "id" extra and shows its rich-text content and its title. onCreate
 * binds both TextViews before the request starts, so the success callback can write into them.
 * When the extra is absent, the request is made for id 0.
 */
package com.example.orchard.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.HomeNoticDet;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.zzhoujay.richtext.RichText;

public class HomeNoticDetActivity extends BaseBarActivity {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hnotic_det);
        ButterKnife.bind(this);
        getNotic();
    }

    private void getNotic() {
        ApiService.getnoticeDetailArticle(getIntent().getIntExtra("id", 0), new CustomObserver<BaseBean<HomeNoticDet>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<HomeNoticDet> homeNoticBaseBean) {
                // Set up on each success, before rendering; the detail's content goes into
                // tv_content and its info string becomes the title.
                RichText.initCacheDir(HomeNoticDetActivity.this);
                RichText.from(homeNoticBaseBean.getData().getDetail().getContent()).into(tv_content);
                tv_title.setText(homeNoticBaseBean.getData().getDetail().getInfo());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                // A failed request is only logged, so both views keep whatever text the layout
                // gave them.
                LogUtils.i(error + "");
            }
        });

    }
}
