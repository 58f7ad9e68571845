/*
 * Shows the about text. onCreate inflates the layout, binds the views and then requests the
 * content from the API. On success the returned markup is rendered into textView with RichText; on
 * failure the error is only logged.
 */
package com.example.orchard.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.requst.AboutMe;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.zzhoujay.richtext.RichText;

public class AboutActivity extends BaseBarActivity {

    @BindView(R.id.tv_cont)
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutactivity);
        // Binding has to happen before getHelpData, because the success callback writes into
        // textView.
        ButterKnife.bind(this);
        getHelpData();

    }

    private void getHelpData() {
        ApiService.getAboutMe(new CustomObserver<BaseBean<AboutMe>>(this,true) {
            @Override
            protected void onSuccess(BaseBean<AboutMe> data) {
                // RichText's cache directory is set before from(...).into(...) renders the markup.
                RichText.initCacheDir(AboutActivity.this);
                RichText.from(data.getData().getAboutMe()).into(textView);




            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // On failure the view keeps whatever text the layout gave it.
                LogUtils.i(""+e);

            }
        });
    }
}
