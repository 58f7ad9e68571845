/*
 * An RxJava observer base class that can show a loading dialog during a request and reports the
 * outcome through onSuccess or onFail. The dialog is made in onSubscribe only when isShow is true,
 * and it is dismissed on error or completion.
 */
package com.example.orchard.net;

import android.content.Context;
import android.content.DialogInterface;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CustomObserver<T> implements Observer<T> {


  /**
   * Set only by the two-argument constructor; the no-argument form never shows a dialog.
   */
  private boolean isShow = false;
  private CustomLoadDialog dialog;
  private Context mContext;

  public CustomObserver() {
    super();
  }

  public CustomObserver(Context context, boolean isShow) {
    this.mContext = context;
    this.isShow = isShow;
  }
  @Override
  public void onSubscribe(final Disposable d) {
    onBefore(d);
    if (isShow) {
      dialog = new CustomLoadDialog(mContext);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setOnCancelListener(new  DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          if (!d.isDisposed()) {
            d.dispose();
          }
        }
      });
      dialog.show();
    }
  }

  @Override
  public void onNext(T t) {
    if (t == null) {
      // A null item is reported as NULL_ERROR instead of reaching onSuccess.
      onFail(ExceptionHandle.ERROR.NULL_ERROR);
    } else {
      onSuccess(t);
    }
  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
    // Checks only dialog != null, because the dialog exists only when isShow was true.
    if (dialog != null) {
      dialog.dismiss();
    }
    ExceptionHandle.ERROR error = ExceptionHandle.handleException(e);
    onFail(error);
  }

  @Override
  public void onComplete() {
    // onCompleted runs before the dialog is dismissed. onError never calls it.
    onCompleted();
    if (isShow && dialog != null) {
      dialog.dismiss();
    }
  }

  protected void onBefore(Disposable d) {
  }

  protected void onCompleted() {
  }

  protected abstract void onFail(ExceptionHandle.ERROR error);

  protected abstract void onSuccess(T t);
}
