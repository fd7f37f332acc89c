// Stand-in for the NetEase one-tap login SDK (com.netease.nis.quicklogin), which is not served here: the authorization page (masked number, privacy box, login button and the app's custom views). Needs a manifest entry.
package com.netease.nis.quicklogin.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;

import java.lang.ref.WeakReference;

public class YDQuickLoginActivity extends Activity {

    private static WeakReference<YDQuickLoginActivity> current = new WeakReference<>(null);

    private UnifyUiConfig config;
    private boolean tokenDelivered;

    /** Finishes the open authorization page, if any. */
    public static void finishCurrent() {
        YDQuickLoginActivity activity = current.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        QuickLogin quickLogin = QuickLogin.peekInstance();
        config = quickLogin != null ? quickLogin.getUnifyUiConfig() : null;
        if (config == null) {
            config = new UnifyUiConfig.Builder().build(this);
        }
        setContentView(buildPage(quickLogin));
        ActivityLifecycleCallbacks callbacks = config.getActivityLifecycleCallbacks();
        if (callbacks != null) {
            callbacks.onCreate(this);
        }
    }

    private View buildPage(QuickLogin quickLogin) {
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.WHITE);
        if (config.getBackgroundImageDrawable() != null) {
            root.setBackground(config.getBackgroundImageDrawable());
        }
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(36);
        body.setPadding(pad, 0, pad, 0);

        TextView number = new TextView(this);
        number.setText(quickLogin != null ? quickLogin.getMaskedNumber() : "");
        number.setTextColor(config.getMaskNumberColor());
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getMaskNumberSize());
        body.addView(number);

        Button login = new Button(this);
        login.setText(config.getLoginBtnText());
        login.setTextColor(config.getLoginBtnTextColor());
        login.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getLoginBtnTextSize());
        if (config.getLoginBtnBackgroundDrawable() != null) {
            login.setBackground(config.getLoginBtnBackgroundDrawable());
        }
        LinearLayout.LayoutParams loginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        loginParams.topMargin = dp(40);
        body.addView(login, loginParams);

        LinearLayout privacyRow = new LinearLayout(this);
        privacyRow.setOrientation(LinearLayout.HORIZONTAL);
        final CheckBox privacyBox = new CheckBox(this);
        privacyBox.setChecked(config.isPrivacyState());
        final TextView privacyText = new TextView(this);
        privacyText.setText(config.getPrivacyTextStart() + config.getProtocolText() + config.getProtocol2Text() + config.getPrivacyTextEnd());
        privacyText.setTextColor(config.getPrivacyTextColor());
        privacyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getPrivacySize());
        privacyRow.addView(privacyBox);
        privacyRow.addView(privacyText);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = dp(12);
        body.addView(privacyRow, rowParams);

        privacyBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (config.getClickEventListener() != null) {
                config.getClickEventListener().onClick(1, isChecked ? 1 : 0);
            }
        });
        login.setOnClickListener(v -> {
            if (config.getClickEventListener() != null) {
                config.getClickEventListener().onClick(2, 1);
            }
            if (!privacyBox.isChecked()) {
                boolean handled = config.getLoginListener() != null && config.getLoginListener().onDisagreePrivacy(privacyText);
                if (!handled) {
                    Toast.makeText(this, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            QuickLogin ql = QuickLogin.peekInstance();
            if (ql != null) {
                tokenDelivered = true;
                ql.deliverToken();
            }
        });

        RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(body, bodyParams);

        for (UnifyUiConfig.CustomView custom : config.getCustomViews()) {
            View view = custom.view;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (custom.listener != null) {
                view.setOnClickListener(v -> custom.listener.onClick(this, v));
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof RelativeLayout.LayoutParams) {
                root.addView(view, lp);
            } else {
                root.addView(view);
            }
        }
        return root;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (config.getActivityLifecycleCallbacks() != null) {
            config.getActivityLifecycleCallbacks().onStart(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (config.getActivityLifecycleCallbacks() != null) {
            config.getActivityLifecycleCallbacks().onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (config.getActivityLifecycleCallbacks() != null) {
            config.getActivityLifecycleCallbacks().onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (config.getActivityLifecycleCallbacks() != null) {
            config.getActivityLifecycleCallbacks().onStop(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!tokenDelivered) {
            QuickLogin ql = QuickLogin.peekInstance();
            if (ql != null) {
                ql.cancelToken();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current.get() == this) {
            current = new WeakReference<>(null);
        }
        if (config.getActivityLifecycleCallbacks() != null) {
            config.getActivityLifecycleCallbacks().onDestroy(this);
        }
    }
}
