package com.lljjcoder.citywheel;

/**
 * Stand-in for the city picker's CityConfig (com.lljjcoder, not served): the picker's title, the levels it offers
 * and the province, city and district it opens on. The look settings the app passes are taken and not used.
 */
public class CityConfig {
    public enum WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    String title;
    /**
     * Nothing in this stub reads the wheel type, and CityPickerView always shows all three wheels,
     * unlike the library, which shows one, two or three wheels to match it.
     */
    WheelType wheelType;
    String province;
    String city;
    String district;

    public String getTitle() {
        return title;
    }

    public String getDefaultProvinceName() {
        return province;
    }

    public String getDefaultCityName() {
        return city;
    }

    public String getDefaultDistrict() {
        return district;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder() {
            config.wheelType = WheelType.PRO_CITY_DIS;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            config.wheelType = type;
            return this;
        }

        public Builder province(String province) {
            config.province = province;
            return this;
        }

        public Builder city(String city) {
            config.city = city;
            return this;
        }

        public Builder district(String district) {
            config.district = district;
            return this;
        }

        public Builder titleTextSize(int size) { return this; }
        public Builder titleTextColor(String color) { return this; }
        public Builder titleBackgroundColor(String color) { return this; }
        public Builder confirTextColor(String color) { return this; }
        public Builder confirmText(String text) { return this; }
        public Builder confirmTextSize(int size) { return this; }
        public Builder cancelTextColor(String color) { return this; }
        public Builder cancelText(String text) { return this; }
        public Builder cancelTextSize(int size) { return this; }
        public Builder showBackground(boolean show) { return this; }
        public Builder visibleItemsCount(int count) { return this; }
        public Builder provinceCyclic(boolean cyclic) { return this; }
        public Builder cityCyclic(boolean cyclic) { return this; }
        public Builder districtCyclic(boolean cyclic) { return this; }
        public Builder drawShadows(boolean draw) { return this; }
        public Builder setLineColor(String color) { return this; }
        public Builder setLineHeigh(int height) { return this; }
        public Builder setShowGAT(boolean show) { return this; }

        /**
         * Each call returns the same config object, so later builder calls still change a config
         * already built.
         */
        public CityConfig build() {
            return config;
        }
    }
}
