/*
 * Holds a response whose data has an apply id and three Integer codes.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class PushApplyEntity extends BaseResponseEntity {
    private PushApplyData data;

    public PushApplyData getData() {
        return data;
    }

    public static class PushApplyData {
        private String applyId;
        /**
         * A boxed Integer, unlike the int of the same name in ResultCallTitleEntity.AuditResult,
         * so a missing value reads as null, and unboxing it into an int throws
         * NullPointerException.
         */
        private Integer hasPushSuccess;
        private Integer isJumpSupplementPage;
        private Integer jumpPage;

        public String getApplyId() {
            return applyId;
        }

        public Integer getHasPushSuccess() {
            return hasPushSuccess;
        }

        public Integer getIsJumpSupplementPage() {
            return isJumpSupplementPage;
        }

        public Integer getJumpPage() {
            return jumpPage;
        }
    }
}
