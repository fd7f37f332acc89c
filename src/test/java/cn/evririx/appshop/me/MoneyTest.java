/*
 * Drives the money screens under Robolectric against the server reached through AppHost.server():
 * binding a bank card in two passes (details first, then an SMS code on a second instance of the
 * same screen), the card list, the wallet and its withdraw dialog, the coupon lists, the loan bill
 * and the repayment screen. Each test logs in its own mobile number, so server-side state such as
 * bound cards, real names and loans stays apart between tests. Screens are opened through open,
 * openBind or a class name. Most checks poll AppHost.idleUntil until a server answer reaches the
 * views. Screens.drain clears recorded activity starts before any tap whose follow-up screen is
 * asserted.
 */
package cn.evririx.appshop.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.liangmutian.mypicker.DataPickerDialog;
import com.example.liangmutian.mypicker.LoopView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.BindBankCardActivity;
import cn.evririx.appshop.module.activity.CouponListActivity;
import cn.evririx.appshop.module.activity.LoanBillActivity;
import cn.evririx.appshop.module.activity.MyBankCardActivity;
import cn.evririx.appshop.module.activity.MyWalletActivity;
import cn.evririx.appshop.module.entity.BindCardIntentEntity;
import cn.evririx.appshop.module.web.WebConstants;
import cn.evririx.appshop.widget.dialog.WithdrawDialog;

/** Bank cards, wallet, coupons, loan bills. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * Runs before every test, so the same AppHost.server() accessor that later supplies SMS codes
     * is used from the start, and consent is recorded before any screen is launched.
     */
    @Before
    public void setUp() {
        AppHost.server();
        AppHost.consent();
    }

    /**
     * Launches cls with a plain explicit intent and no extras; screens that need extras go through
     * their own helpers, such as openBind.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return AppHost.launch(cls, Screens.intent(cls));
    }

    /** Opens the bank picker once the list has loaded and picks the row at index. */
    private static void pickBank(Activity a, int index) {
        // A one-slot array is used because the lambda below cannot assign a local variable, but it
        // can fill an element of an effectively final array.
        DataPickerDialog[] shown = new DataPickerDialog[1];
        // The tap is repeated on every poll, so a tap made before the bank list is ready is tried
        // again until a DataPickerDialog is showing or 8000 ms pass.
        assertTrue("bank picker", AppHost.idleUntil(() -> {
            AppHost.tap(a.findViewById(R.id.ll_bank_open));
            shown[0] = Screens.shownDialog(DataPickerDialog.class);
            return shown[0] != null;
        }, 8000));
        // The wheel is searched for in the dialog's decor view. Setting its current item selects
        // the row, and tapping the dialog's confirm text then commits the pick to the screen.
        View root = shown[0].getWindow().getDecorView();
        LoopView wheel = find(root, LoopView.class);
        wheel.setCurrentItem(index);
        Screens.clickText(root, "完成");
    }

    /**
     * Depth-first, pre-order search: the view itself is tested before its children, and the first
     * match in child order wins. A non-matching leaf, or a group with no matching descendant,
     * gives null.
     */
    private static <V> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V f = find(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text directly, without focus or key events, so only the listeners attached to the
     * text see the change.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Both passes of the binding flow use this same class. This launch is the first pass, in which
     * the code row stays hidden until the details are checked.
     */
    private static BindBankCardActivity openBind() {
        // what BindBankCardActivity.startActivity sends from the supplement hub and the final-approval card
        return AppHost.launch(BindBankCardActivity.class, Screens.intent(BindBankCardActivity.class)
                .putExtra("bind_bank_card_is_need_code", new BindCardIntentEntity()));
    }

    /** No card at first; pick a bank, card number, reserved mobile, SMS code: the card is listed. */
    @Test
    public void bindCardThenSeeItInMyCards() {
        // A number used only by this test keeps its cards and real-name state apart from the other
        // tests on the same server.
        String mobile = "13600000021";
        AppHost.login(mobile);
        // Real-name verification is done first; without it the server refuses the card, as
        // bindCardRejectsBadInput shows.
        Accounts.realName(mobile);
        MyBankCardActivity empty = open(MyBankCardActivity.class);
        // An empty list is only known once the server has answered: then the list view goes GONE
        // and the no-data layout is shown.
        assertTrue(AppHost.idleUntil(() -> empty.findViewById(R.id.slv_has_data).getVisibility() == View.GONE, 8000));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_no_data).getVisibility());

        BindBankCardActivity entry = openBind();
        assertEquals(View.GONE, entry.findViewById(R.id.layout_bottom).getVisibility());   // no code row before the check
        // Picks index 1 on the bank wheel; the label assertion below checks that the pick reached
        // the screen.
        pickBank(entry, 1);
        assertEquals("中国农业银行", ((TextView) entry.findViewById(R.id.tv_bank_open)).getText().toString());
        type(entry, R.id.tv_bank_num, Accounts.cardNumber(mobile));
        type(entry, R.id.tv_reserve_mobile_num, mobile);
        // Earlier starts are cleared so that the poll below waits only for the start caused by
        // this tap.
        Screens.drain();
        AppHost.tap(entry.findViewById(R.id.btn_next));
        assertTrue("verification screen", AppHost.idleUntil(() -> Screens.nextStarted() != null, 8000));

        // The verification step is a new instance of the same class, taken from the start that the
        // first pass requested.
        BindBankCardActivity verify = (BindBankCardActivity) AppHost.followNext();
        assertEquals(View.VISIBLE, verify.findViewById(R.id.layout_bottom).getVisibility());
        assertFalse(verify.findViewById(R.id.tv_bank_num).isFocusable());   // the checked details are locked
        // About 1.2 s of clock lets the countdown on the get-code label tick, so the label then
        // shows a number of seconds ending in s.
        AppHost.run(1200);
        assertTrue(((TextView) verify.findViewById(R.id.tv_get_code)).getText().toString().endsWith("s"));
        // The code is read back from what the server last sent to this number, so the test never
        // hard-codes it.
        type(verify, R.id.et_ver_code, AppHost.server().lastSmsCode(mobile));
        Screens.drain();
        AppHost.tap(verify.findViewById(R.id.btn_next));
        assertTrue(Screens.toastIs("绑卡成功"));
        // On success the app asks for the main screen next. getShortClassName gives the name
        // relative to the app package, hence the leading dot.
        assertEquals(".module.activity.MainActivity", Screens.nextStarted().getComponent().getShortClassName());

        MyBankCardActivity cards = open(MyBankCardActivity.class);
        // substring(15) keeps the last four characters of a 19-digit number (indices 15 to 18),
        // which a listed row must end with.
        String last4 = Accounts.cardNumber(mobile).substring(15);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(cards).contains("中国农业银行"), 8000));
        // If no row ends with those digits, the message argument prints every text on the screen.
        assertTrue(AppHost.texts(cards).toString(), AppHost.texts(cards).stream().anyMatch(t -> t.endsWith(last4)));
    }

    /** Add-card error paths: missing fields stop locally; a bad card number, no real name and a wrong code come back from the server. */
    @Test
    public void bindCardRejectsBadInput() {
        String mobile = "13600000022";
        AppHost.login(mobile);
        BindBankCardActivity a = openBind();
        // The local checks run in a fixed order: card number, then bank, then reserved mobile.
        // Each tap therefore reports the first field still missing. These toasts appear
        // synchronously, so lastToast is read without waiting.
        AppHost.tap(a.findViewById(R.id.btn_next));
        assertEquals("请先填写银行卡号", AppHost.lastToast());
        type(a, R.id.tv_bank_num, Accounts.cardNumber(mobile));
        AppHost.tap(a.findViewById(R.id.btn_next));
        assertEquals("请先选择银行", AppHost.lastToast());
        pickBank(a, 0);
        AppHost.tap(a.findViewById(R.id.btn_next));
        assertEquals("请先填写预留手机号", AppHost.lastToast());
        type(a, R.id.tv_reserve_mobile_num, mobile);
        AppHost.tap(a.findViewById(R.id.btn_next));
        // With every field filled, the request reaches the server. Its refusal arrives later, so
        // toastIs polls for it.
        assertTrue(Screens.toastIs("请先完成实名认证"));

        Accounts.realName(mobile);
        String card = Accounts.cardNumber(mobile);
        // Only the last digit changes, by one modulo 10: a final 7 becomes 8 and a final 9 wraps
        // to 0. This gives a number of the same length that the server rejects; charAt(18) relies
        // on the number having 19 characters.
        type(a, R.id.tv_bank_num, card.substring(0, 18) + (char) ('0' + (card.charAt(18) - '0' + 1) % 10));
        AppHost.tap(a.findViewById(R.id.btn_next));
        assertTrue(Screens.toastIs("银行卡号不正确"));

        type(a, R.id.tv_bank_num, card);
        // Drained before the valid submit so that the next-start poll sees only the verification
        // screen.
        Screens.drain();
        AppHost.tap(a.findViewById(R.id.btn_next));
        assertTrue(AppHost.idleUntil(() -> Screens.nextStarted() != null, 8000));
        BindBankCardActivity verify = (BindBankCardActivity) AppHost.followNext();
        // An empty code is caught on the verification pass before any request is sent.
        AppHost.tap(verify.findViewById(R.id.btn_next));
        assertEquals("请先填写验证码", AppHost.lastToast());
        String code = AppHost.server().lastSmsCode(mobile);
        // The first digit of the real code is shifted by one modulo 10 (4 becomes 5, 9 becomes 0).
        // The code keeps its length but can never match.
        type(verify, R.id.et_ver_code, (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
        AppHost.tap(verify.findViewById(R.id.btn_next));
        assertTrue(Screens.toastIs("验证码错误"));
    }

    /** The other version's add-card screen opens by class name; next without a bank is refused; its flow binds a card. */
    @Test
    public void addBankCardScreenOpensByNameAndBinds() throws Exception {
        String mobile = "13600000023";
        AppHost.login(mobile);
        Accounts.realName(mobile);
        // The component is named by a string, and the Class object is recovered from it with
        // Class.forName, because AppHost.launch needs both the class and the intent.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "cn.evririx.appshop.module.activity.AddBankCardActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = AppHost.launch(cls, intent);
        // This screen fills in the holder name and reserved mobile by itself; the poll waits until
        // the name equals Accounts.NAME.
        assertTrue(AppHost.idleUntil(() -> Accounts.NAME.contentEquals(((TextView) a.findViewById(R.id.et_username)).getText()), 8000));
        assertEquals(mobile, ((TextView) a.findViewById(R.id.tv_reserve_mobile_num)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.layout_bottom).getVisibility());
        AppHost.tap(a.findViewById(R.id.btn_next));   // no bank picked yet: stopped locally, the screen stays
        assertEquals("请先选择银行", AppHost.lastToast());
        assertFalse(a.isFinishing());
        // Picks bank index 2 this time; the list check at the end looks for that bank's name.
        pickBank(a, 2);
        type(a, R.id.tv_bank_num, Accounts.cardNumber(mobile));
        AppHost.tap(a.findViewById(R.id.btn_next));
        // After the check this screen starts no new activity. Instead it reveals the code row and
        // swaps btn_next for btn_add_bank_card within the same activity.
        assertTrue(AppHost.idleUntil(() -> a.findViewById(R.id.btn_add_bank_card).getVisibility() == View.VISIBLE, 8000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_next).getVisibility());
        AppHost.tap(a.findViewById(R.id.btn_add_bank_card));
        assertEquals("请先填写验证码", AppHost.lastToast());
        type(a, R.id.et_ver_code, AppHost.server().lastSmsCode(mobile));
        AppHost.tap(a.findViewById(R.id.btn_add_bank_card));
        assertTrue(Screens.toastIs("绑卡成功"));
        // A successful bind here finishes the screen instead of asking for the main screen.
        assertTrue(a.isFinishing());
        MyBankCardActivity cards = open(MyBankCardActivity.class);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(cards).contains("中国银行"), 8000));
    }

    /** Balance, today's income and the account log; the withdraw dialog explains the minimum; the records screen opens. */
    @Test
    public void walletShowsBalanceLogAndWithdrawDialog() {
        AppHost.login("13600000024");
        MyWalletActivity w = open(MyWalletActivity.class);
        // The balance is polled because it arrives from the server. The new account's single
        // reward entry is why 5.00 is both the balance and today's income, and withdrawals are
        // still 0.00.
        assertTrue(AppHost.idleUntil(() -> "5.00".contentEquals(((TextView) w.findViewById(R.id.tv_amount)).getText()), 8000));
        assertEquals("5.00", ((TextView) w.findViewById(R.id.tv_tv_raised_today)).getText().toString());
        assertEquals("0.00", ((TextView) w.findViewById(R.id.tv_cumulative_withdrawal)).getText().toString());
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(w).containsAll(java.util.List.of("注册奖励", "+5.00")), 8000));

        AppHost.tap(w.findViewById(R.id.tv_withdraw));
        WithdrawDialog dialog = Screens.shownDialog(WithdrawDialog.class);
        assertNotNull(dialog);
        TextView current = dialog.findViewById(R.id.tv_current_amount);
        // The dialog fills in its limit text asynchronously, so it is polled too.
        assertTrue(AppHost.idleUntil(() -> current.getText().toString().equals("当前钱包额度5.00元，满足20.00元后可提现"), 8000));
        assertFalse(dialog.findViewById(R.id.tv_withdraw).isClickable());   // below the minimum and no card

        // Drained so that followNext takes the screen opened by the action bar's right text and
        // nothing requested earlier.
        Screens.drain();
        AppHost.tap(w.getmActionBar().getRightTv());
        Activity records = AppHost.followNext();
        assertEquals("WithdrawlListActivity", records.getClass().getSimpleName());
        assertTrue(AppHost.texts(records).contains("提现记录"));
    }

    /** Usable coupons are listed; the expired/used list has none and shows its empty view. */
    @Test
    public void couponsListedAndNoExpiredOnes() {
        AppHost.login("13600000025");
        CouponListActivity list = open(CouponListActivity.class);
        // Both usable coupon titles must be on screen, and the empty view stays hidden.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(list).containsAll(java.util.List.of("新人免息券", "提额加速券")), 8000));
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_data).getVisibility());

        Screens.drain();
        AppHost.tap(list.getmActionBar().getRightTv());
        Activity expired = AppHost.followNext();
        assertEquals("UnAvailableCouponListActivity", expired.getClass().getSimpleName());
        // The empty state again shows only after the server answers: the list goes GONE and the
        // no-data view is shown.
        assertTrue(AppHost.idleUntil(() -> expired.findViewById(R.id.slv_coupon).getVisibility() == View.GONE, 8000));
        assertEquals(View.VISIBLE, expired.findViewById(R.id.ll_no_data).getVisibility());
    }

    /** No records at first; a paid-out loan is listed as waiting for repayment and tapping it opens the repay page. */
    @Test
    public void loanBillListsLoanAndRepayOpensH5() throws Exception {
        String mobile = "13600000026";
        AppHost.login(mobile);
        LoanBillActivity empty = open(LoanBillActivity.class);
        assertTrue(AppHost.idleUntil(() -> empty.findViewById(R.id.rcview).getVisibility() == View.GONE, 8000));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_no_data).getVisibility());

        // The loan is created on the server after the first screen has loaded, so a fresh screen
        // is opened to fetch the list again.
        Accounts.loanToRepay(mobile);
        LoanBillActivity bill = open(LoanBillActivity.class);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(bill).contains("待还款"), 8000));
        Screens.drain();
        // Tapping the row starts the web screen. Its URL extra carries the repay path, with the
        // loan id as a query parameter.
        AppHost.tap(bill.findViewById(R.id.ll_item_parent));
        assertTrue(AppHost.idleUntil(() -> Screens.nextStarted() != null, 8000));
        Intent h5 = Screens.nextStarted();
        assertEquals(".module.web.H5WebViewActivity", h5.getComponent().getShortClassName());
        assertTrue(h5.getStringExtra(WebConstants.H5_WEB_URL).contains("h5/repay?id="));
    }

    /** The repayment-records shell (no callers) opens by class name with its title. */
    @Test
    public void repaymentListOpensByName() throws Exception {
        AppHost.login("13600000027");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName("cn.evririx.appshop.module.activity.RepaymentListActivity");
        Activity a = AppHost.launch(cls, Screens.intent(cls));
        assertTrue(AppHost.texts(a).contains("还款记录"));
    }
}
