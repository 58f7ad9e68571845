/*
 * Account settings screen. initView inflates the layout into the base frame and sets the title.
 * initData shows the build type and version name. Clicks open the two protocol pages, the binding
 * screen or the address list, or log the user out.
 */
package com.example.orchard.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.util.AppUtil;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;

/**
 * 账号管理
 * */
public class AccountActivity extends BaseActivity {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.llf)
    LinearLayout llf;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * These lint suppressions apply to initView below.
     */
    @SuppressLint({"NewApi", "NonConstantResourceId"})

    @Override
    protected void initView() {
        View view = View.inflate(this,
                R.layout.accountsafelayout,null);
        baseFrameLayout.addView(view);
        setTitleName("账号管理");
    }

    @Override
    protected void initData() {

        // The result is the build type with the versionName appended and no separator, for example
        // "release" plus "2.3.1" gives "release2.3.1".
        String packInfo="";
        if (AppUtil.isDebug(getApplicationContext()))
            packInfo+="debug";
        else
            packInfo+="release";
        packInfo+=AppUtil.getPackageInfo(getApplicationContext()).versionName;
        tv_version.setText(packInfo);

        // Tapping the version label shows the numeric versionCode, which the label itself does not
        // show.
        tv_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show(""+AppUtil.getPackageInfo(getApplicationContext()).versionCode);
            }
        });
    }

    @OnClick({R.id.ll, R.id.ll2,R.id.llf, R.id.logout ,R.id.privateProtocol  , R.id.userProtocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userProtocol :
                // Both protocol rows open WebviewActivity and pass the page address in the "url"
                // extra.
                Intent intent_aboutus = new Intent(getApplicationContext(), WebviewActivity.class );
                intent_aboutus.putExtra("url","https://www.garden.example/about/default/user-protocol");
                startActivity(intent_aboutus);
                break;
            case R.id.privateProtocol:
                Intent intent_priprotocol = new Intent(getApplicationContext(), WebviewActivity.class );
                intent_priprotocol.putExtra("url","https://www.garden.example/about/default/private-protocol");
                startActivity(intent_priprotocol);
                break;

            case R.id.ll:
                startActivity(new Intent(AccountActivity.this, BingActivity.class));
                break;

            case R.id.ll2:
                //地址
                startActivity(new Intent(AccountActivity.this, AddrlistActivity.class));
                break;

            // Logging out only overwrites the stored token and closes this screen. Other stored
            // preferences are kept.
            case R.id.logout:
                //退出登录
                SharedPreferencesUtil.putData("token","");
                AccountActivity.this.finish();
                break;
        }
    }
}
