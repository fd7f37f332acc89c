/*
 * Builder-configured dialog whose whole content is a layout inflated by the Builder. The Builder
 * setters inflate the layout, fill and wire its views, and record the window size, cancel and
 * countdown options; build wraps them in a dialog and onCreate applies them. When the countdown is
 * enabled it starts in onCreate, passes each tick to the listener, and on completion notifies the
 * listener and dismisses. The dialog keeps the Builder as shared state: it reads the Builder's
 * fields, and getView looks up views in the Builder's root view.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.GlideUtils;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;

public class BaseNewDialog extends Dialog {
    private Builder mBuild;

    private CountDownManager mCountDownManager;

    /**
     * Private, so dialogs can only be created through Builder.build.
     */
    private BaseNewDialog(@NonNull Builder build) {
        super(build.context, R.style.CommonDialog);
        this.mBuild = build;
    }

    private void init() {
        setContentView(mBuild.mRootView);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A size of 0, the default, means wrap content; any other value is used as given in
        // pixels, so setWidth(600) gives a window 600px wide.
        layoutParams.height = mBuild.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : mBuild.height;
        layoutParams.width = mBuild.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : mBuild.width;
        getWindow().setAttributes(layoutParams);
        // A single flag controls both back-press and outside-tap cancelling.
        setCanceledOnTouchOutside(mBuild.cancelable);
        setCancelable(mBuild.cancelable);

        if (mBuild.isCountDownAble) {
            // The countdown starts when the dialog is created on its first show, not when build is
            // called.
            startCountDown(mBuild.countDownSeconds);
        }
    }

    private void startCountDown(int countDownSeconds) {
        CountDown.with(mBuild.context).startCountdown(countDownSeconds, new OnCountdownCallback() {
            @Override
            public void onComplete() {
                // The listener is notified before the dialog is dismissed; an exception from
                // either step is printed and swallowed.
                try {
                    if (mBuild !=  null && mBuild.countDownListener != null) {
                        mBuild.countDownListener.onCompleted();
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void callback(long time, CountDownManager countDownManager) {
                // The manager is kept from each tick so that unsubscribe can stop it; before the
                // first tick there is nothing to stop.
                mCountDownManager = countDownManager;
                if (mBuild !=  null && mBuild.countDownListener != null) {
                    mBuild.countDownListener.onNext(time);
                }
            }
        });

    }

    private void unsubscribe() {
        if (mCountDownManager != null) {
            mCountDownManager.stop();
        }
    }

    public Builder getBuild() {
        return mBuild;
    }

    public View getView(int resId) {
        if (mBuild == null) {
            return null;
        }
        return mBuild.getView(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Registering a dismiss listener stops a countdown that is already running before the
        // listener is passed on.
        unsubscribe();
        super.setOnDismissListener(listener);
    }

    /**
     * Call setLayoutRes first: every view setter looks up ids in the root view that it creates,
     * and mRootView is null until then.
     */
    public static class Builder {
        private View mRootView;
        private Context context;

        /**
         * Defaults: cancelable, size 0 (wrap content), countdown off with 3 seconds.
         */
        private boolean cancelable = true;
        private int height;
        private int width;

        private boolean isCountDownAble = false;
        private int countDownSeconds = 3;//倒计时秒数
        private CountDownListener countDownListener;

        public Builder(Context context) {
            this.context = context;
        }

        public BaseNewDialog build() {
            return new BaseNewDialog(this);
        }

        public View getView(int resId) {
            return mRootView.findViewById(resId);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setClickListener(int viewId, View.OnClickListener clickListener) {
            // The id must exist in the layout, because the view is used without a null or type
            // check.
            View view = mRootView.findViewById(viewId);
            view.setOnClickListener(clickListener);
            return this;
        }

        public Builder setCountDownListener(CountDownListener countDownListener) {
            this.countDownListener = countDownListener;
            return this;
        }

        public Builder setCountDownSeconds(int countDownSeconds) {
            this.countDownSeconds = countDownSeconds;
            return this;
        }

        public Builder setCountDownable(boolean isCountDownAble) {
            this.isCountDownAble = isCountDownAble;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setImageResource(int viewId, int imageResourceId) {
            View view = mRootView.findViewById(viewId);
            // An id that is missing or not an ImageView is skipped silently; the text setters
            // behave the same way for TextView.
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(imageResourceId);
            }
            return this;
        }

        public Builder setImageUrl(int viewId, String imageUrl) {
            View view = mRootView.findViewById(viewId);
            if (view instanceof ImageView) {
                GlideUtils.load(context, ((ImageView) view), imageUrl);
            }
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.mRootView = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder setText(int viewId, String text) {
            View view = mRootView.findViewById(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        /**
         * This overload takes a string resource id, not a number to display.
         */
        public Builder setText(int viewId, int textId) {
            View view = mRootView.findViewById(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(textId);
            }
            return this;
        }

        public Builder setText(int viewId, Spanned spanned) {
            View view = mRootView.findViewById(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(spanned);
            }
            return this;
        }

        public Builder setVisibility(int viewId, int visibility) {
            // As with setClickListener, the id must exist in the layout.
            View view = mRootView.findViewById(viewId);
            view.setVisibility(visibility);
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

    }

    /**
     * onNext receives the boxed remaining time from each tick; onCompleted runs just before the
     * countdown dismisses the dialog.
     */
    public interface CountDownListener {

        /**
         * 倒计时过程
         * @param time 当前倒计时
         */
        void onNext(Long time);

        void onCompleted();

    }

}
