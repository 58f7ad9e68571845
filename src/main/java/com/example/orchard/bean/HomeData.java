/*
 * Holds the home screen payload as plain Gson-mapped objects: one top-level record with lists of
 * banners, menus, roll entries and product cards, plus a single config object. Lombok generates
 * the accessors, equals, hashCode and toString, and no method holds logic.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class HomeData {


    /**
     * A key absent from the JSON leaves its list null rather than empty, so callers check before
     * iterating.
     */
    private List<BannerDTO> banner;
    private List<MenusDTO> menus;
    private List<RollDTO> roll;
    private List<LikeInfoDTO> likeInfo;
    private List<BastListDTO> bastList;
    private List<CombinationListDTO> combinationList;
    private List<SeckillListDTO> seckillList;
    private OtherConfigDTO otherConfig;

    @Data
    public static class BannerDTO {
        private List<String> imageArr;
        private String name;
        private Integer id;
        private String pic;
        private Integer sort;
        private String url;
        private Integer status;
    }

    @Data
    public static class MenusDTO {
        private String name;
        private String pic;
        /**
         * Kept as a String, unlike the Integer sort in banners, so sorting menus by it compares
         * text, putting "10" before "9".
         */
        private String sort;
        private String url;
    }

    @Data
    public static class RollDTO {
        /**
         * Reads the JSON key info into introduction, so renaming this field keeps the mapping
         * intact.
         */
        @SerializedName("info")
        private String introduction;
    }

    @Data
    public static class LikeInfoDTO {
        private Integer id;
        private String image;
        private String price;
        private String vipPrice;
    }

    @Data
    public static class BastListDTO {
        private Integer id;
        private String image;
        private String price;
    }

    @Data
    public static class CombinationListDTO {
        private Integer id;
        private String image;
        private String price;
    }

    @Data
    public static class SeckillListDTO {
        private Integer id;
        private String image;
        private String price;
    }

    @Data
    public static class OtherConfigDTO {
        private String homeCenterImg;
        private String homeCenterPopImg;
        private String homeCenterImgAppLink;
    }
}
