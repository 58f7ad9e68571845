/*
 * Shows a list of strings one at a time in a TextSwitcher, sliding each new entry in on a timer
 * and reporting which entry was tapped. A java.util.Timer task posts message 1 to mHandler, which
 * moves index on through next() and calls updateText(). updateText tags the shown TextView with
 * that index, so the click listener built in makeView can read it back. The list comes from
 * setResources, setTextStillTime starts the schedule, and the timer is cancelled when the view is
 * detached.
 */
package com.example.orchard.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.orchard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private Context context;

    private List<String> resources;
    private Timer timer;

    /**
     * Position of the entry now shown; -1 means nothing is shown yet, so the first tick makes
     * next() return 0.
     */
    private int index = -1;
    private int flag = 0;

    private int textColor = R.color.black;
    private int textSize = 12;


    public TextSwitchView(Context context) {
        super(context);
        this.context = context;
        resources = new ArrayList<String>();
        init();
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        resources = new ArrayList<String>();
        init();
    }

    private void init() {
        if (timer == null) {
            timer = new Timer();
        }
        // The factory is set before any text is shown, because the switcher calls makeView to
        // build the TextViews it swaps between.
        setFactory(this);
        Animation in = AnimationUtils.loadAnimation(this.context, R.anim.push_bottom_in);
        Animation out = AnimationUtils.loadAnimation(this.context, R.anim.dialog_out);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Bound to the looper of the thread that builds the view; the timer thread only sends message
     * 1 here, so the text is changed on that thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // An empty list has nothing to show yet.
            if (msg.what == 1 && resources.size() > 0) {
                index = next();
                updateText();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The list is kept as given, not copied, so the caller's later changes show from the next
     * tick.
     */
    public void setResources(List<String> resources) {
        this.resources = resources;
    }

    public void setTextColor(int color) {
        this.textColor = color;

    }


    /**
     * Also resizes the views already built; the textSize field alone only reaches views that
     * makeView creates later.
     */
    public void setTextSize(int size) {
        this.textSize = size;
        ((TextView) getCurrentView()).setTextSize(size);
        ((TextView) getNextView()).setTextSize(size);
    }

    public void setTextStillTime(long time) {
        if (timer == null) {
            timer = new Timer();
        } else {
            // First tick after 1 ms, then every time ms; each call adds another task to the same
            // timer.
            timer.scheduleAtFixedRate(new MyTask(), 1, time);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view is not shown again once detached: its page builds a new one. A later
        // setTextStillTime only makes a new timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Runs on the timer's own thread, so it does no view work and only hands off to mHandler.
     */
    private class MyTask extends TimerTask {

        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    }

    // Advances to the next entry, wrapping around to the start of the list.
    private int next() {
        flag = index + 1;
        // With 3 entries, index 2 gives flag 3, which becomes 0; so does a larger index left
        // over from a longer list.
        if (flag > resources.size() - 1) {
            flag = 0;
        }
        return flag;
    }

    private void updateText() {
        // setText puts the string into the next view and swaps it in, so getCurrentView then
        // returns the view showing resources.get(index); the tag lets getPosition recover that
        // index.
        this.setText(resources.get(index));
        TextView tv = (TextView) getCurrentView();
        tv.setTag(index);
    }

    /**
     * Called by the switcher for each view it swaps between; every view gets the same click
     * listener, which reports the index tagged on whichever view is current.
     */
    public View makeView() {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setTextSize(textSize);
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getPosition());
                }
            }
        });

        return t;
    }

    private int getPosition() {
        // Returns the index that updateText stored on the view now shown.
        TextView tv = (TextView) getCurrentView();
        return ((int) tv.getTag());
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
