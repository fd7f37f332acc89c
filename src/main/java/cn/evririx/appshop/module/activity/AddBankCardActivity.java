/*
 * Binds a debit card in two steps. First the user picks a bank from a list loaded from the server,
 * and checkDebitCard checks the card number with the reserved mobile. Then bindDebitCard sends the
 * verification code the user types. initData starts two requests together: one fills the reserved
 * mobile and user name, the other caches the bank list that showChooseBankDialog turns into picker
 * entries. A successful check shows the bottom layout and the add button and hides the next
 * button, so binding can only be reached after a check has passed. Each request runs on the io
 * scheduler, delivers on the main thread and is bound to end at DESTROY.
 */
package cn.evririx.appshop.module.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityAddBankCardBinding;
import cn.evririx.appshop.http.BaseResponseEntity;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.BindCardUserInfoEntity;
import cn.evririx.appshop.module.entity.CardListEntity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;

import com.example.liangmutian.mypicker.DataPickerDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity extends BaseActivity<ActivityAddBankCardBinding, BaseViewModel> {

    private EditText etUsername;
    private LinearLayout llBankOpen;
    private TextView tvBankOpen;
    private EditText tvBankNum;
    private TextView tvReserveMobileNum;
    private EditText etVerCode;
    private TextView tvGetCode;
    private Button btnAddBankCard;

    /**
     * Held as plain View because only its click listener and visibility are used; checkCard hides
     * it once the card check succeeds.
     */
    private View btnNext;
    private View layoutBottom;

    /**
     * Stays null until getBankDictList succeeds; while CollectionUtil reports it empty, tapping
     * the bank row does nothing.
     */
    private List<CardListEntity.CardListItem> bankCardList;
    /**
     * Set only when a bank is picked in the dialog; checkCard stops with a toast while it is still
     * null, so the bank must be chosen first.
     */
    private CardListEntity.CardListItem currentItem;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_bank_card);
        setStatusBarColor(R.color.white);
        setActionBarTitle("我的银行卡");

        etUsername = findViewById(R.id.et_username);
        llBankOpen = findViewById(R.id.ll_bank_open);
        tvBankOpen = findViewById(R.id.tv_bank_open);
        tvBankNum = findViewById(R.id.tv_bank_num);
        tvReserveMobileNum = findViewById(R.id.tv_reserve_mobile_num);
        etVerCode = findViewById(R.id.et_ver_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        btnAddBankCard = findViewById(R.id.btn_add_bank_card);
        layoutBottom = findViewById(R.id.layout_bottom);

        btnNext = findViewById(R.id.btn_next);

        llBankOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseBankDialog();
            }
        });

        // The next button and the get-code label share one handler, so each tap re-runs the card
        // check and restarts a 60-second countdown.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCardAndStartCountDown();
            }
        });

        btnAddBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindCard();
            }
        });

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCardAndStartCountDown();
            }
        });

    }

    @Override
    public void initData() {
        initMobile();
        initBankList();
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }

    private void initBankList() {
        showLoading();
        // The response replaces bankCardList; onFail leaves the field as it was, so the picker
        // stays closed after a failed load.
        NetManager.getNetService().getBankDictList("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<CardListEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(CardListEntity entity) {
                        bankCardList = entity.getData();
                    }

                    @Override
                    public void onFail(String errorCode, String msg, Object data) {

                    }
                });
    }

    private void checkCard() {
        if (currentItem == null) {
            MyToast.makeText("请先选择银行");
            return;
        }
        // The card number is read from the typed field and the mobile from the label initMobile
        // fills, so a check sent before that request returns carries whatever the label holds.
        String bankCardId = tvBankNum.getText().toString();
        String bankCode = currentItem.getBankCode();
        String mobile = tvReserveMobileNum.getText().toString();
        NetManager.getNetService().checkDebitCard(bankCardId, bankCode, mobile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<BaseResponseEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        // Reveals the code entry area and the add button, and removes the next
                        // button, moving the screen to its second step.
                        layoutBottom.setVisibility(View.VISIBLE);
                        btnAddBankCard.setVisibility(View.VISIBLE);
                        btnNext.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(String errorCode, String msg, Object data) {
                        MyToast.makeText(msg);
                    }
                });
    }

    /**
     * Only the code is sent here; the card number, bank code and mobile go out earlier in
     * checkCard.
     */
    private void bindCard() {
        String verCode = etVerCode.getText().toString();
        if (TextUtils.isEmpty(verCode)) {
            MyToast.makeText("请先填写验证码");
            return;
        }
        NetManager.getNetService().bindDebitCard(verCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<BaseResponseEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        //绑卡成功
                        MyToast.makeText("绑卡成功");
                        // Closes the screen once the bind succeeds; on failure the user stays here
                        // with the server message shown.
                        finish();
                    }

                    @Override
                    public void onFail(String errorCode, String msg, Object data) {
                        MyToast.makeText(msg);
                    }
                });
    }

    /**
     * checkCard only starts its request or returns early, so the countdown begins at once whatever
     * the check's outcome.
     */
    private void checkCardAndStartCountDown() {
        checkCard();
        startCountDown(60);
    }

    private void initMobile() {
        showLoading();
        NetManager.getNetService().getBindCardUserInfo("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<BindCardUserInfoEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(BindCardUserInfoEntity entity) {
                        // Uses entity.getData() directly, so the response is expected to carry a
                        // data object with the mobile and user name.
                        tvReserveMobileNum.setText(entity.getData().getMobile());
                        etUsername.setText(entity.getData().getUserName());
                    }

                    @Override
                    public void onFail(String errorCode, String msg, Object data) {
                        MyToast.makeText(msg);
                    }
                });
    }

    private void showChooseBankDialog() {

        if (CollectionUtil.isEmpty(bankCardList)) {
            return;
        }

        // Names are added in bankCardList order, so a picker position indexes the list directly;
        // position 2 maps to bankCardList.get(2).
        List<String> cardList = new ArrayList<>();
        for (CardListEntity.CardListItem item : bankCardList) {
            cardList.add(item.getBankName());
        }


        DataPickerDialog dialog = new DataPickerDialog.Builder(this)
                .setData(cardList)
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String data, int position) {
                        // The selection is kept as the full item because checkCard needs its bank
                        // code, not just the displayed name.
                        currentItem = bankCardList.get(position);
                        tvBankOpen.setText(data);
                        // Changes the label colour once a bank has been chosen.
                        tvBankOpen.setTextColor(getResources().getColor(R.color.color_3A3A3A));
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create();

        dialog.show();

    }

    /**
     * The label stays unclickable until onComplete, so it can't start overlapping countdowns; with
     * count 60 the first ticks read like "（59s）".
     */
    private void startCountDown(int count) {
        tvGetCode.setClickable(false);
        CountDown.with(this).startCountdown(count, new OnCountdownCallback() {
            @Override
            public void callback(long until, CountDownManager countDownManager) {
                tvGetCode.setText("（" + until + "s" + "）");
            }

            @Override
            public void onComplete() {
                tvGetCode.setClickable(true);
                tvGetCode.setText("获取验证码");
            }
        });
    }
}
