package cn.evririx.appshop.module.entity;

import java.util.List;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Large-loan page data; only the banner list is read.
 */
public class LargeLoanEntity extends BaseResponseEntity {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<BannerListDTO> bannerList;

        public List<BannerListDTO> getBannerList() {
            return bannerList;
        }

        public static class BannerListDTO {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
