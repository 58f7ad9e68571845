package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

/**
 * Stand-in for RichText (com.zzhoujay.richtext, not served): shows the HTML it is given in a TextView, through
 * Android's own Html.fromHtml.
 */
public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    /** The real library keeps its image cache there; this one loads no images. */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public void into(TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
    }
}
