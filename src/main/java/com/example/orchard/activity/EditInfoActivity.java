/*
 * Edits the user profile, prefilled from the nickname, avatar and phone extras of the intent that
 * started it. Tapping the avatar row requests storage permission and then opens a Matisse picker
 * for one image. The picked image is shown at once and uploaded, and the upload's returned link
 * replaces avatar. Saving sends that avatar together with the nickname text. The other rows send a
 * WeChat authorisation request with state "bind", or open the password or phone screens with the
 * phone passed along.
 */
package com.example.orchard.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.Upimg;
import com.example.orchard.bean.requst.UserEdit;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.net.OnUpLoadListener;
import com.example.orchard.net.UpLoadUtil;
import com.example.orchard.util.Glide4Engine;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;
import com.example.orchard.weight.RoundImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class EditInfoActivity extends BaseBarActivity {


  /**
   * Starts as the avatar extra and is replaced only by a successful upload; saveInfo sends
   * whatever it holds at that moment.
   */
  String avatar;
  @BindView(R.id.ivhead)
  RoundImageView ivhead;
  @BindView(R.id.tvni)
  EditText tvni;
  @BindView(R.id.tvsex)
  TextView tvsex;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.editziliao);

    ButterKnife.bind(this);

    nickname = getIntent().getStringExtra("nickname");
    avatar = getIntent().getStringExtra("avatar");
    phone = getIntent().getStringExtra("phone");

    Glide.with(this).load(avatar).into(ivhead);
    tvni.setText(nickname);
    // The phone number is what tvsex displays.
    tvsex.setText(phone);
  }

  /**
   * Read from the extras in onCreate; phone is forwarded to the password and phone screens.
   */
  String nickname,phone;
  @OnClick({R.id.ll_tou, R.id.llwx, R.id.llpwd, R.id.llsex, R.id.tvsure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_tou:
        initPermission();
        break;
      case R.id.llwx:
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");

        SendAuth.Req req = new SendAuth.Req();

        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "bind";
        //向微信发送请求步骤一 请微信提供用户信息
        iwxapi.sendReq(req);
        break;
      case R.id.llpwd:
        Intent intent = new Intent(EditInfoActivity.this,ChangePwdActivity.class);
        intent.putExtra("phone",phone);
        startActivity(intent);
        break;
      case R.id.llsex:
        Intent intent1 = new Intent(EditInfoActivity.this,ChangePhoneActivity.class);
        intent1.putExtra("phone",phone);
        startActivity(intent1);
        break;
      case R.id.tvsure:
        saveInfo();
        break;
    }
  }
  protected void saveInfo() {
    UserEdit userEdit=new UserEdit();
    userEdit.setAvatar(avatar);
    // The nickname comes from the edit text at save time, so edits made on this screen are
    // included.
    userEdit.setNickname(tvni.getText().toString());
    ApiService.userEdit(userEdit, new CustomObserver<BaseBean>(this,true) {


      @Override
      protected void onSuccess(BaseBean bean) {
        if (bean.getStatus() == 200) {
          ToastUtils.show("修改成功");
        } else {
          ToastUtils.show(bean.getMsg());
        }
      }


      @Override
      protected void onFail(ExceptionHandle.ERROR e) {
        LogUtils.i(e + "");
      }
    });
  }


  private void initPermission() {
    RxPermissions rxPermissions = new RxPermissions(this);
    // The subscriber receives one boolean telling whether read access was granted.
    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(granted -> {
              if (granted) {
                // maxSelectable(1) limits the result to one image, which onActivityResult reads at
                // index 0.
                Matisse.from(EditInfoActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(false)
                        .spanCount(3)
                        .maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Zhihu)
                        .imageEngine(new Glide4Engine())
                        .forResult(REQUEST_CODE_CHOOSE);
              } else {
                ToastUtils.show("请同意文件权限");
              }
            });
  }



  /**
   * The picker is started with this code, and onActivityResult matches on it.
   */
  private static final int REQUEST_CODE_CHOOSE = 23;
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both checks are needed: a cancelled picker returns a result code other than RESULT_OK and is
    // ignored.
    if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
      List<Uri> mSelected = Matisse.obtainResult(data);
      List<String> mPath = Matisse.obtainPathResult(data);
      // Shows the local image before the upload finishes.
      ivhead.setImageURI(mSelected.get(0));
      String workPath = mPath.get(0);
      Log.v("Matisse", "Paths: " + workPath);
      UpLoadUtil.upLoadPic(new File(workPath), new OnUpLoadListener() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onSuccess(Upimg body) {
          // avatar changes only on success; after an error it keeps its old value, and a save
          // sends that old value.
          avatar = body.getData().getLink();

        }

        @Override
        public void onError(String msg) {
          LogUtils.i("设置失败：" + msg);
        }
      });
    }
  }
}
