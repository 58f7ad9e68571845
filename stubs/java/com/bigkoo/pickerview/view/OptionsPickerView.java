package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served): a dialog listing the
 * options that reports the one picked to the listener.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> options;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    /**
     * Shows the options in a plain list dialog instead of the library's wheels, and reports the
     * picked row with 0, 0 and a null view.
     */
    public void show() {
        CharSequence[] items = new CharSequence[options.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(options.get(i));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (dialog, which) -> listener.onOptionsSelect(which, 0, 0, null))
                .show();
    }
}
