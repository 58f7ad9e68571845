/*
 * Builds text-only radio buttons, one per attribute entry showing its getSku text, and lays them
 * out in a FlowLayout that becomes a child of this horizontal RadioGroup. setData stores the list
 * and at once calls getView. getView sizes each button in dp through dip2px, gives it its list
 * index as id, and hands any listener set earlier to the FlowLayout. The listener is read only
 * while getView runs, so setOnSelectedListener must be called before setData for it to reach the
 * buttons. Each setData call adds another FlowLayout.
 */
package com.example.orchard.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.orchard.R;
import com.example.orchard.bean.ProdectAttr;
import com.example.orchard.util.LogUtils;

import java.util.List;

public class ShoppingSelectView3 extends RadioGroup {
    private Context context;

    /**
     * Set by setData and read by getView, so it must be non-null before getView runs.
     */
    private List<ProdectAttr> list;
//    标题外边距
    private int titleMargin = 8;
    //    流式布局外边距,间距
    private int flowLayoutMargin = 0;
    //    child高度
    private int buttonHeight = 25;
    private int buttonLeftMargin = 10;
    //    child顶部边距
    private int buttonTopMargin = 8;
    //    text文字左右边距
    private int textPadding = 10;
    /**
     * Passed to the FlowLayout only during getView; setting it afterward does not reach a layout
     * that is already built.
     */
    private OnSelectedListener listener;

    public ShoppingSelectView3(Context context) {
        super(context);
        initView(context);
    }

    public ShoppingSelectView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        this.context = context;
    }

    /**
     * 初始化View
     */
    public void getView() {
        if (list.size() < 0) {
            return;
        }
        // Each getView call makes a new FlowLayout to hold the buttons, so they are its children
        // rather than direct children of this group.
        FlowLayout flowLayout = new FlowLayout(context);
        LogUtils.i("getView" + list.size());
        for (int i = 0; i < list.size(); i++) {
            final RadioButton radioButton = new RadioButton(context);
            RadioGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dip2px(context, buttonHeight));
            int paddingSize = dip2px(context, textPadding);
            radioButton.setPadding(paddingSize, 0, paddingSize, 0);
            MarginLayoutParams lp = new MarginLayoutParams(layoutParams);
            lp.leftMargin = dip2px(context, buttonLeftMargin);
            lp.topMargin = dip2px(context, buttonTopMargin);
            radioButton.setLayoutParams(lp);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setBackgroundResource(R.drawable.tv_sel);
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setText(list.get(i).getSku());
            radioButton.setTextColor(getResources().getColorStateList(R.color.tv_sel_color));
            radioButton.setTextSize(12f);
            // The id equals the list index, so the third entry gets id 2 and a selection can be
            // mapped back to its list position.
            radioButton.setId(i);
            flowLayout.addView(radioButton);
        }
            // Only a non-null listener is handed over; without one the FlowLayout gets no listener
            // from this view.
            if (listener != null) {
                flowLayout.setListener(listener);
            }
        addView(flowLayout);
    }

    private int dip2px(Context context, float dpValue) {
        // Rounds dp to the nearest pixel: 8 dp at density 3.0 gives 8*3+0.5 = 24.5, truncated to
        // 24.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setData(List<ProdectAttr> list) {
        this.list = list;
        getView();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }
}
