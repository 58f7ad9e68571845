/*
 * Image view drawn clipped to a circle. onDraw rebuilds a circle centered in the view, with a
 * radius of half the shorter side, clips the canvas to it, then draws the image.
 */
package com.example.orchard.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * 圆形图片 (头像)
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 本地图片 (如刚选的头像) 交给 Glide 解码, 不在主线程解码大图
     */
    @Override
    public void setImageURI(Uri uri) {
        // Glide decodes the URI and sets the result into this view.
        Glide.with(this).load(uri).into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The path is rebuilt on each draw so size changes are picked up. For example, a 200 by
        // 100 view gets radius 50 at (100, 50).
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
