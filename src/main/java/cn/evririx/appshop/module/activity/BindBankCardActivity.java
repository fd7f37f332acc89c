/*
 * Shows a bank-card binding form that runs in one of two modes, chosen by the needVerCode flag of
 * the parcelable extra read in initData. In the first mode the user types a card number, picks a
 * bank from a list fetched from the server and types the reserved mobile number, and then Next
 * sends checkCard. If the server asks for verification, the entered values are passed to a new
 * instance of this activity in the second mode. That instance pre-fills and locks the fields,
 * shows the SMS code area and runs a 60 second countdown. There, Next calls bindCard directly and
 * the get-code button reruns checkCard to resend.
 */
package cn.evririx.appshop.module.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityBindBankCardBinding;
import cn.evririx.appshop.http.BaseResponseEntity;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.BindCardIntentEntity;
import cn.evririx.appshop.module.entity.JumpEvent;
import cn.evririx.appshop.module.entity.NewCardCheckEntity;
import cn.evririx.appshop.module.entity.NewCardListEntity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.ViewUtils;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;

import com.example.liangmutian.mypicker.DataPickerDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindBankCardActivity extends BaseActivity<ActivityBindBankCardBinding, BaseViewModel> {

    private LinearLayout llBankOpen;
    private TextView tvBankOpen;
    private EditText tvBankNum;
    private EditText etVerCode;
    private EditText tvReserveMobileNum;
    private TextView tvGetCode;
    private View btnNext;
    /**
     * Filled asynchronously by initBankList, so it is null until that response arrives. Its order
     * is also the order of the picker rows.
     */
    private List<NewCardListEntity.CardListItem> bankCardList;
    /**
     * Set either by the picker or, in code-entry mode, by initData from the intent; checkParameter
     * rejects null before checkCard reads it.
     */
    private NewCardListEntity.CardListItem currentItem;
    private BindCardIntentEntity intentData;
    /**
     * Visible only in code-entry mode; checkCard reads this visibility to choose between
     * restarting the countdown and opening a new screen.
     */
    private View layoutBottom;

    /**
     * Requires a code only in code-entry mode; in the first mode checkCard calls this with
     * whatever the code field holds, usually empty. It does not run checkParameter, because in
     * code-entry mode the fields are locked and currentItem comes from the intent.
     */
    private void bindCard() {
        String verCode = etVerCode.getText().toString();
        if (TextUtils.isEmpty(verCode)) {
            if (intentData.isNeedVerCode()) {
                MyToast.makeText("请先填写验证码");
                return;
            }
        }
        String inputBankCardNo = tvBankNum.getText().toString();
        String bankName = currentItem.getPayCardBank();
        String payBankCode = currentItem.getPayBankCode();
        String cardReseRveMobile = tvReserveMobileNum.getText().toString();
        NetManager.getNetService().bindCard(inputBankCardNo, bankName, payBankCode, cardReseRveMobile, verCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<BaseResponseEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                    }

                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        MyToast.makeText("绑卡成功");
                        // After a successful bind it returns to MainActivity and posts
                        // JumpEvent(0) on the default EventBus for subscribers elsewhere.
                        gotoActivity(MainActivity.class);
                        EventBus.getDefault().post(new JumpEvent(0));
                    }
                });
    }

    /**
     * Validates the form, then asks the server whether this card needs SMS verification; the
     * result decides whether to resend, switch screens or bind at once.
     */
    private void checkCard() {
        if (!checkParameter()) {
            return;
        }
        String inputBankCardNo = tvBankNum.getText().toString();
        String bankName = currentItem.getPayCardBank();
        String payBankCode = currentItem.getPayBankCode();
        String cardReseRveMobile = tvReserveMobileNum.getText().toString();
        NetManager.getNetService().checkCard(inputBankCardNo, bankName, payBankCode, cardReseRveMobile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<NewCardCheckEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                    }

                    @Override
                    public void onSuccess(NewCardCheckEntity entity) {
                        // A needVerify of exactly 1 means an SMS code is required; any other value
                        // falls through to an immediate bind.
                        if (entity.getData().getNeedVerify() == 1) {
                            if (layoutBottom.getVisibility() == View.VISIBLE) {
                                // Already on the code-entry screen, so this check only served as a
                                // resend and the countdown restarts from 60.
                                startCountDown(60);
                            } else {
                                // For example, a card number, a picked bank and a mobile number
                                // entered here are copied into an entity flagged true, which opens
                                // a second instance that starts with the fields locked.
                                BindCardIntentEntity entityIntent = new BindCardIntentEntity(true,
                                        inputBankCardNo,
                                        bankName,
                                        payBankCode,
                                        cardReseRveMobile);
                                startActivity(BindBankCardActivity.this, entityIntent);
                            }
                        } else {
                            bindCard();
                        }
                    }
                });
    }

    /**
     * Checks card number, then bank choice, then mobile number, and stops at the first one missing
     * with a toast; the code field is left to bindCard.
     */
    private boolean checkParameter() {
        if (TextUtils.isEmpty(tvBankNum.getText().toString())) {
            MyToast.makeText("请先填写银行卡号");
            return false;
        }
        if (currentItem == null) {
            MyToast.makeText("请先选择银行");
            return false;
        }
        if (TextUtils.isEmpty(tvReserveMobileNum.getText().toString())) {
            MyToast.makeText("请先填写预留手机号");
            return false;
        }
        return true;
    }

    /**
     * Failures are ignored, so bankCardList stays null and showChooseBankDialog then returns
     * without opening.
     */
    private void initBankList() {
        showLoading();
        NetManager.getNetService().getBankList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<NewCardListEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object data) {
                    }

                    @Override
                    public void onSuccess(NewCardListEntity entity) {
                        bankCardList = entity.getData().getList();
                    }
                });
    }

    /**
     * Rows are built in bankCardList order, so finalIndex maps straight back; picking the third
     * row sets currentItem to bankCardList.get(2).
     */
    private void showChooseBankDialog() {
        if (CollectionUtil.isEmpty(bankCardList)) {
            return;
        }
        List<String> data = new ArrayList<>();
        for (NewCardListEntity.CardListItem item : bankCardList) {
            data.add(item.getPayCardBank());
        }
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this).setData(data)
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String pickerValue, int finalIndex) {
                        currentItem = bankCardList.get(finalIndex);
                        tvBankOpen.setText(pickerValue);
                        tvBankOpen.setTextColor(getResources().getColor(R.color.color_3A3A3A));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        DataPickerDialog dataPickerDialog = builder.create();
        dataPickerDialog.show();
    }

    /**
     * The extra key must match the one initData reads, or intentData comes back without the data.
     */
    public static void startActivity(Context context, BindCardIntentEntity data) {
        Intent intent = new Intent(context, BindBankCardActivity.class);
        intent.putExtra("bind_bank_card_is_need_code", data);
        context.startActivity(intent);

    }

    @Override
    public void initData() {
        // Uses the views bound in initView, so initView has to run before this method.
        intentData = getIntent().getParcelableExtra("bind_bank_card_is_need_code");
        if (intentData.isNeedVerCode()) {
            startCountDown(60);
            layoutBottom.setVisibility(View.VISIBLE);
            tvBankNum.setText(intentData.getInputBankCardNo());
            tvBankOpen.setText(intentData.getBankName());
            tvReserveMobileNum.setText(intentData.getCardReseRveMobile());
            // Rebuilds the bank selection from the intent so bindCard can read its name and code
            // without the picker, which is disabled just below.
            currentItem = new NewCardListEntity.CardListItem(intentData.getBankName(), intentData.getPayBankCode());
            ViewUtils.setEditTextEnable(tvBankNum, false);
            ViewUtils.setEditTextEnable(tvReserveMobileNum, false);
            llBankOpen.setClickable(false);
        }
        // The list is fetched in both modes, even though the picker cannot be opened in code-entry
        // mode.
        initBankList();
    }

    /**
     * The get-code button stays unclickable while the countdown shows the remaining seconds, and
     * is restored with its label when the countdown ends.
     */
    private void startCountDown(int countDownTime) {
        tvGetCode.setClickable(false);
        CountDown.with(this).startCountdown(countDownTime, new OnCountdownCallback() {
            @Override
            public void callback(long l, CountDownManager countDownManager) {
                tvGetCode.setText(l + "s");
            }

            @Override
            public void onComplete() {
                tvGetCode.setClickable(true);
                tvGetCode.setText("获取短信验证码");
            }
        });
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("绑定收款卡");
        llBankOpen = findViewById(R.id.ll_bank_open);
        tvBankOpen = findViewById(R.id.tv_bank_open);
        tvBankNum = findViewById(R.id.tv_bank_num);
        tvReserveMobileNum = findViewById(R.id.tv_reserve_mobile_num);
        etVerCode = findViewById(R.id.et_ver_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        layoutBottom = findViewById(R.id.layout_bottom);
        btnNext = findViewById(R.id.btn_next);
        llBankOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseBankDialog();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button binds directly in code-entry mode and runs the verification
                // check in the first mode.
                if (intentData.isNeedVerCode()) {
                    bindCard();
                } else {
                    checkCard();
                }
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reruns the card check, and a needVerify of 1 on this screen restarts the
                // countdown.
                checkCard();
            }
        });
    }

    @Override
    public boolean onBackClick() {
        return false;
    }
}
