/*
 * Models the detail response for a large loan: company contact strings, three auth flags and a
 * product object of the type shared with HomeV2Entity, all read through getters only.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * @describe 大额贷款 详情 Entity
 */
public class LargeLoanDetailEntity extends BaseResponseEntity {

    private LargeLoanDetailData data;

    public LargeLoanDetailData getData() {
        return data;
    }

    public static class LargeLoanDetailData {
        private String companyName; // 公司名称
        private String companyPhone; // 公司电话
        /**
         * The three auth flags are ints, so any missing one reads as 0, meaning not authenticated.
         */
        private int isAuthBase;     // 基本信息认证(1已认证 0未认证)
        private int isAuthId;       // 身份证认证(1已认证 0未认证)
        private int isAuthMobile;   // 手机认证(1已认证 0未认证)
        private HomeV2Entity.Product product;   // 商品信息

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public int getIsAuthBase() {
            return isAuthBase;
        }

        public int getIsAuthId() {
            return isAuthId;
        }

        public int getIsAuthMobile() {
            return isAuthMobile;
        }

        public HomeV2Entity.Product getProduct() {
            return product;
        }
    }
}
