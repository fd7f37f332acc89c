/*
 * Home shell that hosts four tab fragments in a non-swipeable ViewPager driven by a bottom
 * RadioGroup. The page listener and the checked-change listener keep each tab index and page index
 * in step. EventBus events switch tabs, show or hide tabs 1 and 2, and fill a bottom guide bar
 * whose button jumps through ClickJumpUtils. On start it may prompt for notification permission
 * and, for a logged-in user who accepted the agreement, registers for push and uploads the device
 * token. A new-user path shows a progress dialog while fetching pre-credit data, then a pre-credit
 * dialog that leads into AuthManager.
 */
package cn.evririx.appshop.module.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityMainBinding;
import cn.evririx.appshop.http.BaseResponseEntity;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.auth.AuthManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.JumpEvent;
import cn.evririx.appshop.module.entity.PreCreditEntity;
import cn.evririx.appshop.module.entity.ShowHideProductTagEvent;
import cn.evririx.appshop.module.entity.ShowHideVipTagEvent;
import cn.evririx.appshop.module.event.BottomGuideEvent;
import cn.evririx.appshop.module.event.RefreshHomeEvent;
import cn.evririx.appshop.module.fragment.BuyFragment;
import cn.evririx.appshop.module.fragment.HomeV2Fragment;
import cn.evririx.appshop.module.fragment.LoanFragmentV2;
import cn.evririx.appshop.module.fragment.MeV2Fragment;
import cn.evririx.appshop.module.push.PushHelper;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.WebIntentManager;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.ClickJumpUtils;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.NotifyUtils;
import cn.evririx.appshop.utils.ViewUtils;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.NoSwipeViewPager;
import cn.evririx.appshop.widget.dialog.AuthResultProgressDialog;
import cn.evririx.appshop.widget.dialog.BaseDialog;
import cn.evririx.appshop.widget.dialog.PreCreditDialog;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页框架
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * Tab pages in the same order as the RadioGroup children; index i of this list must match
     * child i, since both listeners map positions directly.
     */
    private List<Fragment> mFragments;
    private NoSwipeViewPager mViewPager;
    private RadioGroup mTabRadioGroup;
    private FragmentPagerAdapter mAdapter;

    private BorderLinearLayout llGuide;
    private ImageView ivGuideImg;
    private TextView tvGuideTitle;
    private TextView tvGuideProgress;
    private BorderTextView tvGuideBtn;
    private BorderRelativeLayout rlGuideProgress;
    private BorderRelativeLayout rlGuideProgressReal;

    /**
     * Filled by queryCredit; read when the progress dialog is dismissed to decide whether the
     * pre-credit dialog appears.
     */
    private PreCreditEntity.PreCreditData preCreditData;

    /**
     * Kept as a field because the bottom-close lambda must dismiss the dialog after the builder
     * chain has assigned it.
     */
    private BaseDialog preCreditDialog;

    private HomeV2Fragment homeV2Fragment;

    @Override
    public void initData() {

        // Push setup is gated inside initPush, so calling it here has no effect for logged-out
        // users or before the agreement flag is stored.
        initPush();
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The isRegistered guard prevents the double-registration exception if initView runs again
        // on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideActionBar();

        mViewPager = findViewById(R.id.fragment_vp);
        mTabRadioGroup = findViewById(R.id.tabs_rg);

        mFragments = new ArrayList<>();
        homeV2Fragment = new HomeV2Fragment();
        mFragments.add(homeV2Fragment);
        mFragments.add(new LoanFragmentV2());
        mFragments.add(new BuyFragment());
        mFragments.add(new MeV2Fragment());

        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // A limit of 4 (the list size) keeps every tab fragment alive, so switching tabs never
        // recreates a page.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        mTabRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);

        // Tabs 1 and 2 start hidden and are shown only through ShowHideProductTagEvent and
        // ShowHideVipTagEvent.
        mTabRadioGroup.getChildAt(1).setVisibility(View.GONE);
        mTabRadioGroup.getChildAt(2).setVisibility(View.GONE);

        // With swiping off, pages change only through the RadioGroup, JumpEvent, or
        // setCurrentItem.
        mViewPager.setCanSwipe(false);

        llGuide = findViewById(R.id.ll_guide);
        ivGuideImg = findViewById(R.id.iv_guide_img);
        tvGuideTitle = findViewById(R.id.tv_guide_title);
        tvGuideProgress = findViewById(R.id.tv_guide_progress);
        tvGuideBtn = findViewById(R.id.tv_guide_btn);
        rlGuideProgress = findViewById(R.id.rl_guide_progress);
        rlGuideProgressReal = findViewById(R.id.rl_guide_progress_real);

        // 设置置灰
        ViewUtils.saturationView(this, ViewUtils.isGray);

        openNotify();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops holding this destroyed activity and no longer delivers
        // events to its views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        mViewPager.removeOnPageChangeListener(mPageChangeListener);
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the app to the launcher instead of finishing, so this activity and its tabs
        // survive and come back as they were.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //处理返回事件
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras arriving while the activity is already running are handed to WebIntentManager
        // with this activity.
        WebIntentManager.getInstance().dealWithIntent(this);
    }

    /**
     * Shares the activity's fragment list rather than copying it, so the adapter and mFragments
     * always see the same pages.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mList;

        public MyFragmentPagerAdapter(FragmentManager manager, List<Fragment> list) {
            // Only the visible fragment reaches RESUMED; the offscreen ones stay at STARTED, so
            // their onResume work runs only when shown.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mList = list;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mList == null ? null : mList.get(position);
        }
    }

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Assumes child i of the RadioGroup is a RadioButton for page i. Re-checking a button
            // that is already checked does not fire the checked listener again, so the two
            // listeners do not loop.
            RadioButton radioButton = (RadioButton) mTabRadioGroup.getChildAt(position);
            radioButton.setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private final RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps the checked button id back to its child index; setCurrentItem with false jumps
            // without animation. An id that matches no child leaves the page unchanged.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() == checkedId) {
                    mViewPager.setCurrentItem(i, false);
                    return;
                }
            }
        }
    };

    private void openNotify() {
        if (!NotifyUtils.checkAllowNotify(MainActivity.this)) {
            // Defaults to 0 when no agreement time is stored, so the elapsed time is always large
            // enough to prompt.
            long agree_agreement_time = CacheUtils.getLongData("agree_agreement_time", 0);
            // The threshold is 3 hours (10,800,000 ms). For example, agreeing at t and opening at
            // t + 2 h skips the prompt, while opening at t + 4 h shows it.
            if (System.currentTimeMillis() - agree_agreement_time > 60 * 60 * 1000 * 3) {
                NotifyUtils.openNotification(this, null);
            }
        }
    }


    @SuppressLint("CheckResult")
    private void initPush() {
        // Requires both the stored agreement click and a logged-in user; either one missing skips
        // push init and token upload entirely.
        if (CacheUtils.getBooleanData("agreement_dialog_show_click", false) && UserCenter.getInstance().isLogin()) {
            PushHelper.init(getApplicationContext());
            PushAgent.getInstance(getApplicationContext()).register(new UPushRegisterCallback() {

                /**
                 * 注册失败
                 */
                @Override
                public void onFailure(String errCode, String errDesc) {
                    Log.d("MainActivity", "code:" + errCode + " msg:" + errDesc);
                }

                /**
                 * 注册成功
                 * 并上传token到服务器
                 */
                @SuppressLint("CheckResult")
                @Override
                public void onSuccess(String deviceToken) {
                    // Moves token caching and upload onto the main thread, so the network call is
                    // started from there like the others here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyLog.iModule("push_token MainActivity = " + deviceToken);
                            // The token is cached under "push_token" before upload, so it is
                            // stored even if the upload fails.
                            CacheUtils.cacheStringData("push_token", deviceToken);
                            uploadToken(deviceToken);
                        }
                    });

                }
            });
        }
    }

    @SuppressLint("CheckResult")
    private void uploadToken(String deviceToken) {
        // Both callbacks are empty, so an upload failure is neither retried nor shown to the user.
        NetManager.getNetService().uploadPushToken(deviceToken, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<BaseResponseEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object errorData) {

                    }

                    @Override
                    public void onSuccess(BaseResponseEntity jsonObject) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(JumpEvent event) {
        // Uses the event position directly as a RadioGroup child index. Checking the child fires
        // mOnCheckedChangeListener, which then moves the ViewPager.
        View childAt = mTabRadioGroup.getChildAt(event.getPosition());
        if (childAt.getVisibility() == View.GONE) {
            // 隐藏的标签不切换
            return;
        }
        mTabRadioGroup.check(childAt.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ShowHideProductTagEvent event) {
        // Only hides or shows the tab button. A page that is already selected stays on screen.
        mTabRadioGroup.getChildAt(1).setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ShowHideVipTagEvent event) {
        mTabRadioGroup.getChildAt(2).setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BottomGuideEvent event) {
        setBottomGuide(event.getGuideVO());
    }

    /**
     * A null value hides the whole guide bar. guideType 1 shows the progress bar in place of the
     * button; any other type shows the button.
     */
    private void setBottomGuide(HomeV2Entity.BottomGuideVO bottomGuideVO) {
        if (bottomGuideVO == null) {
            llGuide.setVisibility(View.GONE);
        } else {
            llGuide.setVisibility(View.VISIBLE);

            // 设置图标
            Glide.with(this).load(bottomGuideVO.icon).into(ivGuideImg);
            tvGuideTitle.setText(bottomGuideVO.title);
            // 设置文案类型
            rlGuideProgress.setVisibility(bottomGuideVO.guideType == 1 ? View.VISIBLE : View.GONE);
            tvGuideBtn.setVisibility(bottomGuideVO.guideType == 1 ? View.GONE : View.VISIBLE);
            // 按钮点击
            tvGuideBtn.setOnClickListener(v -> ClickJumpUtils.jump(this, bottomGuideVO.linkType, bottomGuideVO.appPage, bottomGuideVO.linkUrl, bottomGuideVO.productId, getH5ShowPage()));

            // The maxLimit check avoids a division by zero. With guideType 1 and maxLimit 0, the
            // bar stays visible with empty text and its width unchanged.
            if (bottomGuideVO.guideType == 1 && bottomGuideVO.maxLimit != 0) {
                tvGuideProgress.setText("（" + bottomGuideVO.currentProgress + "/" + bottomGuideVO.maxLimit + "）");

                // 设置显示进度
                ViewGroup.LayoutParams layoutParams = rlGuideProgressReal.getLayoutParams();
                int process = DimensUtil.dp2px(this, 60);
                // The multiplication comes before the integer division to keep precision. If dp2px
                // returns 180, progress 2/5 gives 360 / 5 = 72 px; doing 2 / 5 first would give 0.
                layoutParams.width = process * bottomGuideVO.currentProgress / bottomGuideVO.maxLimit;
                rlGuideProgressReal.setLayoutParams(layoutParams);
            } else {
                tvGuideProgress.setText("");
            }
        }
    }


    /**
     * 当前页对应的H5展示页
     */
    private int getH5ShowPage() {
        // Tab index to H5 page code: 0→1, 1→2, 2→6, and anything else, including the Me tab at 3,
        // gives -1.
        int showPage;
        int currentItem = mViewPager.getCurrentItem();
        if (currentItem == 0) {
            showPage = 1;
        } else if (currentItem == 1) {
            showPage = 2;
        } else if (currentItem == 2) {
            showPage = 6;
        } else {
            showPage = -1;
        }
        return showPage;
    }

    private void queryCredit() {
        NetManager.getNetService().queryCredit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<PreCreditEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object errorData) {
                        MyToast.makeText(message);
                    }

                    @Override
                    public void onSuccess(PreCreditEntity preCreditEntity) {
                        // Only stores the data; the dialog is shown later by the progress dialog's
                        // dismiss listener.
                        preCreditData = preCreditEntity.getData();
                    }
                });
    }


    private void initNewUser() {
        // Users not flagged as new skip both the progress dialog and the credit query.
        if (!UserCenter.getInstance().isNewUser()) {
            return;
        }
        // The dialog and the request run side by side. If the dialog is dismissed before
        // queryCredit succeeds, preCreditData is still null and no pre-credit dialog follows.
        showProgressDialog();
        queryCredit();
    }

    private void showProgressDialog() {
        AuthResultProgressDialog progressDialog = new AuthResultProgressDialog(this);
        progressDialog.setOnDismissListener(dialog -> {
            if (preCreditData == null) {
                return;
            }
            showPreCreditDialog();
        });
        progressDialog.show();
    }

    private void showPreCreditDialog() {
        // Marks the user as old before showing the dialog, so initNewUser returns early on any
        // later call.
        UserCenter.getInstance().setOldUser();
        preCreditDialog = new PreCreditDialog(this)
                .setData(preCreditData)
                .setonBtnClickListener(new PreCreditDialog.onBtnClickListener() {
                    @Override
                    public void onCancel() {
                        AuthManager.getInstance().queryAuthAndGoto(MainActivity.this);
                    }

                    @Override
                    public void onOk() {
                        AuthManager.getInstance().queryAuthAndGoto(MainActivity.this);
                    }
                })
                .setOnBottomCloseBtnClickListener(() -> {
                    preCreditDialog.dismiss();
                    EventBus.getDefault().post(new RefreshHomeEvent());
                });
        preCreditDialog.show();
    }
}
