/*
 * Holds the response for raising a loan: the base fields come from BaseResponseEntity and the
 * payload sits in one nested IncreaseLoanData object. Callers read that object through getData and
 * then its getters.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

/**
 * @describe 增加借款 实体类
 */
public class IncreaseLoanEntity extends BaseResponseEntity {

    /**
     * Stays null until setData is called, so getData can return null.
     */
    private IncreaseLoanData data;

    public IncreaseLoanData getData() {
        return data;
    }

    public void setData(IncreaseLoanData data) {
        this.data = data;
    }

    public static class IncreaseLoanData {
        private List<AuthV2EnumItem> assets;   // 资产信息
        private AuthV2EnumEntity.AuthAssetsItem credit;         // 芝麻信用
        /**
         * Kept as text in the 0.00 form, so any arithmetic needs parsing first, and nothing here
         * checks the format.
         */
        private String estimatedAmount;     // 预估额度，格式0.00
        /**
         * A primitive int, so an absent value reads as 0 rather than null.
         */
        private int estimatedPassRate;      // 预估通过率，整数
        private AuthV2EnumEntity.AuthAssetsItem jdIous;         // 京东白条

        public List<AuthV2EnumItem> getAssets() {
            return assets;
        }

        public AuthV2EnumEntity.AuthAssetsItem getCredit() {
            return credit;
        }

        public String getEstimatedAmount() {
            return estimatedAmount;
        }

        public int getEstimatedPassRate() {
            return estimatedPassRate;
        }

        public AuthV2EnumEntity.AuthAssetsItem getJdIous() {
            return jdIous;
        }
    }

}
