/*
 * Robolectric tests for the loan tab, the VIP tab and screens opened by class name, each comparing
 * what the app shows with what net() gets from the server for the same request. Screens are
 * reached through MainActivity, fragments found in its fragment manager, or WebIntentManager
 * routing by class name, then rows are tapped and the started intent's class or H5 URL is checked
 * with LoanSteps helpers. Server state is shared across tests, so tearDown restores the shelf,
 * sets isShowVip back to 0 and closes dialogs; tests that empty the shelf or enable VIP rely on
 * that reset. Paging is driven by changing the fragment's page size and calling the refresh
 * layout's load-more listener directly.
 */
package cn.evririx.appshop.loan;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AuthChannel1IDCardActivity;
import cn.evririx.appshop.module.activity.FastLoanActivity;
import cn.evririx.appshop.module.activity.IncreaseCardActivity;
import cn.evririx.appshop.module.activity.LoanListActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.adapter.LoanListAdapter;
import cn.evririx.appshop.module.adapter.LoanSelectProductAdapter;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.fragment.BuyFragment;
import cn.evririx.appshop.module.fragment.FastLoanFragment;
import cn.evririx.appshop.module.fragment.LoanFragmentV2;
import cn.evririx.appshop.module.location.LocationManager;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.web.H5WebViewActivity;
import cn.evririx.appshop.module.web.WebIntentManager;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.widget.dialog.InviteFriendsDialog;

import static cn.evririx.appshop.loan.LoanSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The loan and VIP tabs and the product-list screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoanScreensTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    @After
    public void tearDown() {
        // Runs even after a failed test, because later tests expect a full shelf and a hidden VIP
        // tab.
        shelf(true);
        AppHost.server().setConfig("isShowVip", "0");
        dismissDialogs();
    }

    /**
     * The cast follows the isInstance check; when no fragment matches, the test fails with the
     * class name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return (T) f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Opens a screen by class name, as WebIntentManager routes a deep link or the H5 bridge. */
    private static Activity openByName(Activity host, Class<?> cls) {
        // Earlier started intents are drained first, so followNext picks up the one this call
        // starts.
        drain();
        WebIntentManager.getInstance().go2NativePage(host, cls.getName());
        Activity a = AppHost.followNext();
        assertNotNull(cls.getSimpleName() + " opened", a);
        assertEquals(cls, a.getClass());
        return a;
    }

    /**
     * Rows off screen have no view holder, so the row is scrolled to and waited for up to 3000 ms;
     * a row still missing fails with its position.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        AppHost.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 3000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", h);
        return h.itemView;
    }

    /** What the refresh layout does when the list is scrolled to its end (its footer gesture is not laid out here). */
    private static void loadMore(SmartRefreshLayout refresh) throws Exception {
        // Waits until the layout is idle so the load does not overlap a refresh still running.
        AppHost.idleUntil(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 5000);
        // The listener sits in the private mLoadMoreListener field, read by reflection and called
        // directly; a different field name in the library would throw NoSuchFieldException here.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) f.get(refresh)).onLoadMore(refresh);
    }

    /**
     * Requests the given page and size straight from the server with the fragment's GPS city and
     * the chosen city id; a null id is sent as the text "null" by the string concatenation.
     */
    private static List<HomeV2Entity.Product> serverLoanPage(LoanFragmentV2 f, int page, int size) {
        return net().getLoanDataV2(f.getGpsCity(), LocationManager.getInstance().getChooseCityId() + "", page, size)
                .blockingFirst().getData().productPageVO.list;
    }

    /** The loan tab shows the featured product and the rest of what the server sent; apply opens its page. */
    @Test
    public void loanTabShowsServerList() {
        AppHost.login("13400000036");
        MainActivity main = openMain();
        // The tab bar appears once main has loaded; isShown also needs every ancestor visible.
        assertTrue("loan tab shown", AppHost.idleUntil(() -> main.findViewById(R.id.loan_tab).isShown(), 5000));
        assertFalse("the server sends isShowVip 0", main.findViewById(R.id.large_loan_tab).isShown());
        AppHost.tap(main.findViewById(R.id.loan_tab));
        LoanFragmentV2 f = fragment(main, LoanFragmentV2.class);
        View root = f.requireView();
        assertTrue("featured product", AppHost.idleUntil(() -> text(root, R.id.tv_product_name).length() > 0, 20000));
        // Page 1 of 10 from the server: its first product is the featured one and the rest fill
        // the list, hence subList(1, size).
        List<HomeV2Entity.Product> sent = serverLoanPage(f, 1, 10);
        assertEquals(sent.get(0).productName, text(root, R.id.tv_product_name));
        assertEquals("综合年化利率(单利)7.2%起", text(root, R.id.tv_product_rate));
        LoanSelectProductAdapter adapter = (LoanSelectProductAdapter) ((ListView) root.findViewById(R.id.slv_selected_loan)).getAdapter();
        assertEquals(names(sent.subList(1, sent.size())), names(adapter.items));
        assertFalse(shown(root, R.id.ll_no_data));

        // The featured product's apply button opens that product's H5 page.
        click(root.findViewById(R.id.sv_loan), R.id.tv_apply_now_normal);
        assertTrue(url(nextStarted()).endsWith("h5/product/" + sent.get(0).productId));
        // A row whose product asks for the server check (checkMobileStatus 1) opens the link the check returns.
        int i = 0;
        while (adapter.items.get(i).checkMobileStatus != 1) i++;
        // ListView keeps children only for visible rows, so the child index is the item index
        // minus the first visible position.
        ListView list = root.findViewById(R.id.slv_selected_loan);
        View rowView = list.getChildAt(i - list.getFirstVisiblePosition());
        AppHost.tap(rowView.findViewById(R.id.tv_apply_now_normal));
        assertTrue(url(nextStarted()).endsWith("h5/product/" + adapter.items.get(i).productId));
    }

    /** Paging: a next page is appended (not page 1 again), an empty next page keeps the list, an empty first page shows "no data". */
    @Test
    public void loanTabNextPageAndEmptyList() throws Exception {
        AppHost.login("13400000136");
        MainActivity main = openMain();
        AppHost.idleUntil(() -> main.findViewById(R.id.loan_tab).isShown(), 5000);
        AppHost.tap(main.findViewById(R.id.loan_tab));
        LoanFragmentV2 f = fragment(main, LoanFragmentV2.class);
        View root = f.requireView();
        AppHost.idleUntil(() -> text(root, R.id.tv_product_name).length() > 0, 20000);
        // n is the size of a full first page of 10; the paging steps below need at least 3
        // products.
        List<HomeV2Entity.Product> all = serverLoanPage(f, 1, 10);
        int n = all.size();
        assertTrue(n >= 3);
        SmartRefreshLayout refresh = root.findViewById(R.id.swipe_refresh_loan);
        LoanSelectProductAdapter adapter = (LoanSelectProductAdapter) ((ListView) root.findViewById(R.id.slv_selected_loan)).getAdapter();

        // pages of n-1: the first page, then the next one with the last product
        f.setPageSize(n - 1);
        // Page 1 of n-1 products loses its first to the featured slot, so n-2 rows show; for n = 5
        // that is 3 rows.
        refresh.autoRefresh();
        assertTrue("refreshed", AppHost.idleUntil(() -> adapter.getCount() == n - 2, 20000));
        // The next page brings only the last product, so the list becomes everything after the
        // featured one; page 1 fetched again would show different rows.
        loadMore(refresh);
        AppHost.idleUntil(() -> adapter.getCount() != n - 2, 10000);
        assertEquals(names(all.subList(1, n)), names(adapter.items));

        // pages of 1 (a one-product first page is listed too): after a full next page, a third page still loads
        f.setPageSize(1);
        // With size 1 the only product on page 1 is still listed, so the list holds one row.
        refresh.autoRefresh();
        assertTrue("refreshed", AppHost.idleUntil(() -> adapter.getCount() == 1 && !refresh.isRefreshing(), 20000));
        loadMore(refresh);
        assertTrue("second page", AppHost.idleUntil(() -> adapter.getCount() == 2, 10000));
        loadMore(refresh);
        // The third page appends the third product, so the list equals the first three products,
        // featured one included.
        AppHost.idleUntil(() -> adapter.getCount() > 2, 10000);
        assertEquals(names(all.subList(0, 3)), names(adapter.items));

        // pages of n: a full first page, then an empty next page
        f.setPageSize(n);
        // Size n gives a full page 1 with n-1 rows listed, and the next page comes back empty.
        refresh.autoRefresh();
        assertTrue("refreshed", AppHost.idleUntil(() -> adapter.getCount() == n - 1 && !refresh.isRefreshing(), 20000));
        loadMore(refresh);
        AppHost.idleUntil(() -> !refresh.isLoading(), 10000);
        // 500 ms more after loading stops lets any late update land before checking that the rows
        // and list view are unchanged.
        AppHost.run(500);
        assertEquals(names(all.subList(1, n)), names(adapter.items));
        assertTrue(shown(root, R.id.sv_loan));
        assertFalse(shown(root, R.id.ll_no_data));

        // nothing on the server's shelf: "no data"
        f.setPageSize(10);
        // Empties the server's products; tearDown puts them back.
        shelf(false);
        refresh.autoRefresh();
        assertTrue("no data shown", AppHost.idleUntil(() -> shown(root, R.id.ll_no_data), 20000));
        assertFalse(shown(root, R.id.sv_loan));
    }

    /** The VIP tab (when the home says so) loads its page; the JS bridge gives the token only to its own host and routes by name. */
    @Test
    public void vipTabWebPageAndBridge() {
        AppHost.login("13400000037");
        AppHost.server().setConfig("isShowVip", "1");   // the operator turns the VIP tab on
        MainActivity main = openMain();
        assertTrue("the server sends isShowVip 1", AppHost.idleUntil(() -> main.findViewById(R.id.large_loan_tab).isShown(), 5000));
        AppHost.tap(main.findViewById(R.id.large_loan_tab));
        // Lets the fragment create its WebView and start loading.
        AppHost.run(200);
        BuyFragment buy = fragment(main, BuyFragment.class);
        WebView web = buy.requireView().findViewById(R.id.baseWebview);
        assertEquals("http://www.baidu.com", Shadows.shadowOf(web).getLastLoadedUrl());
        // The bridge is fetched by its registered name and cast to the fragment's JSNotify class.
        BuyFragment.JSNotify js = (BuyFragment.JSNotify) Shadows.shadowOf(web).getJavascriptInterface("LoanMarketChina");
        // No token before any page has started, and a page start on another host still yields an
        // empty one.
        assertEquals("", js.getAuthorization());
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.org/x", null);
        assertEquals("", js.getAuthorization());
        // A page start on the VIP page's own host fills in the token, equal to the cached
        // Authorization.
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, "http://www.baidu.com/vip", null);
        assertEquals(CacheUtils.getStringData("Authorization", ""), js.getAuthorization());
        // Both sides being empty would make the previous equality hold trivially, so a logged-in,
        // non-empty token is required too.
        assertTrue(UserCenter.getInstance().isLogin() && js.getAuthorization().length() > 0);
        assertFalse(js.getChannel().isEmpty());

        // Drained so nextStarted sees only the intent the bridge starts.
        drain();
        js.go2AppNativePage(LoanListActivity.class.getName());
        assertEquals(LoanListActivity.class.getName(), cls(nextStarted()));
        // A fragment name switches the main tab instead of starting a screen: MeV2Fragment checks
        // contact_tab.
        js.go2AppNativePage("MeV2Fragment");
        AppHost.run(200);
        assertEquals(R.id.contact_tab, ((android.widget.RadioGroup) main.findViewById(R.id.tabs_rg)).getCheckedRadioButtonId());
    }

    /** The product list opened by class name (fast list), its rows and their pages; the large list opens the product screen; empty shelf. */
    @Test
    public void loanListByClassName() {
        AppHost.login("13400000038");
        // MainActivity only serves as the host activity the name routing starts from.
        MainActivity main = AppHost.launch(MainActivity.class, intent(MainActivity.class));
        Activity list = openByName(main, LoanListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        assertTrue("list loaded", AppHost.idleUntil(() -> rv.getAdapter().getItemCount() > 0, 10000));
        assertTrue(AppHost.texts(list).contains("极速贷款"));
        // The server's list for the same arguments must match the adapter's rows in order.
        List<HomeV2Entity.Product> sent = net().recommendList(2, 1, 10).blockingFirst().getData().getList();
        assertEquals(names(sent), names(((LoanListAdapter) rv.getAdapter()).getData()));
        AppHost.tap(row(rv, 0).findViewById(R.id.tv_apply_now_normal));
        assertTrue(url(nextStarted()).endsWith("h5/product/" + sent.get(0).productId));

        // show page 3: large products; a row opens the product's own screen
        LoanListActivity.startActivity(main, 3);
        // followNext moves to the large list; tapping a row there starts LargeLoanMainActivity
        // with a productId extra instead of an H5 page.
        Activity large = AppHost.followNext();
        RecyclerView lrv = large.findViewById(R.id.rv_list);
        assertTrue("large list loaded", AppHost.idleUntil(() -> lrv.getAdapter().getItemCount() > 0, 10000));
        HomeV2Entity.Product first = ((LoanListAdapter) lrv.getAdapter()).getData().get(0);
        AppHost.tap(row(lrv, 0).findViewById(R.id.tv_apply_now_normal));
        android.content.Intent next = nextStarted();
        assertEquals("cn.evririx.appshop.module.activity.LargeLoanMainActivity", cls(next));
        assertEquals(first.productId, next.getStringExtra("productId"));

        shelf(false);
        Activity empty = openByName(main, LoanListActivity.class);
        // With an empty shelf the list view is hidden and the no-data view shown.
        assertTrue("list hidden", AppHost.idleUntil(() -> !shown(empty.getWindow().getDecorView(), R.id.rv_list), 10000));
        assertTrue("no data", shown(empty.getWindow().getDecorView(), R.id.ll_no_data));
    }

    /** The fast-loan screen opened by class name: one tab per server icon, each tab's list from the server. */
    @Test
    public void fastLoanTabs() {
        AppHost.login("13400000039");
        MainActivity main = AppHost.launch(MainActivity.class, intent(MainActivity.class));
        FastLoanActivity fast = (FastLoanActivity) openByName(main, FastLoanActivity.class);
        androidx.viewpager.widget.ViewPager vp = fast.findViewById(R.id.vp);
        // The pager's adapter is set once the icons arrive: three tabs, the first titled 为你推荐.
        assertTrue("tabs", AppHost.idleUntil(() -> vp.getAdapter() != null, 10000));
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals("为你推荐", String.valueOf(vp.getAdapter().getPageTitle(0)));
        // The first tab's fragment is taken from the adapter and its rows compared with
        // fastList(2, 1, 10).
        FastLoanFragment tab = (FastLoanFragment) ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(0);
        RecyclerView rv = tab.requireView().findViewById(R.id.rv_list);
        assertTrue("tab list", AppHost.idleUntil(() -> rv.getAdapter().getItemCount() > 0, 10000));
        List<HomeV2Entity.Product> sent = net().fastList(2, 1, 10).blockingFirst().getData().getPageInfo().getList();
        assertEquals(names(sent), names(((LoanListAdapter) rv.getAdapter()).getData()));
        int i = 0;
        while (sent.get(i).checkMobileStatus != 1) i++;
        // Scrolls to the first row whose product needs the server check and taps apply there.
        AppHost.tap(row(rv, i).findViewById(R.id.tv_apply_now_normal));
        assertTrue(url(nextStarted()).endsWith("h5/product/" + sent.get(i).productId));
    }

    /** The increase card by class name: amount and tip, the product card, invite friends, go loans, supplement. */
    @Test
    public void increaseCard() throws Exception {
        String mobile = "13400000040";
        AppHost.login(mobile);
        MainActivity main = AppHost.launch(MainActivity.class, intent(MainActivity.class));
        Activity card = openByName(main, IncreaseCardActivity.class);
        // The card counts as loaded once the amount text is non-empty.
        assertTrue("card loaded", AppHost.idleUntil(() -> text(card.getWindow().getDecorView(), R.id.tv_increase_amount).length() > 0, 10000));
        View root = card.getWindow().getDecorView();
        assertEquals("当前预估额度(元)", text(root, R.id.tv_increase_amount_tip));
        assertTrue(shown(root, R.id.pnv_increase_card));
        click(root.findViewById(R.id.pnv_increase_card), R.id.tv_apply_now_normal);
        android.content.Intent page = nextStarted();
        assertEquals(H5WebViewActivity.class.getName(), cls(page));
        assertTrue(url(page).contains("h5/product/"));

        // The invite task copies the invite page URL to the clipboard and shows
        // InviteFriendsDialog, which the paste button closes.
        click(root.findViewById(R.id.itiv_invite_friends), R.id.btv_increase_task_status);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(String.valueOf(cm.getText()).endsWith("h5/page/invite"));
        // The latest dialog must be the invite dialog; any other dialog fails the cast.
        InviteFriendsDialog invite = (InviteFriendsDialog) ShadowDialog.getLatestDialog();
        assertTrue(invite.isShowing());
        AppHost.tap(invite.findViewById(R.id.btv_paste));
        assertFalse(invite.isShowing());

        // Go-loans opens FastLoanActivity, and the supplement task opens the ID-card auth step.
        click(root.findViewById(R.id.itiv_go_loans), R.id.btv_increase_task_status);
        assertEquals(FastLoanActivity.class.getName(), cls(nextStarted()));
        click(root.findViewById(R.id.itiv_is_finish_supplement), R.id.btv_increase_task_status);
        assertEquals(AuthChannel1IDCardActivity.class.getName(), cls(nextStarted()));
    }
}
