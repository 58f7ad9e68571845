/*
 * Plays a video in a VideoView under the base frame, using the URI string passed in the "main"
 * extra. initData parses that string and starts playback straight away.
 */
package com.example.orchard.activity;

import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import butterknife.BindView;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;

/**
 * description :视频
 */
public class VideoActivity extends BaseActivity {
    @BindView(R.id.mVideoView)
    VideoView mVideoView;

    @Override
    protected void initView() {
        View inflate = View.inflate(this, R.layout.layout_video, null);
        baseFrameLayout.addView(inflate);
        setTitleName("视频");
    }

    @Override
    protected void initData() {
        // Uri.parse throws on null, so callers must supply the "main" extra.
        mVideoView.setVideoURI(Uri.parse(getIntent().getStringExtra("main")));
        mVideoView.start();
    }


}
