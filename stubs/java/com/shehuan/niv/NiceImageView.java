package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for NiceImageView (com.shehuan.niv, not served): an ImageView. */
public class NiceImageView extends AppCompatImageView {
    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
