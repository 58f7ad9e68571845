/*
 * Vertical RadioGroup that builds the goods' attribute choices. For each attribute it adds a title
 * TextView and then a FlowLayout of styled radio buttons for the attribute's values. Each
 * FlowLayout keeps its own single choice, carries the attribute name as its tag, and forwards
 * selections to the listener held here.
 */
package com.example.orchard.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.orchard.R;
import com.example.orchard.bean.GoodsDet;

import java.util.List;

/**
 * 商品规格选择: 每个规格一行标题, 下面是它的值; 选中时回调 OnSelectedListener (规格名, 值, 位置)
 */
public class ShoppingSelectView extends RadioGroup {
    private OnSelectedListener listener;

    public ShoppingSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * setOnSelectedListener 要在 setData 之前调用
     */
    public void setData(List<GoodsDet.ProductAttrDTO> list) {
        // Clearing first lets setData be called again with new data. A null list leaves the view
        // empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        // 10 dp serves as both the horizontal padding and the left margin of each button.
        int padding = dip2px(10);
        for (GoodsDet.ProductAttrDTO attr : list) {
            TextView title = new TextView(getContext());
            title.setText(attr.getAttrName());
            addView(title);
            FlowLayout flowLayout = new FlowLayout(getContext());
            flowLayout.setTag(attr.getAttrName());
            for (GoodsDet.ProductAttrDTO.AttrValueDTO value : attr.getAttrValue()) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setPadding(padding, 0, padding, 0);
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setBackgroundResource(R.drawable.tv_sel);
                // A transparent button drawable hides the radio circle, so the tv_sel background
                // and the color state list show the selection.
                radioButton.setButtonDrawable(android.R.color.transparent);
                radioButton.setText(value.getAttr());
                radioButton.setTextColor(getResources().getColorStateList(R.color.tv_sel_color));
                radioButton.setTextSize(12f);
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, dip2px(25));
                lp.leftMargin = padding;
                lp.topMargin = dip2px(8);
                flowLayout.addView(radioButton, lp);
            }
            // The listener is handed over while the rows are built. A listener set later reaches
            // only rows created by a later setData call.
            if (listener != null) {
                flowLayout.setListener(listener);
            }
            addView(flowLayout);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    private int dip2px(float dpValue) {
        // Same rounding as DensityUtils but with this view's resources. For example, 25 dp at
        // density 3 gives 75 px.
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }
}
