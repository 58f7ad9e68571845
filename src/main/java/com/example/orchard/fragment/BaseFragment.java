/*
 * Base for the app's fragments: onCreateView inflates the layout whose id the subclass gives,
 * binds its ButterKnife fields, then calls initView and then initData before returning the view.
 * The binding is kept in mBind.
 */
package com.example.orchard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionFragment;

public abstract class BaseFragment extends ImmersionFragment {
    public Unbinder mBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(getlayoutId(), container, false);
        // Binding comes before initView and initData because those methods use the bound view
        // fields.
        mBind = ButterKnife.bind(this, inflate);
        initView();
        initData();
        return inflate;
    }

    /**
     * 获取layout的ID
     */
    protected abstract int getlayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化监听器
     */
    protected abstract void initData();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }




}
