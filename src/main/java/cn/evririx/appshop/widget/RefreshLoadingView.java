/*
 * Plays a looping bounce on three circle views as a loading indicator. startAnim plays the three
 * animators together and posts a delayed message to a main-thread handler, whose handleMessage
 * calls startAnim again. The loop continues until stopAnim removes the pending messages.
 */
package cn.evririx.appshop.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.evririx.appshop.R;

/**
 * 刷新下拉view 动态加载动画
 */

public class RefreshLoadingView extends RelativeLayout {
    private final Context mContext;
    private final int ANIM_DURATION = 800;
    private final int loadingColor;
    private final int circleWidth;
    private CircleView cv1;
    private CircleView cv2;
    private CircleView cv3;
    private final float offset = 10f;
    private final Handler countdownHandler;
    private AnimatorSet set;

    public RefreshLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created on the main looper, so each restart of the animation happens on the UI thread.
        countdownHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                startAnim();
            }
        };
        mContext = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RefreshLoadingView);
        // White is the default and also means "keep the layout's colour".
        loadingColor = array.getColor(R.styleable.RefreshLoadingView_loadingColor, 0xffffffff);
        circleWidth = array.getDimensionPixelSize(R.styleable.RefreshLoadingView_rlvCircleWidth, 3);
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_loading, this, true);
        initView();
    }

    private ObjectAnimator getAnim(View target, long startDelay) {
        // Each circle moves up by offset pixels, then to the same distance below, then back to 0,
        // all within 800ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", 0, -offset, offset, 0);
        animator.setDuration(ANIM_DURATION);
        animator.setStartDelay(startDelay);
        return animator;
    }

    private void initView() {
        cv1 = findViewById(R.id.cv_1);
        cv2 = findViewById(R.id.cv_2);
        cv3 = findViewById(R.id.cv_3);

        if (loadingColor != 0xffffffff) {
            cv1.setCircleColorInt(loadingColor);
            cv2.setCircleColorInt(loadingColor);
            cv3.setCircleColorInt(loadingColor);
        }
    }

    public void startAnim() {
        if (null == set) {
            set = new AnimatorSet();
            // The set is built once and reused. The delays of 0, 100 and 200ms stagger the
            // circles, so one round lasts 200 + 800 = 1000ms.
            set.playTogether(getAnim(cv1, 0), getAnim(cv2, 100), getAnim(cv3, 200));
        }
        set.start();
        // The next round is posted 800 + 400 = 1200ms after this one starts, which leaves about
        // 200ms of rest after the last circle lands.
        countdownHandler.sendMessageDelayed(countdownHandler.obtainMessage(), ANIM_DURATION + 400);
    }

    public void stopAnim() {
        stopAnim(0);
    }

    public void stopAnim(long delay) {
        countdownHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removing every pending message ends the loop. The round already running is not
                // cancelled and finishes on its own. Even with a delay of 0, this runs on a later
                // turn of the main loop.
                countdownHandler.removeCallbacksAndMessages(null);
            }
        }, delay);
    }
}
