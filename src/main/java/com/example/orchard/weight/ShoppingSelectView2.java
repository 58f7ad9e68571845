/*
 * Builds a row of text-only radio buttons, one per attribute value, inside this horizontal
 * RadioGroup. setData stores the list and at once calls getView. getView creates each button with
 * dp sizes turned into pixels by dip2px, gives it a shared selector background and text color, and
 * sets the value's getAttr text. The buttons are added directly to this group, so the group's own
 * single-choice checking covers them. Each setData call adds its buttons after any already
 * present.
 */
package com.example.orchard.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.orchard.R;
import com.example.orchard.bean.GoodsDet;
import com.example.orchard.util.LogUtils;

import java.util.List;

public class ShoppingSelectView2 extends RadioGroup {
    private Context context;

    /**
     * Set only by setData and read by getView, so it must be non-null before getView runs.
     */
    private List<GoodsDet.ProductAttrDTO.AttrValueDTO> list;
//    标题外边距
    private int titleMargin = 8;
    //    流式布局外边距,间距
    private int flowLayoutMargin = 0;
    //    child高度
    private int buttonHeight = 25;
    /**
     * Left gap between buttons in dp, converted to pixels for each button in getView.
     */
    private int buttonLeftMargin = 10;
    //    child顶部边距
    private int buttonTopMargin = 8;
    //    text文字左右边距
    private int textPadding = 10;
    private OnSelectedListener listener;

    public ShoppingSelectView2(Context context) {
        super(context);
        initView(context);
    }

    public ShoppingSelectView2(Context context, AttributeSet attrs) {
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
        LogUtils.i("getView" + list.size());
        // One button per list entry, in list order; an empty list adds no buttons.
        for (int i = 0; i < list.size(); i++) {
            final RadioButton radioButton = new RadioButton(context);
            RadioGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dip2px(context, buttonHeight));
            int paddingSize = dip2px(context, textPadding);
            radioButton.setPadding(paddingSize, 0, paddingSize, 0);
            // Wraps the params so left and top margins can be set; width stays wrap-content and
            // height is buttonHeight in pixels.
            MarginLayoutParams lp = new MarginLayoutParams(layoutParams);
            lp.leftMargin = dip2px(context, buttonLeftMargin);
            lp.topMargin = dip2px(context, buttonTopMargin);
            radioButton.setLayoutParams(lp);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setBackgroundResource(R.drawable.tv_sel);
            // A transparent button drawable hides the radio circle, so the tv_sel background alone
            // shows the checked state.
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setText(list.get(i).getAttr());
            radioButton.setTextColor(getResources().getColorStateList(R.color.tv_sel_color));
            radioButton.setTextSize(12f);
            addView(radioButton);
        }
    }

    /**
     * Converts dp to pixels, rounding to nearest: at density 2.0, 25 dp gives 25*2+0.5 = 50.5,
     * truncated to 50; at density 1.5 it gives 38.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setData(List<GoodsDet.ProductAttrDTO.AttrValueDTO> list) {
        this.list = list;
        getView();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }
}
