package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.InputStreamReader;

/**
 * Stand-in for the city picker (com.lljjcoder, not served): a dialog of three wheels, province, city and district,
 * over the app's assets/city.json (each entry {v, n, c}: id, name, children), that reports the pick to the listener.
 */
public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private JsonArray provinces;

    public void init(Context context) {
        this.context = context;
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("city.json"), "UTF-8")) {
            provinces = JsonParser.parseReader(reader).getAsJsonArray();
        } catch (Exception e) {
            provinces = new JsonArray();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        // All three wheels are always built and filled, whatever wheel type the config holds,
        // unlike the library's picker, which leaves out the city or district wheel for PRO and
        // PRO_CITY.
        final NumberPicker province = new NumberPicker(context);
        final NumberPicker city = new NumberPicker(context);
        final NumberPicker district = new NumberPicker(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(province, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(city, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(district, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        fill(province, provinces, config.getDefaultProvinceName());
        fill(city, children(provinces, province.getValue()), config.getDefaultCityName());
        fill(district, children(children(provinces, province.getValue()), city.getValue()), config.getDefaultDistrict());
        province.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(city, children(provinces, newVal), null);
            fill(district, children(children(provinces, newVal), city.getValue()), null);
        });
        city.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(district, children(children(provinces, province.getValue()), newVal), null));
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener == null || provinces.size() == 0) return;
                    JsonObject p = provinces.get(province.getValue()).getAsJsonObject();
                    JsonArray cities = children(provinces, province.getValue());
                    JsonObject c = cities.size() > 0 ? cities.get(city.getValue()).getAsJsonObject() : null;
                    JsonArray districts = children(cities, city.getValue());
                    JsonObject t = districts.size() > 0 ? districts.get(district.getValue()).getAsJsonObject() : null;
                    listener.onSelected(new ProvinceBean(id(p), name(p)),
                            c == null ? null : new CityBean(id(c), name(c)),
                            t == null ? null : new DistrictBean(id(t), name(t)));
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }

    private static JsonArray children(JsonArray list, int index) {
        if (index < 0 || index >= list.size()) return new JsonArray();
        JsonElement c = list.get(index).getAsJsonObject().get("c");
        return c == null || !c.isJsonArray() ? new JsonArray() : c.getAsJsonArray();
    }

    private static String name(JsonObject o) {
        return o.get("n").getAsString();
    }

    private static String id(JsonObject o) {
        return o.has("v") ? o.get("v").getAsString() : "";
    }

    private static void fill(NumberPicker picker, JsonArray list, String selected) {
        String[] names = new String[Math.max(1, list.size())];
        names[0] = "";
        int value = 0;
        for (int i = 0; i < list.size(); i++) {
            names[i] = name(list.get(i).getAsJsonObject());
            if (names[i].equals(selected)) value = i;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(value);
    }
}
