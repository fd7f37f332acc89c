/*
 * Holds one page of account log entries, each with an amount, a creation time and a remark as
 * strings, plus pageNum, pageSize, pages and total as ints that default to 0.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class UserAccountLogEntity extends BaseResponseEntity {
    private UserAccountLogData data;

    public UserAccountLogData getData() {
        return data;
    }

    public static class UserAccountLogData {
        public List<AccountLog> list;
        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;
    }

    public static class AccountLog {
        public String amount;
        public String createTime;
        public String remark;
    }
}
