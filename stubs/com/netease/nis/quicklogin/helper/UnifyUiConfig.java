// Stand-in for the NetEase one-tap login SDK (com.netease.nis.quicklogin), which is not served here: look of the authorization page. The stand-in page uses the texts, colours, listeners and custom views; offsets and sizes are only recorded.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.LoginListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnifyUiConfig {

    /** Called when a custom view is clicked. */
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    /** A view the app adds to the page; positionType 0 = body (RELATIVE), 1 = navigation bar, 2 = body too. */
    public static final class CustomView {
        public final View view;
        public final String viewId;
        public final int positionType;
        public final CustomViewListener listener;

        CustomView(View view, String viewId, int positionType, CustomViewListener listener) {
            this.view = view;
            this.viewId = viewId;
            this.positionType = positionType;
            this.listener = listener;
        }
    }

    private Drawable backgroundImageDrawable;
    private int maskNumberColor = 0xFF000000;
    private int maskNumberSize = 24;
    private String loginBtnText = "一键登录";
    private int loginBtnTextColor = 0xFFFFFFFF;
    private Drawable loginBtnBackgroundDrawable;
    private int loginBtnTextSize = 16;
    private String privacyTextStart = "";
    private String protocolText = "";
    private String protocol2Text = "";
    private String privacyTextEnd = "";
    private int privacyTextColor = 0xFF666666;
    private int privacyProtocolColor = 0xFF000000;
    private int privacySize = 12;
    private boolean privacyState;
    private LoginListener loginListener;
    private ClickEventListener clickEventListener;
    private ActivityLifecycleCallbacks activityLifecycleCallbacks;
    private final List<CustomView> customViews = new ArrayList<>();
    private final Map<String, Object> recorded = new HashMap<>();

    public Drawable getBackgroundImageDrawable() {
        return backgroundImageDrawable;
    }

    public int getMaskNumberColor() {
        return maskNumberColor;
    }

    public int getMaskNumberSize() {
        return maskNumberSize;
    }

    public String getLoginBtnText() {
        return loginBtnText;
    }

    public int getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    public Drawable getLoginBtnBackgroundDrawable() {
        return loginBtnBackgroundDrawable;
    }

    public int getLoginBtnTextSize() {
        return loginBtnTextSize;
    }

    public String getPrivacyTextStart() {
        return privacyTextStart;
    }

    public String getProtocolText() {
        return protocolText;
    }

    public String getProtocol2Text() {
        return protocol2Text;
    }

    public String getPrivacyTextEnd() {
        return privacyTextEnd;
    }

    public int getPrivacyTextColor() {
        return privacyTextColor;
    }

    public int getPrivacyProtocolColor() {
        return privacyProtocolColor;
    }

    public int getPrivacySize() {
        return privacySize;
    }

    public boolean isPrivacyState() {
        return privacyState;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public ClickEventListener getClickEventListener() {
        return clickEventListener;
    }

    public ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacks;
    }

    public List<CustomView> getCustomViews() {
        return Collections.unmodifiableList(customViews);
    }

    /** Layout values the stand-in page does not apply, by setter name without "set". */
    public Map<String, Object> getRecorded() {
        return Collections.unmodifiableMap(recorded);
    }

    public static class Builder {
        private final UnifyUiConfig config = new UnifyUiConfig();

        public Builder setBackgroundImageDrawable(Drawable value) {
            config.backgroundImageDrawable = value;
            return this;
        }

        public Builder setMaskNumberColor(int value) {
            config.maskNumberColor = value;
            return this;
        }

        public Builder setMaskNumberSize(int value) {
            config.maskNumberSize = value;
            return this;
        }

        public Builder setLoginBtnText(String value) {
            config.loginBtnText = value;
            return this;
        }

        public Builder setLoginBtnTextColor(int value) {
            config.loginBtnTextColor = value;
            return this;
        }

        public Builder setLoginBtnBackgroundDrawable(Drawable value) {
            config.loginBtnBackgroundDrawable = value;
            return this;
        }

        public Builder setLoginBtnTextSize(int value) {
            config.loginBtnTextSize = value;
            return this;
        }

        public Builder setPrivacyTextStart(String value) {
            config.privacyTextStart = value;
            return this;
        }

        public Builder setProtocolText(String value) {
            config.protocolText = value;
            return this;
        }

        public Builder setProtocol2Text(String value) {
            config.protocol2Text = value;
            return this;
        }

        public Builder setPrivacyTextEnd(String value) {
            config.privacyTextEnd = value;
            return this;
        }

        public Builder setPrivacyTextColor(int value) {
            config.privacyTextColor = value;
            return this;
        }

        public Builder setPrivacyProtocolColor(int value) {
            config.privacyProtocolColor = value;
            return this;
        }

        public Builder setPrivacySize(int value) {
            config.privacySize = value;
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            config.privacyState = value;
            return this;
        }

        public Builder setLoginListener(LoginListener value) {
            config.loginListener = value;
            return this;
        }

        public Builder setClickEventListener(ClickEventListener value) {
            config.clickEventListener = value;
            return this;
        }

        public Builder setActivityLifecycleCallbacks(ActivityLifecycleCallbacks value) {
            config.activityLifecycleCallbacks = value;
            return this;
        }

        public Builder setStatusBarColor(int value) {
            config.recorded.put("StatusBarColor", value);
            return this;
        }

        public Builder setStatusBarDarkColor(boolean value) {
            config.recorded.put("StatusBarDarkColor", value);
            return this;
        }

        public Builder setHideNavigationBackIcon(boolean value) {
            config.recorded.put("HideNavigationBackIcon", value);
            return this;
        }

        public Builder setNavigationTitle(String value) {
            config.recorded.put("NavigationTitle", value);
            return this;
        }

        public Builder setHideNavigation(boolean value) {
            config.recorded.put("HideNavigation", value);
            return this;
        }

        public Builder setLogoIconDrawable(Drawable value) {
            config.recorded.put("LogoIconDrawable", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            config.recorded.put("LogoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            config.recorded.put("LogoHeight", value);
            return this;
        }

        public Builder setLogoXOffset(int value) {
            config.recorded.put("LogoXOffset", value);
            return this;
        }

        public Builder setLogoTopYOffset(int value) {
            config.recorded.put("LogoTopYOffset", value);
            return this;
        }

        public Builder setHideLogo(boolean value) {
            config.recorded.put("HideLogo", value);
            return this;
        }

        public Builder setMaskNumberTypeface(Typeface value) {
            config.recorded.put("MaskNumberTypeface", value);
            return this;
        }

        public Builder setMaskNumberXOffset(int value) {
            config.recorded.put("MaskNumberXOffset", value);
            return this;
        }

        public Builder setMaskNumberTopYOffset(int value) {
            config.recorded.put("MaskNumberTopYOffset", value);
            return this;
        }

        public Builder setMaskNumberBottomYOffset(int value) {
            config.recorded.put("MaskNumberBottomYOffset", value);
            return this;
        }

        public Builder setSloganSize(int value) {
            config.recorded.put("SloganSize", value);
            return this;
        }

        public Builder setSloganColor(int value) {
            config.recorded.put("SloganColor", value);
            return this;
        }

        public Builder setSloganXOffset(int value) {
            config.recorded.put("SloganXOffset", value);
            return this;
        }

        public Builder setSloganTopYOffset(int value) {
            config.recorded.put("SloganTopYOffset", value);
            return this;
        }

        public Builder setSloganBottomYOffset(int value) {
            config.recorded.put("SloganBottomYOffset", value);
            return this;
        }

        public Builder setLoginBtnWidth(int value) {
            config.recorded.put("LoginBtnWidth", value);
            return this;
        }

        public Builder setLoginBtnHeight(int value) {
            config.recorded.put("LoginBtnHeight", value);
            return this;
        }

        public Builder setLoginBtnXOffset(int value) {
            config.recorded.put("LoginBtnXOffset", value);
            return this;
        }

        public Builder setLoginBtnTopYOffset(int value) {
            config.recorded.put("LoginBtnTopYOffset", value);
            return this;
        }

        public Builder setLoginBtnBottomYOffset(int value) {
            config.recorded.put("LoginBtnBottomYOffset", value);
            return this;
        }

        /**
         * Here the link only goes into the recorded map, while in the SDK tapping the protocol
         * text opens this link on its protocol page.
         */
        public Builder setProtocolLink(String value) {
            config.recorded.put("ProtocolLink", value);
            return this;
        }

        public Builder setProtocol2Link(String value) {
            config.recorded.put("Protocol2Link", value);
            return this;
        }

        public Builder setPrivacyTextMarginLeft(int value) {
            config.recorded.put("PrivacyTextMarginLeft", value);
            return this;
        }

        public Builder setPrivacyMarginLeft(int value) {
            config.recorded.put("PrivacyMarginLeft", value);
            return this;
        }

        public Builder setPrivacyMarginRight(int value) {
            config.recorded.put("PrivacyMarginRight", value);
            return this;
        }

        public Builder setPrivacyTopYOffset(int value) {
            config.recorded.put("PrivacyTopYOffset", value);
            return this;
        }

        public Builder setPrivacyTextGravityCenter(boolean value) {
            config.recorded.put("PrivacyTextGravityCenter", value);
            return this;
        }

        public Builder setCheckBoxGravity(int value) {
            config.recorded.put("CheckBoxGravity", value);
            return this;
        }

        public Builder setPrivacyCheckBoxWidth(int value) {
            config.recorded.put("PrivacyCheckBoxWidth", value);
            return this;
        }

        public Builder setPrivacyCheckBoxHeight(int value) {
            config.recorded.put("PrivacyCheckBoxHeight", value);
            return this;
        }

        public Builder setCheckedImageDrawable(Drawable value) {
            config.recorded.put("CheckedImageDrawable", value);
            return this;
        }

        public Builder setUnCheckedImageDrawable(Drawable value) {
            config.recorded.put("UnCheckedImageDrawable", value);
            return this;
        }

        public Builder setProtocolPageNavTitle(String value) {
            config.recorded.put("ProtocolPageNavTitle", value);
            return this;
        }

        public Builder setProtocolPageNavBackIconDrawable(Drawable value) {
            config.recorded.put("ProtocolPageNavBackIconDrawable", value);
            return this;
        }

        public Builder setProtocolPageNavColor(int value) {
            config.recorded.put("ProtocolPageNavColor", value);
            return this;
        }

        public Builder setProtocolPageNavBackIconWidth(int value) {
            config.recorded.put("ProtocolPageNavBackIconWidth", value);
            return this;
        }

        public Builder setProtocolPageNavBackIconHeight(int value) {
            config.recorded.put("ProtocolPageNavBackIconHeight", value);
            return this;
        }

        public Builder setDialogMode(boolean value) {
            config.recorded.put("DialogMode", value);
            return this;
        }

        public Builder addCustomView(View view, String viewId, int positionType, CustomViewListener listener) {
            config.customViews.add(new CustomView(view, viewId, positionType, listener));
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return config;
        }
    }
}
