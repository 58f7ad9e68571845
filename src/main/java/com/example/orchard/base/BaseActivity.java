/*
 * Abstract activity base that loads a shared layout with a title bar, back button and content
 * frame, then runs subclass hooks and status-bar setup in a fixed order. onCreate calls initView,
 * binds ButterKnife, calls initData, wires the back button to finish, and styles the status bar;
 * onDestroy releases the status-bar helper and the ButterKnife binding.
 */
package com.example.orchard.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.orchard.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 父类
 */
public abstract class BaseActivity extends AppCompatActivity {

    TextView tvTitle;
    ImageView ivBack;
    public Unbinder mBind;
    public FrameLayout baseFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass shares this layout; the three lookups below depend on it containing
        // base_frameLayout, tv_title and iv_back.
        setContentView(R.layout.activity_base);

        baseFrameLayout = findViewById(R.id.base_frameLayout);
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        // initView runs before ButterKnife.bind, so fields bound by ButterKnife are still null
        // inside it; they are usable from initData onward.
        initView();
        mBind = ButterKnife.bind(this);
        initData();
        setBack();
        initStatusBar();
    }


    /**
     * 设置 状态栏属性
     */
    protected void initStatusBar() {
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();

    }

    /**
     * 设置 上一页
     */
    private void setBack() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置 标题
     */
    public void setTitleName(String title) {
        // Only changes the text of the shared title bar from activity_base.
        tvTitle.setText(title);
    }


    protected abstract void initView();

    protected abstract void initData();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The status bar helper lets go of this activity.
        ImmersionBar.with(this).destroy();
        //ButterKnife解绑
        if (mBind != null) {
            mBind.unbind();
        }
    }

}
