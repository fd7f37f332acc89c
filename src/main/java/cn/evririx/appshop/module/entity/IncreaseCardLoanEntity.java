/*
 * A response type with no fields of its own, so it carries only what the base response defines.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class IncreaseCardLoanEntity extends BaseResponseEntity {

}
