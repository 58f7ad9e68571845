/*
 * Renders the rich-text string passed in the "CONT" extra into a single TextView, after binding
 * the view and preparing RichText's cache directory.
 */
package com.example.orchard.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.zzhoujay.richtext.RichText;

public class HelpDetActivity extends BaseBarActivity {


    @BindView(R.id.tv_content)
    TextView tv_content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notic_det);
        ButterKnife.bind(this);

        // Runs before from(...) so that rendering has a cache directory to use.
        RichText.initCacheDir(this);
        RichText.from(getIntent().getStringExtra("CONT")).into(tv_content);

    }

}
