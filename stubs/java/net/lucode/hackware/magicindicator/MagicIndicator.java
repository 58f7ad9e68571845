package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a view the app only binds. */
public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
