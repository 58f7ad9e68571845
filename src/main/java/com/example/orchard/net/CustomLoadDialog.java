/*
 * A translucent loading dialog using R.style.MyDialog, with the back key handled in onKeyDown.
 */
package com.example.orchard.net;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.example.orchard.R;

public class CustomLoadDialog extends Dialog {

  public CustomLoadDialog (Context context) {
    super(context, R.style.MyDialog);
    initView();
  }

  private void initView() {
    setContentView(R.layout.dialog_loading);
    setCanceledOnTouchOutside(true);
    WindowManager.LayoutParams lp = this.getWindow().getAttributes();
    lp.alpha = 0.8f;
    this.getWindow().setAttributes(lp);
    // Runs after setCanceledOnTouchOutside, so the default cancel path stays off.
    setCancelable(false);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
      dismiss();
    }
    return true;
  }
}
