/*
 * Defines int codes 0 to 9 for the home screen's states, covering not logged in, credit, loan
 * review, withdrawal, loaning, repayment and order pushing.
 */
package cn.evririx.appshop.module.entity;

/**
 * These are plain int constants rather than an enum, so any int can be compared against them and
 * values outside 0 to 9 are not rejected.
 */
public class HomeStatus {
    /**
     * 未登录状态
     */
    public static final int UN_LOGIN = 0;
    /**
     * 未授信状态
     */
    public static final int UN_AUTH = 1;
    /**
     * 已授信未借款状态
     */
    public static final int UN_LOAN = 2;
    /**
     * 借款审核中状态
     */
    public static final int REVIEWING = 3;
    /**
     * 借款审核失败状态
     */
    public static final int REVIEW_FAIL = 4;
    /**
     * 已可提现状态
     */
    public static final int WITHDRAW = 5;
    /**
     * 已放款待还款状态 --- 提前还款入口状态
     */
    public static final int REPAY = 6;
    /**
     * 可再借状态 --- 立即提现状态
     */
    public static final int RE_LOANABLE = 7;
    /**
     * 放款中状态
     */
    public static final int LOANING = 8;
    /**
     * 推单中状态
     */
    public static final int FINAL_JUDGMENT = 9;
}
