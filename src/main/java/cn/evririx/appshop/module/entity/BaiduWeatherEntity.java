package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of the Baidu weather API; no caller reads its fields.
 */
public class BaiduWeatherEntity extends BaseResponseEntity {
}
