/*
 * Maps a numeric loan state to the home-page view built for it, returned as a HomePageV2 created
 * with the given Context. Codes 3 through 9 each pick a distinct view. Any other value, including
 * 0, negatives and codes above 9, falls to UnAuthViewV3.
 */
package cn.evririx.appshop.utils;

import android.content.Context;

import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.widget.FinalJudgmentViewV3;
import cn.evririx.appshop.widget.LoaningViewV3;
import cn.evririx.appshop.widget.ReLoanableViewV3;
import cn.evririx.appshop.widget.RepaymentViewV3;
import cn.evririx.appshop.widget.ReviewFailViewV3;
import cn.evririx.appshop.widget.ReviewingViewV3;
import cn.evririx.appshop.widget.UnAuthViewV3;
import cn.evririx.appshop.widget.WithdrawViewV3;

public class HomePageFactory {
    /**
     * A new view is built on every call and nothing is cached, so the caller owns the returned
     * object.
     */
    public static HomePageV2 create(Context context, int loanType) {
        switch (loanType) {
            case 3:
                return new ReviewingViewV3(context);
            case 4:
                return new ReviewFailViewV3(context);
            case 5:
                return new WithdrawViewV3(context);
            case 6:
                return new RepaymentViewV3(context);
            case 7:
                return new ReLoanableViewV3(context);
            case 8:
                return new LoaningViewV3(context);
            case 9:
                return new FinalJudgmentViewV3(context);
            default:
                return new UnAuthViewV3(context);
        }
    }
}
