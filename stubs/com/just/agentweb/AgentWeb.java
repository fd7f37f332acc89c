// Stand-in for AgentWeb (com.just.agentweb), which is not served here: builds a platform WebView into a parent with a thin coloured progress line and loads a URL.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Chain: with(activity).setAgentWebParent(parent, lp).useDefaultIndicator(color).createAgentWeb()
 * .ready().go(url). JavaScript and DOM storage are on and links open inside the WebView.
 */
public class AgentWeb {

    private final Activity mActivity;
    private final WebView mWebView;
    private final View mIndicator;
    private final WebCreator mWebCreator;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(AgentBuilder builder) {
        mActivity = builder.activity;
        FrameLayout frame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.indicatorColor != null) {
            mIndicator = new View(mActivity);
            mIndicator.setBackgroundColor(builder.indicatorColor);
            int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density);
            frame.addView(mIndicator, new FrameLayout.LayoutParams(0, height));
        } else {
            mIndicator = null;
        }
        if (builder.layoutParams != null) {
            builder.parent.addView(frame, builder.layoutParams);
        } else {
            builder.parent.addView(frame);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showProgress(100);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                showProgress(newProgress);
            }
        });
        mWebCreator = () -> mWebView;
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                if (parent != null) {
                    parent.removeView(mWebView);
                }
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    /** The line spans the given share of the width and is hidden at 100 %. */
    private void showProgress(int progress) {
        if (mIndicator == null) return;
        View parent = (View) mIndicator.getParent();
        if (progress >= 100) {
            mIndicator.setVisibility(View.GONE);
            return;
        }
        mIndicator.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = mIndicator.getLayoutParams();
        lp.width = parent == null ? 0 : parent.getWidth() * progress / 100;
        mIndicator.setLayoutParams(lp);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    AgentWeb go(String url) {
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /** color is a colour value (not a resource id). */
        public CommonBuilder useDefaultIndicator(int color) {
            builder.indicatorColor = color;
            return new CommonBuilder(builder);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder builder;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(builder));
        }
    }
}
