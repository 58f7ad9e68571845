/*
 * Shows one notice. onCreate sets the layout, binds tv_content and fetches the notice whose id
 * came in the intent extra "id", then renders its content into tv_content with RichText. Failures
 * are only logged, so the text stays empty.
 */
package com.example.orchard.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.Notic;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.zzhoujay.richtext.RichText;

public class NoticDetActivity extends BaseBarActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notic_det);
        ButterKnife.bind(this);
        getNotic();
    }

    private void getNotic() {
        // A missing "id" extra reads as 0, and 0 is still sent as the notice id.
        ApiService.getNoticDet(getIntent().getIntExtra("id", 0), new CustomObserver<BaseBean<Notic>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<Notic> baseBean) {
                // RichText's cache directory is set up before from() builds the rendered text.
                RichText.initCacheDir(NoticDetActivity.this);
                RichText.from(baseBean.getData().getContent()).into(tv_content);

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

}
