/*
 * Wraps a reply that supplies eight option lists, each made of AuthV2EnumItem value-and-label
 * pairs. Nothing here assigns them, so the private fields are only filled from outside this code,
 * and a getter returns null for any list that was never set.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class AuthUserV2BaseEntity extends BaseResponseEntity {
    private AuthUserBaseData data;

    public AuthUserBaseData getData() {
        return data;
    }

    /**
     * Every list shares the element type AuthV2EnumItem, so one piece of code that reads getValue
     * and getDesc can handle any of the eight lists.
     */
    public static class AuthUserBaseData {
        private List<AuthV2EnumItem> companyTypes;
        private List<AuthV2EnumItem> education;
        private List<AuthV2EnumItem> houseTypes;
        private List<AuthV2EnumItem> marital;
        private List<AuthV2EnumItem> monthIncome;
        private List<AuthV2EnumItem> profession;
        private List<AuthV2EnumItem> workDuty;
        private List<AuthV2EnumItem> workYear;

        /**
         * Each getter returns the stored list itself, so adding or removing items through it
         * changes what this object holds.
         */
        public List<AuthV2EnumItem> getCompanyTypes() {
            return companyTypes;
        }

        public List<AuthV2EnumItem> getEducation() {
            return education;
        }

        public List<AuthV2EnumItem> getHouseTypes() {
            return houseTypes;
        }

        public List<AuthV2EnumItem> getMarital() {
            return marital;
        }

        public List<AuthV2EnumItem> getMonthIncome() {
            return monthIncome;
        }

        public List<AuthV2EnumItem> getProfession() {
            return profession;
        }

        public List<AuthV2EnumItem> getWorkDuty() {
            return workDuty;
        }

        public List<AuthV2EnumItem> getWorkYear() {
            return workYear;
        }
    }
}
