/*
 * Form for creating or editing a delivery address. initData first loads the province and city
 * table from the city.json asset. When a non-empty id is passed, it then fills the form from the
 * serialized AddressList. Picking a region stores the three names and looks the city up in the
 * table to get city_id. saveAddr validates the form, builds an AddAddr request and submits it;
 * status 200 closes the screen.
 */
package com.example.orchard.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.AddressList;
import com.example.orchard.bean.McityBean;
import com.example.orchard.bean.requst.AddAddr;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 保存地址
 */
public class AddAddrActivity extends BaseActivity {

    @BindView(R.id.etnam)
    EditText etnam;
    @BindView(R.id.etnum)
    EditText etnum;
    @BindView(R.id.tvaddr)
    TextView tvaddr;
    @BindView(R.id.etdet)
    EditText etdet;//详细地址
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.xieyi)
    ImageView xieyi;
    @BindView(R.id.lladdr)
    LinearLayout lladdr;
    @BindView(R.id.llbirth)
    LinearLayout llbirth;
    @BindView(R.id.tvbirth)
    TextView tvbirth;
    @BindView(R.id.llsex)
    LinearLayout llsex;
    @BindView(R.id.tvsex)
    TextView tvsex;
    /**
     * Empty for a new address, otherwise the id being edited; it is sent as is in saveAddr.
     */
    String id = "";
    /**
     * Mirrors the default checkbox and is sent as the request's default flag.
     */
    boolean is_default = false;
    /**
     * Holds the region names from the edited address or from the last picker selection; they are
     * sent along with city_id.
     */
    String provinceName;
    String cityname;
    String districtname;
    /**
     * Stays zero until a region is resolved; saveAddr refuses to submit while it is not positive.
     */
    int city_id;
    /**
     * Each entry holds a province name (getN) and its cities (getC). Each city has a name and an
     * int value (getV) that becomes city_id.
     */
    private List<McityBean> mapBeanList;

    @SuppressLint({"NonConstantResourceId", "NewApi"})
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.addaddr, null);
        baseFrameLayout.addView(view);
        setTitleName("添加地址");

    }

    @Override
    protected void initData() {
        // The table must be loaded before the picker's lookup can use it.
        initMaps();
        // The equals check below requires an "id" extra to be present: empty for a new address, or
        // the address id when editing.
        id = getIntent().getStringExtra("id");
        AddressList addressList = (AddressList) getIntent().getSerializableExtra("bean");
        if (!id.equals("")) {
            etnam.setText(addressList.getRealName());
            etnum.setText(addressList.getPhone());
            etdet.setText(addressList.getDetail());
            tvaddr.setText(addressList.getProvince() + "-" + addressList.getCity() + "-" + addressList.getDistrict());
            // Integer.valueOf throws on a non-numeric city id. A positive value lets saveAddr pass
            // without reopening the picker.
            city_id = Integer.valueOf(addressList.getCityId());
            provinceName = addressList.getProvince();
            cityname = addressList.getCity();
            districtname = addressList.getDistrict();

            // The checkbox is set before its listener is attached, so is_default is assigned here
            // directly. Only the value 1 marks the address as the default.
            if (addressList.getIsDefault() == 1) {
                cb.setChecked(true);
                is_default = true;
            } else
                cb.setChecked(false);
        }


        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    is_default = true;
                } else {
                    is_default = false;
                }
            }
        });
    }

    /**
     * Joins the asset's lines into one string without line breaks, which JSON parsing does not
     * need. On an IOException it prints the trace and parses whatever was read.
     */
    private void initMaps() {
        StringBuilder builder = new StringBuilder();
        try {
            InputStream inputStream = getResources().getAssets().open("city.json");
            // Uses the platform default charset, which is UTF-8 on Android.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }

            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        String citydataJson = builder.toString();
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds McityBean objects rather
        // than maps.
        mapBeanList = gson.fromJson(citydataJson, new TypeToken<ArrayList<McityBean>>() {
        }.getType());
        LogUtils.i("mapBeanList" + mapBeanList.size());
    }

    @SuppressLint({"NewApi", "NonConstantResourceId"})
    @OnClick({R.id.sure, R.id.tvaddr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvaddr:
                // Hides a keyboard that may still be open from a text field before the picker is
                // shown.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                showAddressPickerPop();

                break;

            case R.id.sure:
                saveAddr();

                break;

            default:
                break;
        }
    }

    @SuppressLint({"NewApi", "NonConstantResourceId"})


    //初始化控件 并填充数据等 等
    private void showAddressPickerPop() {
        // A new picker is built and configured on every tap. Its wheels start at the province,
        // city and district given in the config.
        CityPickerView cityPickerView = new CityPickerView();
        cityPickerView.init(this);


        //配置信息
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#585858")
                .confirmText("确认")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)  //显示类型:省、市、区
                .showBackground(true)   //显示背景
                .visibleItemsCount(7)   //显示Item的数量
                .province("浙江省")
                .city("杭州市")
                .district("滨江区")
                .provinceCyclic(true)   //省份滚轮是否循环展示
                .cityCyclic(true)   //城市滚轮是否循环展示
                .districtCyclic(true)   //县级城市滚轮是否循环展示
                .drawShadows(false) //是否允许绘制阴影
                .setLineColor("#03a9f4")    //显示器分割线的颜色
                .setLineHeigh(5)    //分割线高度
                .setShowGAT(true)  //是否显示港澳台
                .build();


        //有需要的话可以对CityConfig进行参数修改
        cityPickerView.setConfig(cityConfig);


        //显示
        cityPickerView.showCityPicker();


        //监听选择点击事件及返回结果
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);

                // The names are stored even when the lookup below finds no matching city. In that
                // case city_id keeps its earlier value, from a previous pick or from the edited
                // address.
                provinceName = province.getName();
                cityname = city.getName();
                districtname = district.getName();
                tvaddr.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                LogUtils.i(province.getName());
                List<McityBean.CDTO> mm = null;

                // Linear scan by province name. If several entries match, the last one is used.
                for (int i1 = 0; i1 < mapBeanList.size(); i1++) {
                    if (mapBeanList.get(i1).getN().equals(province.getName())) {
                        mm = mapBeanList.get(i1).getC();
                    }
                }
                // The city is matched by name within that province, and again the last match wins.
                for (int i2 = 0; i2 < mm.size(); i2++) {
                    if (city.getName().equals(mm.get(i2).getN())) {
                        city_id = mm.get(i2).getV();
                    }
                }

            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });

    }

    /**
     * Checks run in the order name, phone, region, detail. The first failure shows its message and
     * returns without sending.
     */
    private void saveAddr() {
        // getText() returns an Editable rather than a String, so the length test is what rejects
        // an empty field. Whitespace alone counts as input.
        if (etnam.getText().equals("") || etnam.getText().length() <= 0) {
            ToastUtils.show("请输入收件人姓名");
            return;
        }
        if (etnum.getText().equals("") || etnum.getText().length() <= 0) {
            ToastUtils.show("请输入收件人电话");
            return;
        }
        // city_id is positive only after a picker match or after loading an edited address.
        if (city_id <= 0) {
            ToastUtils.show("请选择省市区");
            return;
        }

        if (etdet.getText().equals("") || etdet.getText().length() <= 0) {
            ToastUtils.show("请输入详细地址");
            return;
        }

        AddAddr addAddr = new AddAddr();
        AddAddr.AddressDTO addressDTO = new AddAddr.AddressDTO();
        addressDTO.setProvince(provinceName);
        addressDTO.setCity(cityname);
        addressDTO.setDistrict(districtname);
        addressDTO.setCityId(city_id);

        addAddr.setAddress(addressDTO);
        addAddr.setDefault(is_default);
        addAddr.setPhone(etnum.getText().toString());
        addAddr.setRealName(etnam.getText().toString());
        addAddr.setDetail(etdet.getText().toString());
        addAddr.setId(id);

        ApiService.submitaddr(addAddr, new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean data) {
                // Only status 200 counts as saved. Any other status leaves the form open and shows
                // the server's message.
                if (data.getStatus() == 200) {
                    ToastUtils.show("保存成功");
                    AddAddrActivity.this.finish();
                } else
                    ToastUtils.show(data.getMsg());


            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // Request failures are only logged, and the form stays open with its input.
                LogUtils.i("" + e);
            }
        });

    }
}
