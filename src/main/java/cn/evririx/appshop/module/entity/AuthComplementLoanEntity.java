/*
 * Response envelope whose data holds a single jumpPage int.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthComplementLoanEntity extends BaseResponseEntity {
    private AuthComplementLoanData data;

    public AuthComplementLoanData getData() {
        return data;
    }

    public static class AuthComplementLoanData {
        /**
         * Primitive, so an unset value reads as 0.
         */
        private int jumpPage;

        public int getJumpPage() {
            return jumpPage;
        }
    }

    /**
     * Standalone nested holder of a content text and an icon string; nothing in this class's data
     * refers to it.
     */
    public static class QuitPopupVO {
        private String content;
        private String icon;

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }
    }
}
