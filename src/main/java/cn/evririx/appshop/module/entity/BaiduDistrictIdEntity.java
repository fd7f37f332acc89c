package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of regions/weather/district (Baidu district id lookup); no caller reads its fields.
 */
public class BaiduDistrictIdEntity extends BaseResponseEntity {
}
