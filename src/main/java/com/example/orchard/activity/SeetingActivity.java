/*
 * Settings screen with eight tappable rows. Six rows open other activities. The other two each
 * show a confirmation dialog, and confirming wipes the stored login. Both dialogs blank "token"
 * and "moble" in shared preferences, post Eventsort(0) on the default EventBus, and finish this
 * activity; the second also shows a toast. onCreate sets the layout before ButterKnife.bind, so
 * that the row ids exist when binding looks them up.
 */
package com.example.orchard.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.bean.event.Eventsort;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SeetingActivity extends BaseBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeting);
        ButterKnife.bind(this);
    }


    /**
     * Each id listed here is wired by the generated binding. An id with no matching case in the
     * switch would be accepted but do nothing.
     */
    @OnClick({R.id.llphone, R.id.llpro, R.id.llopin,R.id.llhelp,R.id.llabout,R.id.llsex,R.id.llout,R.id.llaccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llphone:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.llpro:
                Intent intent = new Intent(this,ProvaceActivity.class);
                // Passes the string "1" under the key "provace"; ProvaceActivity reads it by that
                // key.
                intent.putExtra("provace","1");
                startActivity(intent);
                break;
            case R.id.llopin:
                startActivity(new Intent(this, OpinionActivity.class));
                break;
            case R.id.llhelp:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.llabout:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            // The llsex row opens the sign-out prompt (alter). The llout row opens the
            // account-cancel prompt (alter2).
            case R.id.llsex:
                alter();
                break;
            case R.id.llout:
                alter2();
                break;
            case R.id.llaccount:
                startActivity(new Intent(this, AccountActivity.class));
                break;
        }
    }

    /**
     * Asks whether to sign out of the current account. Nothing changes unless the positive button
     * is pressed.
     */
    private void alter() {
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("是否退出当前账户")
                .setPositiveButton("确认", (dialog, which) -> {
                    // Overwrites both keys with empty strings rather than removing them.
                    SharedPreferencesUtil.putData("token","");
                    SharedPreferencesUtil.putData("moble","");
                    dialog.dismiss();
                    // The event goes out to subscribers on the default bus before finish closes
                    // this screen.
                    EventBus.getDefault().post(new Eventsort(0));
                    finish();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .create()
                .show();
    }
    /**
     * Runs the same local clearing as alter and adds a success toast. Its effects reach only
     * preferences, the event bus and this screen.
     */
    private void alter2() {
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("是否注销当前账户")
                .setPositiveButton("确认", (dialog, which) -> {
                    SharedPreferencesUtil.putData("token","");
                    SharedPreferencesUtil.putData("moble","");
                    dialog.dismiss();
                    EventBus.getDefault().post(new Eventsort(0));
                    ToastUtils.show("注销成功");
                    finish();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .create()
                .show();
    }

}
