package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of product/api/obtainProductInfo; no caller reads its fields.
 */
public class RecommendEntity extends BaseResponseEntity {
}
