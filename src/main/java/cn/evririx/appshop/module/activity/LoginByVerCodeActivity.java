/*
 * Login entry by phone number. Tapping get-code checks the number format and the agreement
 * checkbox, then opens GetVerCodeNewActivity with the number and verCodeType 0; the code request
 * itself is made on that screen. The agreement line's two links fetch content by id 2 and 6 on
 * each tap and show it in an AgreementDialog. The screen also offers one-tap login through
 * AutoLoginManager, which requires a successful number prefetch, and a switch to password login.
 */
package cn.evririx.appshop.module.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityLoginBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.ContentEntity;
import cn.evririx.appshop.module.inte.OnContentListener;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.PhoneUtils;
import cn.evririx.appshop.utils.ViewUtils;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.XEditText;
import cn.evririx.appshop.widget.dialog.AgreementDialog;

/**
 * 验证码登录 界面
 * 
 */
public class LoginByVerCodeActivity extends BaseActivity<ActivityLoginBinding, BaseViewModel> {

    private XEditText etPhoneNumber;
    private AgreementView vAgreement;

    private LinearLayout llLoginByAuto;
    private LinearLayout llLoginByPwd;

    /**
     * 获取验证码
     */
    private void getCode() {
        // Uses the number without separator characters, so formatting in the field does not fail
        // isPhoneNum.
        String phone = etPhoneNumber.getNonSeparatorText();
        if (!PhoneUtils.isPhoneNum(phone)) {
            MyToast.makeText("手机号码格式不正确");
            return;
        }

        // Checked after the format, so each tap shows at most one toast, for the first failing
        // check.
        if (!vAgreement.isChecked()) {
            MyToast.makeText("请先勾选同意注册协议");
            return;
        }
        Intent intent = new Intent(this, GetVerCodeNewActivity.class);
        // 0 lets the next screen choose its destination from loginStatus instead of always going
        // to set a password.
        intent.putExtra("verCodeType", 0);
        intent.putExtra("mobile", phone);
        startActivity(intent);
    }

    /**
     * Builds the line from four text segments; the two linked ones query content anew on every
     * tap, with no caching.
     */
    private void initAgreement() {
        vAgreement.addText("我已阅读并同意",  this.getResources().getColor(R.color.color_989A9C))
                  .addText("《注册协议》", this.getResources().getColor(R.color.color_070707), () -> getViewModel()
                          .getCommHttpRequest().queryCommonContent(2, new OnContentListener() {
                              @Override
                              public void onContent(ContentEntity.ContentData contentData) {
                                  new AgreementDialog(LoginByVerCodeActivity.this)
                                          .setTitle(contentData.getName())
                                          .setContent(contentData.getContent())
                                          .show();
                              }
                          }))
                  .addText("以及")
                  .addText("《隐私政策》", this.getResources().getColor(R.color.color_070707), () -> getViewModel()
                          .getCommHttpRequest().queryCommonContent(6, new OnContentListener() {
                              @Override
                              public void onContent(ContentEntity.ContentData contentData) {
                                  new AgreementDialog(LoginByVerCodeActivity.this)
                                          .setTitle(contentData.getName())
                                          .setContent(contentData.getContent())
                                          .show();
                              }
                          }))
                  .show();
    }

    @Override
    public void initView() {
        hideActionBar();
        transfStatusBar();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getDataBinding().imgLogo.getLayoutParams();
        // Pushes the logo below the status bar, adding 120dp to the status bar height.
        params.topMargin = (int) (DimensUtil.getStatusBarHeight1(this) + DimensUtil.dp2px(120.0F));
        getDataBinding().imgLogo.setLayoutParams(params);

        etPhoneNumber = findViewById(R.id.et_phone_number);
        findViewById(R.id.btn_phone_get_code).setOnClickListener(v -> getCode());
        vAgreement = findViewById(R.id.v_agreement);
        etPhoneNumber.setFiltersToPhone();
        initAgreement();

        // Deferred until the field is attached, so focus and the auto-shown keyboard take effect.
        etPhoneNumber.post(() -> {
            etPhoneNumber.setFocusable(true);
            etPhoneNumber.setFocusableInTouchMode(true);
            etPhoneNumber.requestFocus();
            // 自动弹出键盘
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        });

        // 文本变化监听事件
        etPhoneNumber.setOnTextChangeListener(new XEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Hides the keyboard once 11 characters without separators have been entered.
                if (etPhoneNumber.getNonSeparatorText().length() == 11) {
                    ViewUtils.hideKeyboard(LoginByVerCodeActivity.this,etPhoneNumber);
                }
            }
        });

        llLoginByAuto = findViewById(R.id.ll_login_by_auto);
        llLoginByPwd = findViewById(R.id.ll_login_by_pwd);

        llLoginByAuto.setOnClickListener(v -> {
            // Without a successful prefetch it only toasts and stays on this screen.
            if (!AutoLoginManager.getInstance().isPrefetchResultSuccess()) {
                MyToast.makeText("获取本机手机号失败，请检查SIM卡是否可用，且已开启数据流量");
                return;
            }
            AutoLoginManager.getInstance().gotoLogin(this);
        });

        // Opens password login; this screen is not finished, so back returns here.
        llLoginByPwd.setOnClickListener(v -> gotoActivity(LoginByPwdActivity.class));

        ViewUtils.saturationView(this, ViewUtils.isGray);

    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    public void onReConnectNetClick() {

    }
}
