/*
 * Listener whose onNext passes three strings to the next step.
 */
package cn.evririx.appshop.module.inte;

public interface OnAuthBaseInfoNextClickListener {
    void onNext(String classicLoanType, String sesameJson, String sesameStr);
}
