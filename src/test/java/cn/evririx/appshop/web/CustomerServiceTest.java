/*
 * Drives the customer-service entries on the Me tab against the backend server. It covers the
 * StaffActivity complaint form and its validation toasts, the list and detail screens for sent
 * feedback, and the AI assistant chat. meTab() is the shared entry: it logs in, launches
 * MainActivity, jumps to tab 3 with a JumpEvent and waits for the user greeting. It then drains
 * the record of started activities, so AppHost.followNext() sees only what a test's own taps
 * start. Each test logs in with its own mobile number, so each feedback list holds only that
 * test's submissions.
 */
package cn.evririx.appshop.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AiServiceActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.activity.StaffActivity;
import cn.evririx.appshop.module.activity.SuggestDetailActivity;
import cn.evririx.appshop.module.activity.SuggestListActivity;
import cn.evririx.appshop.module.entity.JumpEvent;
import cn.evririx.appshop.module.fragment.MeV2Fragment;
import cn.evririx.appshop.utils.DimensUtil;

/** Area A10: complaints and suggestions, the feedback list and details, and the AI assistant, all from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** Logs in, opens the Me tab and waits for its user info. */
    static View meTab(String mobile) {
        AppHost.login(mobile);
        MainActivity main = AppHost.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // JumpEvent(3) selects the Me page at pager index 3.
        EventBus.getDefault().post(new JumpEvent(3));
        View[] me = new View[1];
        assertTrue(AppHost.idleUntil(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MeV2Fragment && f.getView() != null) {
                    me[0] = f.getView();
                }
            }
            // A user name starting with "Hi" shows that the user info has loaded. The loop keeps
            // the last MeV2Fragment that has a view.
            return me[0] != null && ((TextView) me[0].findViewById(R.id.tv_user_name)).getText().toString().startsWith("Hi");
        }, 8000));
        // Each call removes one recorded start. The loop ends when none are left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        return me[0];
    }

    static StaffActivity staff(String mobile) {
        AppHost.tap(meTab(mobile).findViewById(R.id.fm_staff));
        Activity next = AppHost.followNext();
        // The tapped entry must open StaffActivity. The message shows what opened instead.
        assertTrue(String.valueOf(next), next instanceof StaffActivity);
        return (StaffActivity) next;
    }

    static void fill(StaffActivity staff, String content, String contact) {
        ((EditText) staff.findViewById(R.id.ast_et_content)).setText(content);
        ((EditText) staff.findViewById(R.id.ast_et_phone)).setText(contact);
        // Sets both fields and then taps submit. The caller reads the outcome from the last toast
        // or from the screen finishing.
        AppHost.tap(staff.findViewById(R.id.ast_submit));
    }

    /** A complaint with a contact is sent from the Me tab; the screen closes. */
    @Test
    public void complaintIsSent() {
        StaffActivity staff = staff("13700000301");
        fill(staff, "借款页面打不开", "13700000301");
        // On success the screen finishes itself and shows a toast.
        assertTrue(AppHost.idleUntil(staff::isFinishing, 5000));
        assertEquals("提交成功", AppHost.lastToast());
    }

    /** An empty or blank complaint, a missing contact, and a contact the server refuses are not sent. */
    @Test
    public void emptyComplaintIsRefused() {
        StaffActivity staff = staff("13700000302");
        // Empty and whitespace-only content are refused locally with the same toast, with no wait
        // needed. A blank contact is refused the same way.
        fill(staff, "", "13700000302");
        assertEquals("请输入您的问题", AppHost.lastToast());
        fill(staff, "   ", "13700000302");
        assertEquals("请输入您的问题", AppHost.lastToast());
        fill(staff, "额度太低", "  ");
        assertEquals("请输入您的联系方式", AppHost.lastToast());
        fill(staff, "额度太低", "@@");
        // "@@" passes the local checks and is refused by the server, so the toast is waited for.
        // The screen stays open.
        assertTrue(AppHost.idleUntil(() -> "联系方式格式不正确".equals(AppHost.lastToast()), 5000));
        assertFalse(staff.isFinishing());

        AppHost.tap(staff.getmActionBar().getRightTv());   // nothing sent: the record list is empty
        SuggestListActivity list = (SuggestListActivity) AppHost.followNext();
        assertTrue(AppHost.idleUntil(() -> list.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE, 5000));
    }

    /** My feedback, newest first; a question the FAQ covers has its answer, another waits for one. */
    @Test
    public void feedbackListAndDetails() {
        StaffActivity staff = staff("13700000303");
        fill(staff, "请问怎么还款？", "13700000303");
        assertTrue(AppHost.idleUntil(staff::isFinishing, 5000));
        // A second complaint comes from a freshly launched StaffActivity, with the login still in
        // place.
        StaffActivity again = AppHost.launch(StaffActivity.class, new Intent(app, StaffActivity.class));
        fill(again, "希望增加夜间模式", "13700000303");
        assertTrue(AppHost.idleUntil(again::isFinishing, 5000));

        StaffActivity third = AppHost.launch(StaffActivity.class, new Intent(app, StaffActivity.class));
        AppHost.tap(third.getmActionBar().getRightTv());
        SuggestListActivity list = (SuggestListActivity) AppHost.followNext();
        ListView rows = list.findViewById(R.id.slv_suggest);
        // Waits until both submissions are loaded in the list adapter.
        assertTrue(AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2, 5000));
        // getView with a null convert view builds a new row from the adapter data, whatever is
        // currently laid out.
        View newest = rows.getAdapter().getView(0, null, rows);
        assertEquals("希望增加夜间模式", ((TextView) newest.findViewById(R.id.tv_suggest_content)).getText().toString());
        // Row 0 is the later submission, still pending. Row 1 is the question the FAQ covers,
        // already answered.
        assertEquals("处理中", ((TextView) newest.findViewById(R.id.tv_suggest_state)).getText().toString());
        assertEquals("已回复", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_suggest_state)).getText().toString());

        // Clicking row 1 opens the detail screen for the answered question.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        SuggestDetailActivity answered = (SuggestDetailActivity) AppHost.followNext();
        assertTrue(AppHost.idleUntil(() -> ((TextView) answered.findViewById(R.id.tv_content)).getText().length() > 0, 5000));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.ll_answer).getVisibility());
        assertEquals("请问怎么还款？", ((TextView) answered.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((TextView) answered.findViewById(R.id.tv_answer_content)).getText().toString().contains("立即还款"));
        // An answered detail shows the answer block and hides the no-answer note. The pending
        // detail below is the reverse.
        assertEquals(View.GONE, answered.findViewById(R.id.tv_no_answer).getVisibility());

        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        SuggestDetailActivity waiting = (SuggestDetailActivity) AppHost.followNext();
        assertTrue(AppHost.idleUntil(() -> ((TextView) waiting.findViewById(R.id.tv_content)).getText().length() > 0, 5000));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tv_no_answer).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.ll_answer).getVisibility());
        assertEquals("希望增加夜间模式", ((TextView) waiting.findViewById(R.id.tv_content)).getText().toString());
    }

    static List<String> shown(Activity activity) {
        return AppHost.texts(activity);
    }

    /** The assistant answers a typed question the FAQ has and one it hasn't, and a tapped suggested question. */
    @Test
    public void assistantAnswersQuestions() {
        AppHost.tap(meTab("13700000304").findViewById(R.id.imgAiService));
        AiServiceActivity ai = (AiServiceActivity) AppHost.followNext();
        RecyclerView rv = ai.findViewById(R.id.rv_ai_service);
        // The greeting is the first message. The suggested questions are listed under it.
        assertTrue(AppHost.idleUntil(() -> shown(ai).stream().anyMatch(s -> s.contains("请在下方选择或输入您的问题")), 5000));
        assertTrue(shown(ai).contains("怎么申请借款？"));        // suggested questions under the greeting

        ((EditText) ai.findViewById(R.id.et_msg)).setText("我想知道怎么提现");
        AppHost.tap(ai.findViewById(R.id.tv_send_msg));
        assertTrue(AppHost.idleUntil(() -> shown(ai).stream().anyMatch(s -> s.contains("绑定银行卡后")), 5000));
        // Scrolls back 300 dp so the sent question, pushed up by the reply, is on screen again
        // before it is looked for.
        rv.scrollBy(0, -DimensUtil.dp2px(ai, 300));
        AppHost.run(100);
        assertTrue(shown(ai).contains("我想知道怎么提现"));
        // Sending clears the input box.
        assertEquals("", ((EditText) ai.findViewById(R.id.et_msg)).getText().toString());

        ((EditText) ai.findViewById(R.id.et_msg)).setText("你们支持比特币吗");
        AppHost.tap(ai.findViewById(R.id.tv_send_msg));
        // A question the FAQ lacks gets a reply that begins with an apology.
        assertTrue(AppHost.idleUntil(() -> shown(ai).stream().anyMatch(s -> s.startsWith("抱歉，暂时没有找到")), 5000));

        ListView suggested = null;
        // Searches from the last child upward, so the newest visible suggestion list that has
        // items is picked first.
        for (int i = rv.getChildCount() - 1; i >= 0 && suggested == null; i--) {
            ListView l = rv.getChildAt(i).findViewById(R.id.slv_answer_list);
            if (l != null && l.isShown() && l.getAdapter() != null && l.getAdapter().getCount() > 0) {
                suggested = l;
            }
        }
        assertNotNull(suggested);
        String preset = (String) suggested.getAdapter().getItem(0);
        // Tapping a suggestion must add at least two items, the question and its answer, on top of
        // this count.
        int before = rv.getAdapter().getItemCount();
        suggested.performItemClick(suggested.getAdapter().getView(0, null, suggested), 0, 0);
        assertTrue(AppHost.idleUntil(() -> rv.getAdapter().getItemCount() >= before + 2, 5000));
        rv.scrollBy(0, -DimensUtil.dp2px(ai, 300));
        AppHost.run(100);
        assertTrue(shown(ai).contains(preset));
    }
}
