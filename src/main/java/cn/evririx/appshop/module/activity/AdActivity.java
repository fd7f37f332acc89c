/*
 * Shows a launch ad image with a three-second skip countdown, then moves on to MainActivity.
 * initData relies on ivAd and tvJump having been bound in initView. Three exits leave the screen:
 * tapping the image, tapping skip, or the countdown ending. Each one opens MainActivity and
 * finishes this activity, and the two taps first stop the countdown when a manager is held. An
 * image tap also follows the ad's link through ClickJumpUtils, using the link fields carried by
 * the ad data.
 */
package cn.evririx.appshop.module.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityAdBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.ClickJumpUtils;
import cn.evririx.appshop.utils.GlideUtils;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;
import cn.evririx.appshop.widget.BorderTextView;

/**
 * -----------------------------------------------------------------
 * Description : app启动广告activity：用作展示广告
 */
public class AdActivity extends BaseActivity<ActivityAdBinding, BaseViewModel> {

    private final int COUNTDOWN_SECOND = 3; //倒计时间(秒)

    private ImageView ivAd;
    private BorderTextView tvJump;
    /**
     * Assigned from the first countdown tick and null before it, which is why both click handlers
     * check it before calling stop.
     */
    private CountDownManager countDownManager;

    @Override
    public void initData() {
        Intent intent = getIntent();
        HomeV2Entity.BannerCard adData = intent.getParcelableExtra("ad_data");
        // With no ad in the intent, the countdown still runs, so the screen leaves for
        // MainActivity after the countdown instead of staying open.
        if (adData == null) {
            countdown();
            return;
        }

        GlideUtils.load(this, ivAd, adData.imgUrl);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownManager != null) {
                    countDownManager.stop();
                }
                gotoActivity(MainActivity.class);
                // The link type, page, url and product id come from the ad data; the trailing 1 is
                // passed through unchanged.
                ClickJumpUtils.jump(AdActivity.this, adData.linkType, adData.appPage, adData.linkUrl, adData.productId, 1);
                finish();
            }
        });

        countdown();
    }

    private void countdown() {
        CountDown.with(this).startCountdown(COUNTDOWN_SECOND, new OnCountdownCallback() {
            @Override
            public void callback(long downSecond, CountDownManager downManager) {
                // The same manager arrives on every tick; keeping it lets the skip and image
                // handlers cancel the countdown.
                countDownManager = downManager;
                MyLog.iModule("callback:" + downSecond);
                // The label shows the seconds reported by the callback, for example 跳过2s when two
                // seconds remain.
                tvJump.setText("跳过" + downSecond + "s");
            }

            @Override
            public void onComplete() {
                MyLog.iModule("onComplete");
                gotoActivity(MainActivity.class);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        transfStatusBar();
        hideActionBar();
        ivAd = findViewById(R.id.iv_ad);
        tvJump = findViewById(R.id.tv_jump);
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownManager != null) {
                    countDownManager.stop();
                }
                gotoActivity(MainActivity.class);
                finish();
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ad;
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }
}
