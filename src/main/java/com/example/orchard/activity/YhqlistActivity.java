/*
 * Screen that inflates its layout into an inherited container, shows an empty title and closes
 * itself when the nouse text is tapped.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;

public class YhqlistActivity extends BaseActivity {


    @BindView(R.id.yhqRecycle)
    RecyclerView yhqRecycle;
    @BindView(R.id.nouse)
    TextView nouse;

    @Override
    protected void initView() {
        // The layout is inflated with no parent and then added to baseFrameLayout, an inherited
        // container.
        View view = View.inflate(this, R.layout.activity_yhqlist, null);
        baseFrameLayout.addView(view);
        setTitleName("");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.nouse)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nouse:
                finish();
                break;
        }
    }


}
