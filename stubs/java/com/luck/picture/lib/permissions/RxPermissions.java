package com.luck.picture.lib.permissions;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Stand-in for PictureSelector's RxPermissions (not in the served version): asks Android for each permission in
 * turn, through the RxPermissions stand-in, and emits one Permission per answer, or one for all of them.
 */
public class RxPermissions {
    private final com.tbruyelle.rxpermissions2.RxPermissions permissions;

    public RxPermissions(Activity activity) {
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) activity);
    }

    public Observable<Permission> requestEach(String... names) {
        return Observable.fromArray(names)
                .concatMap(name -> permissions.request(name).map(granted -> new Permission(name, granted)));
    }

    /** One Permission for all the names: granted only when every one of them is. */
    public Observable<Permission> requestEachCombined(String... names) {
        return requestEach(names).all(permission -> permission.granted)
                .map(granted -> new Permission(String.join(", ", names), granted)).toObservable();
    }
}
