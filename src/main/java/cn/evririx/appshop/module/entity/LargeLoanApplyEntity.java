/*
 * Models the response for a large-loan application. LargeLoanApplyData holds the auth flag, the
 * top icon list and one ProductViewVO, and ProductViewVO carries the product's display strings and
 * its status. Every field is private with a getter only, so callers can read these objects but
 * cannot change them.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.Map;

/**
 * @describe 大额申请 Entity
 */
public class LargeLoanApplyEntity extends BaseResponseEntity {

    private LargeLoanApplyData data;

    public LargeLoanApplyData getData() {
        return data;
    }

    public static class LargeLoanApplyData {
        /**
         * A primitive int, so a missing flag reads as 0, meaning not authorized.
         */
        private int hasUserAuth;                // 是否已完成授权 1.是 0.否
        /**
         * An array of maps with one map per icon. The keys are not fixed here, so callers look
         * them up by name and must allow for a null array or null entries.
         */
        private Map<String, String>[] icons;    // 顶部icon信息列表
        private ProductViewVO productViewVO;

        public int getHasUserAuth() {
            return hasUserAuth;
        }

        public Map<String, String>[] getIcons() {
            return icons;
        }

        public ProductViewVO getProductViewVO() {
            return productViewVO;
        }
    }

    /**
     * Each label goes with a value: loanAmountLabel captions loanAmount, and the same holds for
     * period and rate. All of them are strings, so they are shown as given and not computed.
     */
    public static class ProductViewVO {
        private String loanAmount;      // 金额
        private String loanAmountLabel; // 金额-标签
        private String loanCountTxt;    // 借款提示语 例：今日  XX.XX万人已申请
        private String loanPeriod;      // 借款周期
        private String loanPeriodLabel; // 借款周期-标签
        private String loanRate;        // 借款利率
        private String loanRateLabel;   // 借款利率-标签
        private String logo;            // 图标
        private String productId;       // 产品id
        private String productName;     // 产品名称
        /**
         * The getter returns this same array, so changing its elements changes this object.
         */
        private String[] productTagList;    // 产品标签
        /**
         * As an int, a missing status reads as 0, which matches neither listed value.
         */
        private int status;             // 产品的状态  1 可申请  2 不可申请(已下款或已申请)
        private String statusTxt;       // 状态描述

        public String getLoanAmount() {
            return loanAmount;
        }

        public String getLoanAmountLabel() {
            return loanAmountLabel;
        }

        public String getLoanCountTxt() {
            return loanCountTxt;
        }

        public String getLoanPeriod() {
            return loanPeriod;
        }

        public String getLoanPeriodLabel() {
            return loanPeriodLabel;
        }

        public String getLoanRate() {
            return loanRate;
        }

        public String getLoanRateLabel() {
            return loanRateLabel;
        }

        public String getLogo() {
            return logo;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String[] getProductTagList() {
            return productTagList;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusTxt() {
            return statusTxt;
        }
    }
}
