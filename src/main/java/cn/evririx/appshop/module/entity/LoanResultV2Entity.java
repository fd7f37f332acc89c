/*
 * Models the result of looking up an application record. AuthResultData holds the applicant, the
 * product, the links and the jump details, and each field is private with a getter only.
 * Whole-number fields mix int and Integer, so the Integer ones can stay null while isJump falls
 * back to 0.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * @describe 查询申请记录
 */
public class LoanResultV2Entity extends BaseResponseEntity {

    private AuthResultData data;

    public AuthResultData getData() {
        return data;
    }

    public static class AuthResultData {
        private AgreementsEntity agreements;    // 协议列表
        /**
         * Because this is an Integer, comparing it with == against 1 or 2 unboxes it and throws
         * NullPointerException when it is null.
         */
        private Integer apiReqType;             // 请求类型(1:风控，2:第三方)
        private String applyId;                 // 申请id
        private String applyTime;               // 申请时间
        /**
         * An Integer, so null means the value was absent, which is different from 0.
         */
        private Integer hasMatchSuccess;        // 是否可以时时匹配大数
        private String idCard;                  // 身份证号
        /**
         * The only primitive number in this class, so a missing value reads as 0, meaning no jump.
         */
        private int isJump;                     // 是否跳转页面 1是 0否
        private String jqbApplyId;              // jqb申请ID
        private String jqbProductId;            // jqb产品ID
        /**
         * The listed values are 0, 1 and 2, and 0 and 1 mean the same thing. A null needs a check
         * before unboxing.
         */
        private Integer jumpPage;               // 跳转页(当前必传，0,1:与当前一致，2:平台二跳规则)
        private String linkUrl;                 // 落地页链接
        private String merchantAlias;           // 申请按钮别名
        private String merchantName;            // 申请按钮名称
        private String name;                    // 姓名
        private String phone;                   // 手机号
        /**
         * Its type is shared with HomeV2Entity, so a change to that class also changes this
         * payload.
         */
        private HomeV2Entity.Product product;          // 推荐产品信息(没有为null)
        private String productId;               // 产品id
        private String redirectUrl;             // 跳转链接

        public AgreementsEntity getAgreements() {
            return agreements;
        }

        public Integer getApiReqType() {
            return apiReqType;
        }

        public String getApplyId() {
            return applyId;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public Integer getHasMatchSuccess() {
            return hasMatchSuccess;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getIsJump() {
            return isJump;
        }

        public String getJqbApplyId() {
            return jqbApplyId;
        }

        public String getJqbProductId() {
            return jqbProductId;
        }

        public Integer getJumpPage() {
            return jumpPage;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getMerchantAlias() {
            return merchantAlias;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public HomeV2Entity.Product getProduct() {
            return product;
        }

        public String getProductId() {
            return productId;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }

}
