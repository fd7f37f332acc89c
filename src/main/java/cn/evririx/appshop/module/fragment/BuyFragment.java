/*
 * Shows a web page in a WebView and bridges it to the app. initView configures the WebView and
 * registers JSNotify under the name "LoanMarketChina". startLoadData loads webUrl, and the
 * WebViewClient sends non-web schemes to outside apps. The client records each started page's URL
 * in mPageUrl, and it sets mSslProceeded once the user accepts a certificate error. isOwnPage
 * reads both values to decide whether getAuthorization may return the cached Authorization value.
 * The chrome client drives the progress bar, and a download listener sends download links to an
 * external browser unless a scheme launch just happened.
 */
package cn.evririx.appshop.module.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.FragmentBuyBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.base.BaseFragment;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.viewmodel.BaseFragmentViewModel;
import cn.evririx.appshop.module.web.WebIntentManager;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.ChannelUtils;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.NotifyUtils;
import cn.evririx.appshop.utils.PhoneUtils;

public class BuyFragment extends BaseFragment<FragmentBuyBinding, BaseFragmentViewModel> implements
        View.OnClickListener {
    private WebView baseWebview;
    private WebSettings webSettings;
    private String webUrl;
    private ProgressBar progressBar;
    private AlertDialog dialog;
    /**
     * Set to false when shouldOverrideUrlLoading hands a non-web URL to another app, so the next
     * download callback skips the browser launch. The listener sets it back to true after every
     * callback, so one false value suppresses exactly one launch.
     */
    private boolean mIsDownload = true;
    /**
     * Written in onPageStarted and read from JavaScript bridge calls, which run on a different
     * thread, hence volatile. It holds the URL of the page that started most recently.
     */
    private volatile String mPageUrl;
    /**
     * Becomes true the first time the user proceeds past a certificate error and is never reset
     * here. From then on isOwnPage returns false for the rest of this fragment's life.
     */
    private volatile boolean mSslProceeded = false;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_buy;
    }


    @Override
    public void initObserve() {

    }

    @Override
    public boolean isEventBusEnable() {
        // No @Subscribe methods here.
        return false;
    }

    @Override
    public void initView(View view) {
        baseWebview = view.findViewById(R.id.baseWebview);
        progressBar = view.findViewById(R.id.progressBar);
        // The settings and WebViewClient are installed before the chrome client and the bridge,
        // and all of them are in place before startLoadData calls loadUrl.
        initWebSetting();
        baseWebview.setWebChromeClient(wcc);
        // webUrl is also the base URL that isOwnPage compares host and scheme against.
        webUrl = "http://www.baidu.com";
        MyLog.iHttp("H5地址：" + webUrl);
        WebView.setWebContentsDebuggingEnabled(false);
        // Page scripts can call JSNotify's @JavascriptInterface methods through the global object
        // LoanMarketChina.
        baseWebview.addJavascriptInterface(new JSNotify(), "LoanMarketChina");
        if (webUrl.startsWith("file://")) {
            baseWebview.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        ((BaseActivity) getActivity()).setStatusBarColor(R.color.white);
        initData();
    }


    private void initData() {
        // An empty or null webUrl skips loading, so the WebView stays blank.
        if (!TextUtils.isEmpty(webUrl)) {
            baseWebview.loadUrl(webUrl);
        }
    }


    /**
     * 下载链接交给外部浏览器处理
     */
    private void initThridPaySetting() {
        baseWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                try {
                    if (mIsDownload) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        Uri uri = Uri.parse(url);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                    mIsDownload = true;
                } catch (Exception ex) {
                }
            }
        });

    }


    /**
     * Bridge methods run on the WebView's JavaScript thread, so the ones that touch the UI post
     * their work to the activity with runOnUiThread.
     */
    public class JSNotify {
        @JavascriptInterface
        public String getAuthorization() {
            // Returns an empty string instead of the token whenever isOwnPage rejects the current
            // page.
            if (!isOwnPage()) {
                return "";
            }
            return CacheUtils.getStringData("Authorization", "");
        }

        @JavascriptInterface
        public void go2AppNativePage(String pageCode) {
            WebIntentManager.getInstance().go2NativePage(getBaseActivity(), pageCode);
        }

        @JavascriptInterface
        public void notifyPermission() {
            getBaseActivity().runOnUiThread(() -> {
                if (!NotifyUtils.checkAllowNotify(getBaseActivity())) {
                    NotifyUtils.openNotification(getBaseActivity(), null);
                } else {
                    MyToast.makeText("订阅成功");
                }
            });
        }

        @JavascriptInterface
        public void go2CallPhoneNum(String phoneNum) {
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PhoneUtils.jumpToCall(getBaseActivity(), phoneNum);
                }
            });
        }

        @JavascriptInterface
        public String getChannel() {
            return ChannelUtils.getChannelName(MyApplication.getInstants());
        }
    }


    private boolean isOwnPage() {
        String pageUrl = mPageUrl;
        // An accepted certificate error, or an empty page or base URL, denies access outright.
        if (mSslProceeded || TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(webUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(webUrl);
        String scheme = page.getScheme();
        return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && ("https".equalsIgnoreCase(scheme) || (scheme != null && scheme.equalsIgnoreCase(base.getScheme())));
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSetting() {
        webSettings = baseWebview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // JavaScript must be on for the LoanMarketChina bridge to be called; the SuppressLint
        // annotation above silences the lint warning for enabling it.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSaveFormData(true);
        //是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDatabaseEnabled(true);
        //设置WebView是否加载图片资源
        webSettings.setLoadsImagesAutomatically(true);

        baseWebview.requestFocusFromTouch();
        baseWebview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Compatibility mode lets an https page load some http subresources, such as images.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        baseWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start updates the URL that isOwnPage checks.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                // The load stays paused until the user chooses. OK proceeds and sets
                // mSslProceeded, while Cancel or the Back key cancels the load.
                AlertDialog.Builder dialogBuilder;
                dialogBuilder = new AlertDialog.Builder(getBaseActivity());
                dialogBuilder.setMessage(getString(R.string.app_certificate_failure));
                dialogBuilder.setPositiveButton(getString(R.string.app_certificate_ok), (dia, which) -> {
                    mSslProceeded = true;
                    sslErrorHandler.proceed();
                });
                dialogBuilder.setNegativeButton(getResources().getString(R.string.cancle), (dialogInterface, i) -> {
                    sslErrorHandler.cancel();
                });
                dialogBuilder.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    // Back is acted on only at key-up, so one press cancels once. Returning true
                    // consumes the key so the dialog does not handle it again.
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                        sslErrorHandler.cancel();
                        dialogInterface.dismiss();
                        return true;
                    }
                    return false;
                });
                dialog = dialogBuilder.create();
                try {
                    dialog.show();
                } catch (Exception e) {

                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //由于无法在webView中调取第三方应用
                // 进行手动调取第三方
                // 需判断跳转后页面是否为第三方的页面
                if (url.startsWith("weixin://") //微信使用weixin://的URL方式
                        || url.startsWith("alipay") //支付宝客户端支付使用alipays://协议
                        || url.startsWith("tel:")//拨打电话
                ) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {// 防止没有安装的情况
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                // Any URL starting with "http" (https included) stays in the WebView through the
                // default handling. Every other scheme goes to an outside app, and mIsDownload is
                // cleared so the download listener does not also open a browser for it.
                if (url.startsWith("https") || url.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(webView, url);
                } else {
                    try {
                        Intent alertIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        alertIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(alertIntent);
                        mIsDownload = false;
                        return true;
                    } catch (Exception e) {
                        // If no app can take the URL, returning false lets the WebView try to load
                        // it itself.
                        return false;
                    }
                }

            }

        });
        initThridPaySetting();

    }


    /**
     * Public field used by initView. onProgressChanged hides the bar at 100 and otherwise shows it
     * at the current value; for example, 40 shows the bar at 40.
     */
    public WebChromeClient wcc = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title) && !title.contains("blank") && !title.contains("text/html") && !title.contains("html")) {

            }
        }

        @Override
        public void onRequestFocus(WebView view) {
            super.onRequestFocus(view);
            view.requestFocus();

        }
    };

    @Override
    public void onClick(View view) {
    }
}
