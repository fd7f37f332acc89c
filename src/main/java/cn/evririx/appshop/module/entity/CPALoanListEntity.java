package cn.evririx.appshop.module.entity;

import java.util.List;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of loan/loanApplyList: the user's loan applications, one page.
 */
public class CPALoanListEntity extends BaseResponseEntity {

    private CPALoanListData data;

    public CPALoanListData getData() {
        return data;
    }

    public static class CPALoanListData {
        private List<CPALoanListItem> list;

        public List<CPALoanListItem> getList() {
            return list;
        }
    }

    public static class CPALoanListItem {
        private String loanAmount;  //借款金额
        private String period;      //借款期限
        private int status;         //状态
        private String statusTxt;   //状态文案
        private String applyTime;   //申请日期

        public String getLoanAmount() {
            return loanAmount;
        }

        public String getPeriod() {
            return period;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }
}
