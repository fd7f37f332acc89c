/*
 * Models the response that returns an id and a link inside LoanUrlData, read through getters only.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * @describe 获取认证地址
 */
public class LoanUrlEntity extends BaseResponseEntity {

    private LoanUrlData data;

    public LoanUrlData getData() {
        return data;
    }

    public static class LoanUrlData {
        private String id;
        private String linkUrl;

        public String getId() {
            return id;
        }

        /**
         * Returns the linkUrl field, even though the getter is named differently from the field.
         */
        public String getUrl() {
            return linkUrl;
        }
    }
}
