/*
 * Wrapping row of radio buttons that acts as a single-choice group. Every RadioButton added gets a
 * click handler. The handler checks that button, unchecks its RadioButton siblings, and reports
 * the layout's tag, the button text and the button's child index to the listener.
 */
package com.example.orchard.weight;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

/**
 * 自动换行的规格按钮: 一次只选中一个, 选中时把规格名 (tag) 和按钮文字告诉 listener
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {
    private OnSelectedListener listener;

    public FlowLayout(Context context) {
        super(context);
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RadioButton) {
            // Children that are not RadioButtons get no handler and are skipped when unchecking.
            child.setOnClickListener(v -> select((RadioButton) v));
        }
    }

    private void select(RadioButton button) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child == button);
            }
        }
        if (listener != null) {
            // getTag is cast to String, so the layout's tag must be a String or null.
            // ShoppingSelectView sets it to the attribute name.
            listener.onSelected((String) getTag(), button.getText().toString(), indexOfChild(button));
        }
    }
}
