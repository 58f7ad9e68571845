/*
 * Base for activities that set their own layout: after creation it applies a white status bar with
 * dark icons through ImmersionBar, and releases that on destroy.
 */
package com.example.orchard.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.orchard.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 自己设置布局的页面的父类: 只设置状态栏
 */
public class BaseBarActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done in onPostCreate, after the subclass's onCreate has set its layout;
        // fitsSystemWindows keeps content clear of the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state held for this activity.
        ImmersionBar.with(this).destroy();
    }
}
