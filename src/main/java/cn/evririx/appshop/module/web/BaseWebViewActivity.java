package cn.evririx.appshop.module.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.widget.ActionBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Web screen on layout activity_basewebview: sets up the WebView (JavaScript, DOM storage, http(s)
 * links stay in the page, other schemes go to the system) and keeps the page titles for back
 * navigation. Subclasses decide what back does.
 */
public abstract class BaseWebViewActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<DB, VM> {

    /** The screen's action bar. */
    protected ActionBarView barView;
    /** Titles of the pages visited, the current one last. */
    protected List<String> titles = new ArrayList<>();

    /** The page the WebView last started to load; the JS bridge reads it on its own thread. */
    protected volatile String pageUrl;

    private WebView baseWebview;
    private ProgressBar progressBar;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_basewebview;
    }

    @Override
    public void initView() {
        barView = getmActionBar();
        View root = getDataBinding().getRoot();
        baseWebview = root.findViewById(R.id.baseWebview);
        progressBar = root.findViewById(R.id.progressBar);
        View backView = root.findViewById(R.id.back);
        if (backView != null) {
            backView.setOnClickListener(v -> back());
        }
        WebSettings settings = baseWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        baseWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(Uri.parse(url));
            }
        });
    }

    /**
     * http(s) and file pages load in the WebView; any other scheme (tel:, app links) is handed to
     * the system. True = handled here.
     */
    private boolean handleUrl(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No app for this scheme: nothing to open.
        }
        return true;
    }

    public WebView getBaseWebview() {
        return baseWebview;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * What the back button and key do on this screen.
     */
    public abstract void back();

    @Override
    public void onReConnectNetClick() {
        if (baseWebview != null) {
            baseWebview.reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Freed after the subclass's own onDestroy work, which may still call into the page.
        final WebView webView = baseWebview;
        if (webView != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                webView.stopLoading();
                webView.destroy();
            });
        }
    }
}
