/*
 * Models the response that tells whether a loan has been applied for, with two flags in
 * AuthResultData read through getters.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * @describe 查询放款信息
 */
public class LoanResultV5Entity extends BaseResponseEntity {

    private AuthResultData data;

    public AuthResultData getData() {
        return data;
    }

    public static class AuthResultData {
        private int hasApply;                   // 是否已申请借款 0.否 1.是
        /**
         * An Integer, unlike hasApply, so it can be null and needs a check before unboxing.
         */
        private Integer isJumpSupplementPage;   // 是否跳转补充信息页面 1.是 0.否

        public int getHasApply() {
            return hasApply;
        }

        public Integer getIsJumpSupplementPage() {
            return isJumpSupplementPage;
        }
    }
}
