/*
 * Robolectric tests of the pages an application ends on. Each case logs in a new test user, builds
 * that user's application state on the server through LoanSteps, opens a page the way app code
 * does, and checks it against values read back from the same server. Expected product names and
 * recommendation lists are fetched at run time, not fixed, so the tests follow the server's
 * catalogue. Teardown puts every product back on the shelf and closes dialogs, so a test that
 * fails midway does not leave either behind for the next one.
 */
package cn.evririx.appshop.loan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.ApplyLoanSubmitSuccessActivity;
import cn.evririx.appshop.module.activity.ApplyLoanSuccessActivity;
import cn.evririx.appshop.module.activity.AuthChannel1IDCardActivity;
import cn.evririx.appshop.module.activity.AuthComplementMainActivity;
import cn.evririx.appshop.module.activity.IncreaseQuotaActivity;
import cn.evririx.appshop.module.activity.LargeLoanMainActivity;
import cn.evririx.appshop.module.activity.LargeLoanResultActivity;
import cn.evririx.appshop.module.activity.LoanListActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.activity.ResultCallActivity;
import cn.evririx.appshop.module.adapter.LoanListAdapter;
import cn.evririx.appshop.module.auth.AuthManager;
import cn.evririx.appshop.module.entity.H5IncreaseLoanEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.web.H5WebViewActivity;
import cn.evririx.appshop.module.web.WebIntentManager;
import cn.evririx.appshop.widget.dialog.MoreAgreementDialog;

import static cn.evririx.appshop.loan.LoanSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Result, quota increase, large loan and success pages, driven by the server's application state. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    @Before
    public void setUp() {
        // Called before each test only for its effect; the returned server is not kept here.
        AppHost.server();
    }

    @After
    public void tearDown() {
        // Restores the shelf even when a test emptied it and then failed before putting products
        // back.
        shelf(true);
        dismissDialogs();
    }

    private static MainActivity host(String mobile) {
        // Logs in and launches MainActivity directly, without openMain's city handling. The drain
        // drops what the launch started, so followNext and nextStarted see only later requests.
        AppHost.login(mobile);
        MainActivity main = AppHost.launch(MainActivity.class, intent(MainActivity.class));
        drain();
        return main;
    }

    /** Opens the result page as AuthManager.loanResultGoTo does (1 = result, 2 = result then supplement) and waits for the audit result. */
    private static Activity result(MainActivity main, int state, String applyId) {
        // Drained first, so followNext picks up the page that loanResultGoTo starts and not an
        // older request.
        drain();
        AuthManager.getInstance().loanResultGoTo(main, state, applyId);
        Activity a = AppHost.followNext();
        assertEquals(ResultCallActivity.class, a.getClass());
        View root = a.getWindow().getDecorView();
        // The audit title is filled once the result request answers. The extra 300 ms lets later
        // UI updates run before the checks.
        assertTrue("audit result", AppHost.idleUntil(() -> text(root, R.id.tv_progress_title).length() > 0, 10000));
        AppHost.run(300);
        return a;
    }

    private static ListView recommended(Activity a) {
        // The recommendation list is looked up inside the plv container, keeping it apart from any
        // other view that uses the same id.
        return a.findViewById(R.id.plv).findViewById(R.id.slv_other_product);
    }

    private static String productName(String id) {
        // Searches only the first page, up to 10 products, from getLoanDataV2. Returns null if the
        // id is not on that page.
        for (HomeV2Entity.Product p : net().getLoanDataV2(null, null, 1, 10).blockingFirst().getData().productPageVO.list) if (p.productId.equals(id)) return p.productName;
        return null;
    }

    private static void back(Activity a) {
        // Only a key-down event goes straight to onKeyDown; no key-up is sent.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Each audit status and push state, as the server holds it, on the result page; the recommendations from the server. */
    @Test
    public void resultCallAuditStatuses() throws Exception {
        // reviewing, pushed to its product
        MainActivity main = host("13400000531");
        // Each case uses its own mobile, so every application starts from a fresh server record.
        H5IncreaseLoanEntity.H5IncreaseLoanData d = applyV4("13400000531", false);
        push(d);
        Activity a = result(main, 1, d.getApplyId());
        View root = a.getWindow().getDecorView();
        assertEquals("申请已提交，审核中", text(root, R.id.tv_title));
        assertEquals("申请编号 " + d.getApplyId(), text(root, R.id.tv_title_sub));
        assertTrue(shown(root, R.id.ll_progress_product));
        assertEquals(productName(d.getProductId()), text(root, R.id.tv_progress_product_name));
        assertEquals("审核中", text(root, R.id.tv_progress_product_desc));
        ListView rec = recommended(a);
        // The page's list must match, name for name and in order, what recommendList(10, 1, 10)
        // returns for the same user.
        assertEquals(names(net().recommendList(10, 1, 10).blockingFirst().getData().getList()),
                listNames(rec));
        // Tapping apply on the first row must start the H5 page of a product.
        AppHost.tap(rec.getChildAt(0).findViewById(R.id.tv_apply_now_normal));
        Intent page = nextStarted();
        assertEquals(H5WebViewActivity.class.getName(), cls(page));
        assertTrue(url(page).contains("h5/product/"));

        // reviewing, not pushed: the product step shows as failed
        main = host("13400000532");
        // Without push, the product row is hidden and the failed marker shows instead.
        d = applyV4("13400000532", false);
        root = result(main, 1, d.getApplyId()).getWindow().getDecorView();
        assertFalse(shown(root, R.id.ll_progress_product));
        assertTrue(shown(root, R.id.tv_progress_product_failed));

        // approved after the supplement
        main = host("13400000533");
        d = applyV4("13400000533", false);
        push(d);
        // finishSupplement lets the server decide. With the later birth date it approves, and the
        // description then begins with the available amount.
        finishSupplement("13400000533");
        root = result(main, 1, d.getApplyId()).getWindow().getDecorView();
        assertEquals("恭喜，审核通过", text(root, R.id.tv_title));
        assertTrue(text(root, R.id.tv_progress_product_desc).startsWith("可借"));

        // rejected (age): the reason is shown
        main = host("13400000534");
        // old = true gives the earlier birth date, which the server rejects with the age reason as
        // subtitle.
        d = applyV4("13400000534", true);
        push(d);
        finishSupplement("13400000534");
        root = result(main, 1, d.getApplyId()).getWindow().getDecorView();
        assertEquals("很遗憾，审核未通过", text(root, R.id.tv_title));
        assertEquals("年龄不符合产品要求", text(root, R.id.tv_title_sub));
    }

    /** An empty recommendation list; back goes to the supplement hub (state 2) or through the countdown dialog to a product. */
    @Test
    public void resultCallEmptyListAndBack() throws Exception {
        MainActivity main = host("13400000535");
        H5IncreaseLoanEntity.H5IncreaseLoanData d = applyV4("13400000535", false);
        push(d);
        // With the shelf empty, the recommendation title is hidden and the list has no rows. The
        // shelf is restored right after, so the steps below see products again.
        shelf(false);
        Activity a = result(main, 1, d.getApplyId());
        assertFalse(shown(a.getWindow().getDecorView(), R.id.tv_select_product_title));
        assertTrue(recommended(a).getAdapter() == null || recommended(a).getAdapter().getCount() == 0);
        shelf(true);

        drain();
        // State 1: back shows a dialog that closes itself within 6 s. It then starts an H5 product
        // page and finishes the result page.
        back(a);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("back dialog", dialog != null && dialog.isShowing());
        assertTrue("closes after its countdown", AppHost.idleUntil(() -> !dialog.isShowing(), 6000));
        Intent next = nextStarted();
        assertEquals(H5WebViewActivity.class.getName(), cls(next));
        assertTrue(a.isFinishing());

        // State 2: back goes straight to the supplement hub and finishes the page.
        Activity b = result(main, 2, d.getApplyId());
        drain();
        back(b);
        assertEquals(AuthComplementMainActivity.class.getName(), cls(nextStarted()));
        assertTrue(b.isFinishing());
    }

    /** The quota page shows the server's amount and rate, a picked asset raises the rate, resubmit goes through the agreement to the result; submit before the quota arrives does nothing. */
    @Test
    public void increaseQuotaResubmits() throws Exception {
        String mobile = "13400000054";
        MainActivity main = host(mobile);
        // Only identity and face are done here; no loan request is sent before the quota page
        // opens.
        identify(mobile, false);
        main.startActivity(intent(IncreaseQuotaActivity.class));   // what H5AuthDialog's "raise pass rate" does
        Activity q = AppHost.followNext();
        View root = q.getWindow().getDecorView();
        assertTrue("quota loaded", AppHost.idleUntil(() -> text(root, R.id.tv_amount).length() > 0, 10000));
        AppHost.run(500);
        // The expected rate comes from the same endpoint the page loads. Picking the first asset
        // must add 6 points, so 40% would show as 46%.
        int rate = net().increaseLoanRatio("").blockingFirst().getData().getEstimatedPassRate();
        assertEquals(rate + "%", text(root, R.id.tv_total_num));
        GridView assets = root.findViewById(R.id.ssgv_assets);
        assets.performItemClick(null, 0, 0);
        assertEquals((rate + 6) + "%", text(root, R.id.tv_total_num));
        ListView rec = root.findViewById(R.id.plv_quota).findViewById(R.id.slv_other_product);
        assertEquals(names(net().recommendList(14, 1, 10).blockingFirst().getData().getList()),
                listNames(rec));

        drain();
        // Submit shows the agreement dialog. Only after agree does the page start
        // ResultCallActivity with is_back_complement_auth set, and then it finishes itself.
        click(root, R.id.tv_sure_up);
        assertTrue("agreement", AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MoreAgreementDialog, 10000));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        Intent next = nextStarted();
        assertEquals(ResultCallActivity.class.getName(), cls(next));
        assertTrue("to the supplement afterwards", next.getBooleanExtra("is_back_complement_auth", false));
        // The result intent is launched by hand to check that it shows the reviewing title.
        Activity r = AppHost.launch(ResultCallActivity.class, next);
        assertTrue(AppHost.idleUntil(() -> "申请已提交，审核中".equals(text(r.getWindow().getDecorView(), R.id.tv_title)), 10000));
        assertTrue(q.isFinishing());

        // nothing on the shelf: the product section is hidden
        shelf(false);
        main.startActivity(intent(IncreaseQuotaActivity.class));
        Activity empty = AppHost.followNext();
        assertTrue(AppHost.idleUntil(() -> !shown(empty.getWindow().getDecorView(), R.id.llQuota), 10000));

        // offline: the quota never arrives, and submit does nothing; the page stays
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network's capabilities are replaced with an empty set, so code that checks
        // them sees the device as offline.
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        main.startActivity(intent(IncreaseQuotaActivity.class));
        Activity offline = AppHost.followNext();
        AppHost.run(300);
        click(offline.getWindow().getDecorView(), R.id.tv_sure_up);
        AppHost.run(300);
        // Submit without a loaded quota must not finish the page.
        assertFalse(offline.isFinishing());
    }

    /** The large-loan result page, as loanResultGoTo(4) opens it; back returns to the supplement hub when asked. */
    @Test
    public void largeLoanResult() {
        MainActivity main = host("13400000055");
        // State 4 with no applyId opens LargeLoanResultActivity.
        AuthManager.getInstance().loanResultGoTo(main, 4, null);
        Activity a = AppHost.followNext();
        assertEquals(LargeLoanResultActivity.class, a.getClass());
        assertTrue(AppHost.texts(a).contains("审批放款"));
        drain();
        // Opened this way, back only finishes the page. Opened with true, back starts the
        // supplement hub.
        back(a);
        assertTrue(a.isFinishing());
        LargeLoanResultActivity.startActivity(main, true);
        Activity b = AppHost.followNext();
        back(b);
        assertEquals(AuthComplementMainActivity.class.getName(), cls(nextStarted()));
    }

    /** The large-loan product page from the large list: product, countdown, auth rows; agreement first, then the auth flow. */
    @Test
    public void largeLoanMain() {
        MainActivity main = host("13400000056");
        LoanListActivity.startActivity(main, 3);
        Activity list = AppHost.followNext();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // First waits for rows, then for the first row's view holder to be bound before tapping.
        // The product is taken from the adapter, so the expected name and id match the row that
        // was tapped.
        assertTrue(AppHost.idleUntil(() -> rv.getAdapter().getItemCount() > 0, 10000));
        HomeV2Entity.Product first = ((LoanListAdapter) rv.getAdapter()).getData().get(0);
        AppHost.idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null, 3000);
        AppHost.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply_now_normal));
        Activity a = AppHost.followNext();
        assertEquals(LargeLoanMainActivity.class, a.getClass());
        View root = a.getWindow().getDecorView();
        assertTrue("product", AppHost.idleUntil(() -> first.productName.equals(text(root, R.id.tv_name)), 10000));
        // The countdown is checked only by its suffix, since its number changes as it ticks.
        assertTrue(AppHost.idleUntil(() -> text(root, R.id.tv_countdown).endsWith("秒后恢复"), 3000));
        assertTrue(shown(root, R.id.liv_company_name));

        click(root, R.id.ll_first_product);
        // The first product row opens that product's H5 page by its id.
        assertTrue(url(nextStarted()).endsWith("h5/product/" + first.productId));

        click(root, R.id.tv_submit);
        // With the box unchecked, submit only shows the agreement toast. Once it is checked,
        // submit starts the ID-card step, which the drain lets nextStarted read.
        assertTrue(toastIs("请先同意用户个人信息共享授权书"));
        AppHost.tap(root.findViewById(R.id.cb_agreement));
        drain();
        click(root, R.id.tv_submit);
        assertEquals(AuthChannel1IDCardActivity.class.getName(), cls(nextStarted()));
    }

    /** The submitted / succeeded pages open by class name (nothing else opens them) and show their layouts. */
    @Test
    public void successPagesByClassName() {
        MainActivity main = host("13400000058");
        // Each page is reached through go2NativePage with its class name. It must open as that
        // class, stay open and show some text.
        for (Class<?> cls : new Class<?>[]{ApplyLoanSubmitSuccessActivity.class, ApplyLoanSuccessActivity.class}) {
            drain();
            WebIntentManager.getInstance().go2NativePage(main, cls.getName());
            Activity a = AppHost.followNext();
            assertNotNull(a);
            assertEquals(cls, a.getClass());
            assertFalse(a.isFinishing());
            assertFalse(AppHost.texts(a).isEmpty());
        }
    }
}
