package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of account/api/obtainAccountInfo; no caller reads its fields.
 */
public class BillEntity extends BaseResponseEntity {
}
