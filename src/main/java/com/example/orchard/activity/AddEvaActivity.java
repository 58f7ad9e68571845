package com.example.orchard.activity;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.adapter.FullyGridLayoutManager;
import com.example.orchard.adapter.GridImageAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.Upimage;
import com.example.orchard.net.Api;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.net.URLConstant;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Collects a review for one order item: a star rating with a matching label, required text, and up
 * to four photos in a three-column grid. Adding photos first asks for storage permissions and then
 * opens the gallery. Each returned image joins selectList and is uploaded at once in its own
 * multipart request, and the address that comes back is appended to imagesurl. Submitting sends
 * the launching intent's id, orderId and valueId with the content, imagesurl and score, and a 200
 * status closes the screen. Photos reach the review only through imagesurl, so a submit includes
 * only the uploads answered by then.
 */
public class AddEvaActivity extends BaseActivity {
    /**
     * Content type given to every file part built in updata.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.rat)
    RatingBar rat;
    @BindView(R.id.etcontent)
    EditText etcontent;
    @BindView(R.id.submit)
    TextView submit;
    private GridImageAdapter adapter;
    @BindView(R.id.sore)
    TextView sore;
    /**
     * Comma-joined list of uploaded image addresses, each wrapped in single quotes; it starts
     * empty and is only appended to.
     */
    String imagesurl = "";
    /**
     * Caps the grid adapter and, together with selectList's size, how many images the picker
     * offers.
     */
    private int maxSelectNum = 4;
    /**
     * Every picked image in pick order, given to the adapter and used in showPop to work out how
     * many more may be picked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_eva, null);
        baseFrameLayout.addView(view);
        setTitleName("评论");
    }

    @Override
    protected void initData() {

        rat.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The comparisons are strict: 4.5 gives the top label, 3 the middle one, and 2.5
                // or less the lowest, since 2.5 is not above 2.5.
                if (rat.getRating() > 4.4) {
                    sore.setText("非常好");
                } else if (rat.getRating() > 2.5) {
                    sore.setText("好");
                } else {
                    sore.setText("一般");
                }
            }
        });
        initWidget();
    }

    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Empty content stops the submission with a toast, and nothing is sent.
                if (etcontent.getText().toString().equals("")){
                    ToastUtils.show("请填写评论");
                    return;
                }
                    post2();


                break;
        }
    }

    /**
     * 初始化图片
     */
    private void initWidget() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AddEvaActivity.this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // The adapter calls onAddPicClick when its add cell is tapped.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter works on selectList; onActivityResult hands the same list back after adding
        // to it.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(AddEvaActivity.this);
            // Both permissions come back as one combined result: granted opens the picker once,
            // denied shows a toast.
            rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(AddEvaActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * 提交评论
     */
    private void post2() {
        Map<String, Object> map = new HashMap<>();
        // getStringExtra gives null for a missing extra, so an absent id, orderId or valueId is
        // sent as a null value.
        map.put("id", getIntent().getStringExtra("id"));
        map.put("orderId", getIntent().getStringExtra("orderId"));
        map.put("valueId", getIntent().getStringExtra("valueId"));
        // typeId is always 0 from this screen.
        map.put("typeId", 0);
        map.put("content", etcontent.getText().toString().trim());
        // Takes imagesurl as it is at this moment, e.g. 'a','b', after two answered uploads, or an
        // empty string with no photos.
        map.put("urls", imagesurl);
        Log.i("post2", "{" + imagesurl + "}");
        // Sends the raw float rating, e.g. 3.5, not the text label.
        map.put("score", rat.getRating());
        ApiService.post2(map, new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean bean) {
                // Only status 200 counts as success and closes the screen; any other status shows
                // the server's message and keeps the form for another try.
                if (bean.getStatus() == 200) {
                    ToastUtils.show("提交成功");
                    finish();
                } else {
                    ToastUtils.show(bean.getMsg());

                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i("" + error);
            }
        });

    }

    /**
     * Opens a gallery picker with the full maxSelectNum limit, compression on, no camera and no
     * crop, returning under CHOOSE_REQUEST.
     */
    private void showAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开相册选择图片
     */
    private void showPop() {
        // Opens the gallery for 1 image up to the places left under maxSelectNum, four per row.
        // The result arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum - selectList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, leaving selectList and imagesurl as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // New picks go after earlier ones, and the grid is told to redraw everything.
                    selectList.addAll(images);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();


                    // Only this pick's photos are uploaded; earlier picks were uploaded when
                    // they were chosen.
                    for (int i = 0; i < images.size(); i++) {
                        Log.i("upLoadingMethod",images.get(i).getPath());
                        // Each image starts its own asynchronous upload, so three picks run three
                        // requests at once, and their addresses join imagesurl in the order the
                        // responses come back.
                        updata(new File(images.get(i).getPath()),images.get(i).getPath());


                    }
                    break;
            }

        }
    }

    // 上传照片
    private void upLoadingMethod(String path) {
        File file =new File(path);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //添加文件内容
        builder.addFormDataPart("image", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URLConstant.getBaseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<BaseBean> call = api.upLoading(parts);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                System.out.println(response.body().getMsg());
                System.out.println(response.body().getData());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                System.out.println("网络不可用");
            }
        });
    }

    // 上传单张图片，并把返回的地址追加到 imagesurl
    private void updata(File file, String path) {
        // Reads the saved login token, or an empty string if none was stored; it is sent in the
        // request header below.
        String token = (String) SharedPreferencesUtil.getData("token", "");


        // 创建一个OkHttpClient客户端
        OkHttpClient client = new OkHttpClient.Builder().build();

        // 构建请求体，type类型为multipart/form-data，addFormDataPart
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("image", file.getName(),//文件上传
                RequestBody.create(MEDIA_TYPE_PNG, file));

        MultipartBody build = builder.build();
        Request.Builder builders = new Request.Builder();
        // The endpoint is the base URL plus a fixed path, so the base URL must end with a slash.
        builders.url(URLConstant.getBaseUrl() + "api/comment/uploadFile");
        builders.post(build);
        builders.addHeader("X-Nideshop-Token", token);
        Request request = builders.build();

        // 创建一个请求任务，并使用enqueue将请求任务加入调度。
        client.newCall(request).enqueue(new okhttp3.Callback() {
            // 请求失败时的处理..
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // A failed upload leaves imagesurl unchanged, so that photo stays in the grid but
                // is not among the submitted urls.
                Log.e("onFailure", "onFailure: " + e.getMessage());
            }

            // 请求成功时的处理..
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                Log.e("onResponse", response.protocol() + " " +response.code() + " " + response.message());
                // The body can be read only once; it is taken whole as a string for Gson.
                String string = response.body().string();

                Gson gson = new Gson();
                Upimage upimage = gson.fromJson(string, Upimage.class);
                Log.e("onResponse", upimage.getData().getMsg());
                // The returned address sits in data.msg; for an address x the string grows by 'x',
                // so after uploads returning x and y it reads 'x','y', with a trailing comma.
                imagesurl = imagesurl +"'"+ upimage.getData().getMsg()+"',";

            }

        });
    }
}
