package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of loanMarket/api/getLoanInfo; no caller reads its fields.
 */
public class CPALoanPageEntity extends BaseResponseEntity {
}
