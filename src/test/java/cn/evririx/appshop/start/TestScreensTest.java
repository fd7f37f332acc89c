/*
 * Launches the demo screens from an explicit class-name intent, as a deep link would, and checks
 * that each one fills itself from server data. The checks cover a login-config text, a refresh
 * page's view-model state, and a product list that hides when the page number has no products.
 */
package cn.evririx.appshop.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.ListDemoActivity;
import cn.evririx.appshop.test.JYHRefreshTestActivity;
import cn.evririx.appshop.test.JYHTestActivity;

/** The test/demo screens, opened by class name as a deep link would. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest extends StartBase {

    /**
     * Sets only the component, with no action or extras. Extras are added by the caller.
     */
    private static Intent byName(Class<?> cls) {
        return new Intent().setClassName(app(), cls.getName());
    }

    @Test
    public void jyhTestShowsTheDefaultLoginConfig() {
        JYHTestActivity page = AppHost.launch(JYHTestActivity.class, byName(JYHTestActivity.class));
        TextView tv = page.findViewById(R.id.tv);
        // The text shows up after an asynchronous load. After that the view model's state holds
        // the register award.
        assertTrue(AppHost.idleUntil(() -> tv.getText().toString().contains("LoginDefaultTextData"), 5000));
        assertEquals("注册即送5.00元奖励", page.getMViewModel().getState().getValue().getData().getRegisterAward());
    }

    @Test
    public void jyhRefreshTestLoadsUnderItsTitle() {
        JYHRefreshTestActivity page = AppHost.launch(JYHRefreshTestActivity.class, byName(JYHRefreshTestActivity.class));
        // The title is present right after launch. The data arrives later, so it is waited for.
        assertTrue(AppHost.texts(page).contains("我是刷新测试页面"));
        assertTrue(AppHost.idleUntil(() -> page.getMViewModel().getState().getValue().getData() != null, 5000));
    }

    @Test
    public void listDemoShowsRecommendedProducts() {
        // The extra selects which page's products are loaded. Page 3 has some.
        ListDemoActivity page = AppHost.launch(ListDemoActivity.class, byName(ListDemoActivity.class).putExtra("subscribe_result_show_page", 3));
        RecyclerView list = page.findViewById(R.id.rv_list);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() > 0, 5000));
        assertTrue(AppHost.texts(page).contains("产品推荐"));

        ListDemoActivity none = AppHost.launch(ListDemoActivity.class, byName(ListDemoActivity.class).putExtra("subscribe_result_show_page", 99));
        RecyclerView empty = none.findViewById(R.id.rv_list);
        // For a page with no products the list is set to GONE rather than shown empty.
        assertTrue("page 99 has no products: list hidden", AppHost.idleUntil(() -> empty.getVisibility() == View.GONE, 5000));
    }
}
