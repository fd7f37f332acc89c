/*
 * Wraps a reply whose data is a list of title and URL pairs; the list and its fields are only
 * filled from outside this code.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class CPALoanAgreementEntity extends BaseResponseEntity {
    private List<CPALoanAgreementData> data;

    public List<CPALoanAgreementData> getData() {
        return data;
    }

    public static class CPALoanAgreementData {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
