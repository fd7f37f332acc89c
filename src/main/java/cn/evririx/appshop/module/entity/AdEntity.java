/*
 * Response envelope whose payload is a single HomeV2Entity.BannerCard, read through getData.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AdEntity extends BaseResponseEntity {
    private HomeV2Entity.BannerCard data;

    public HomeV2Entity.BannerCard getData() {
        return data;
    }
}
