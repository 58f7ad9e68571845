/*
 * Top navigation bar. It has only the constructor used when inflating from a layout.
 */
package com.example.orchard.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面顶部的导航栏
 */
public class NavBar extends LinearLayout {

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
