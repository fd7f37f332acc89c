/*
 * Walks one fresh mobile number per test through the server's real steps to reach a given home
 * status, then opens MainActivity and waits for the matching card class. The tests then check the
 * card's server texts and the screen its button starts. The statuses build on one another: apply
 * gives 3, finishSupplement gives 9 or 4, bindCard gives 5, withdraw gives 8, waiting out
 * disbursement gives 6, and repay gives 7. AppHost.server() runs before each test and dialogs are
 * dismissed after it.
 */
package cn.evririx.appshop.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.BindBankCardActivity;
import cn.evririx.appshop.module.activity.SubscribeResultActivity;
import cn.evririx.appshop.module.web.H5WebViewActivity;
import cn.evririx.appshop.module.web.WebConstants;
import cn.evririx.appshop.widget.FinalJudgmentViewV3;
import cn.evririx.appshop.widget.LoaningViewV3;
import cn.evririx.appshop.widget.ReLoanableViewV3;
import cn.evririx.appshop.widget.RepaymentViewV3;
import cn.evririx.appshop.widget.ReviewFailViewV3;
import cn.evririx.appshop.widget.ReviewingViewV3;
import cn.evririx.appshop.widget.WithdrawViewV3;

import static cn.evririx.appshop.home.HomeSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home status cards for indexStatus 3-9, each reached through the server's own steps. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    @After
    public void tearDown() {
        dismissDialogs();
    }

    /**
     * Checks that the target is H5WebViewActivity and that its URL extra contains urlPart. The URL
     * is passed as the assert message so a mismatch prints it.
     */
    private static void assertH5(Intent next, String urlPart) {
        assertEquals(H5WebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra(WebConstants.H5_WEB_URL);
        assertTrue(url, url.contains(urlPart));
    }

    /** Reviewing (3) -> "notify me" -> the subscription result screen (show page 11) with the server's texts. */
    @Test
    public void reviewingCardSubscribesAndShowsResult() throws Exception {
        String mobile = "13300000024";
        AppHost.login(mobile);
        // apply with old false builds a 1988 birth date into the ID number, and the application
        // then waits for review.
        apply(mobile, false);
        Activity a = openHome();
        View card = waitCard(a, ReviewingViewV3.class);
        // The server's amount is shown with comma grouping.
        assertEquals("10,000", text(card, R.id.tv_reviewing_amount));
        assertEquals("示例小额贷款有限公司", text(card, R.id.tvProvider));
        click(card, R.id.btn_reviewing);
        Intent next = nextStarted();
        assertEquals(SubscribeResultActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to 0 when it is missing, so 11 proves the card set it.
        assertEquals(11, next.getIntExtra("subscribe_result_show_page", 0));
        // Starts the result screen from the captured intent, so it sees the same extras the card
        // sent.
        Activity result = AppHost.launch(SubscribeResultActivity.class, next);
        AppHost.run(1500);
        List<String> texts = AppHost.texts(result);
        assertTrue(texts.toString(), texts.contains("订阅成功") && texts.contains("审核结果出来后将第一时间通知您"));
        // The product list loads after the static texts, hence the separate wait of up to 5 s.
        assertTrue("products of show page 11 listed", AppHost.idleUntil(() -> AppHost.texts(result).contains("好借花"), 5000));
    }

    /** Rejected (4, age outside the products' range) -> reason shown -> subscribe for new products (12). */
    @Test
    public void reviewFailCardShowsReasonAndSubscribes() throws Exception {
        String mobile = "13300000025";
        AppHost.login(mobile);
        // old true gives a 1958 birth date. After finishSupplement the server rejects the
        // application by age, and the card shows the reason.
        apply(mobile, true);
        finishSupplement(mobile);
        Activity a = openHome();
        View card = waitCard(a, ReviewFailViewV3.class);
        assertTrue(text(card, R.id.tv_review_fail_sub_title).startsWith("年龄不符合产品要求"));
        click(card, R.id.btn_review_fail);
        Intent next = nextStarted();
        assertEquals(SubscribeResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("subscribe_result_show_page", 0));
    }

    /** Approved without a card (9) -> bind a receiving card. */
    @Test
    public void finalJudgmentCardOpensBindCard() throws Exception {
        String mobile = "13300000030";
        AppHost.login(mobile);
        apply(mobile, false);
        finishSupplement(mobile);
        Activity a = openHome();
        // Without bindCard the approved application stays at 9, the card asking for a receiving
        // card.
        View card = waitCard(a, FinalJudgmentViewV3.class);
        assertEquals("审核通过，可借10,000元", text(card, R.id.tv_final_judgment_top_title));
        click(card, R.id.btn_final_judgment);
        assertEquals(BindBankCardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Approved with a card (5) -> the server's withdraw page. */
    @Test
    public void withdrawCardOpensWithdrawPage() throws Exception {
        String mobile = "13300000026";
        AppHost.login(mobile);
        apply(mobile, false);
        finishSupplement(mobile);
        bindCard(mobile);
        Activity a = openHome();
        View card = waitCard(a, WithdrawViewV3.class);
        assertEquals("10,000", text(card, R.id.tv_withdraw_amount));
        click(card, R.id.btn_withdraw);
        // The withdraw button opens the server's withdraw page inside H5WebViewActivity.
        assertH5(nextStarted(), "h5/withdraw");
    }

    /** Withdrawn, disbursement running (8). */
    @Test
    public void loaningCardShown() throws Exception {
        String mobile = "13300000029";
        AppHost.login(mobile);
        apply(mobile, false);
        finishSupplement(mobile);
        bindCard(mobile);
        // Withdrawing before home opens makes the very first load already return 8.
        withdraw();
        Activity a = openHome();
        View card = waitCard(a, LoaningViewV3.class);
        assertEquals("放款中", text(card, R.id.tv_loading_top_title));
        assertEquals("10,000", text(card, R.id.tv_loading_amount));
    }

    /** Disbursed (6) -> repay page and repayment plan. */
    @Test
    public void repaymentCardOpensRepayAndPlan() throws Exception {
        String mobile = "13300000027";
        AppHost.login(mobile);
        apply(mobile, false);
        finishSupplement(mobile);
        bindCard(mobile);
        withdraw();
        Thread.sleep(10500);   // the server's disbursement time
        Activity a = openHome();
        View card = waitCard(a, RepaymentViewV3.class);
        click(card, R.id.btn_repayment);
        assertH5(nextStarted(), "h5/repay");
        // The repayment plan link opens the same repay page as the button.
        click(card, R.id.tv_repayment_plan_text);
        assertH5(nextStarted(), "h5/repay");
    }

    /** Settled (7) -> "borrow again" retries and opens a product not yet applied to. */
    @Test
    public void reLoanableCardRetriesToProduct() throws Exception {
        String mobile = "13300000028";
        AppHost.login(mobile);
        apply(mobile, false);
        finishSupplement(mobile);
        bindCard(mobile);
        withdraw();
        Thread.sleep(10500);
        repay();
        Activity a = openHome();
        View card = waitCard(a, ReLoanableViewV3.class);
        click(card, R.id.btn_re_loanable);
        Intent next = nextStarted();
        assertH5(next, "h5/product/");
        // The button opens a product page under h5/product/, and the URL must not end with P1001.
        assertTrue(!next.getStringExtra(WebConstants.H5_WEB_URL).endsWith("P1001"));
    }
}
