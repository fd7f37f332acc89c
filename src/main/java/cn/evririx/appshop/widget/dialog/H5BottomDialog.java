/*
 * Shows a web page in a dialog anchored to the bottom of the screen, full width and as tall as its
 * content. The caller passes the URL through setData, then calls show; Dialog runs onCreate on the
 * first show, and onCreate sets up the window, finds the views, configures the WebView through
 * initWebview and loads the stored URL. Two buttons close it: the back icon first steps back
 * through the WebView's history and only dismisses when no earlier page is left, while the cancel
 * text always dismisses.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evririx.appshop.R;

/**
 * Describe:底部弹出的H5页面弹窗
 */
public class H5BottomDialog extends Dialog {
    /**
     * Read only once, by loadUrl in onCreate. It stays null until setData runs, so setData has to
     * be called before the first show or that first load gets no address.
     */
    private String h5Url;
    public H5BottomDialog(Context context) {
        // The same style resource is also handed to setWindowAnimations in onCreate, so it
        // supplies both the theme and the enter and exit animation.
        super(context, R.style.DialogTheme);
    }

    private WebView wvH5;
    private TextView tvCancel;
    private ImageView ivBack;
    private TextView tvTitle;
    private WebSettings ws;
    /**
     * 网页标题、焦点等回调
     */
    public WebChromeClient wcc = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title)) {
                if (!title.contains("blank")) {
                    if (!title.contains("text/html")) {
                        if (title.contains("html")) {

                        }
                    }
                }
            }
        }

        @Override
        public void onRequestFocus(WebView view) {
            super.onRequestFocus(view);
            // Runs after the default handling, so the WebView takes focus whenever the page asks
            // for it.
            view.requestFocus();
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            return super.onShowFileChooser(webView, uploadMsg, fileChooserParams);
        }
    };

    /**
     * Needs wvH5 to be set, so onCreate calls it only after findViewById. It keeps the settings
     * object in ws and installs both clients, and it has to finish before loadUrl so the first
     * request already uses them.
     */
    private void initWebview() {
        ws = wvH5.getSettings();
        ws.setUseWideViewPort(true);//设置网页为自适应手机宽度
        ws.setLoadWithOverviewMode(true);//设置加载模式
        ws.setSupportZoom(false);// 不支持缩放
        ws.setBuiltInZoomControls(false);// 设置内置的缩放控件。若为false，则该WebView不可缩放
        ws.setDisplayZoomControls(false);//隐藏缩放按钮

        /*WebSettings#setJavaScriptEnabled(boolean)表示webview里面是否支持js脚本执行(重要)*/
        ws.setJavaScriptEnabled(true);//开启JS支持
        ws.setDomStorageEnabled(true);//开启DOM（文档对象模型）类型存储
        ws.setAllowContentAccess(true);

        ws.setJavaScriptCanOpenWindowsAutomatically(true);//设置JS打开新窗口
        ws.setSaveFormData(true);//保存表单数据
        ws.setAllowFileAccess(true);
        //WebSettings#setAllowFileAccessFromFileURLs(boolean)用来判断是否能够访问其他域下的source(图片，媒体)，默认是false
        ws.setAllowFileAccessFromFileURLs(false);
        //WebSettings#setAllowUniversalAccessFromFileURLs(boolean)用来判断是否能通过ajax等访问其他域下的内容，默认是false
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setDatabaseEnabled(true);//开启数据库形式存储
        ws.setLoadsImagesAutomatically(true);//开启自动加载图片
        wvH5.requestFocusFromTouch();//设置从触摸事件获得焦点。为了方便触屏事件

        //滚动条位于视图边缘并覆盖在内容之上
        wvH5.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        wvH5.setWebChromeClient(wcc);
        /*WebSettings#setDefaultTextEncodingName(String)表示设置文本编码风格*/
        ws.setDefaultTextEncodingName("UTF-8");//设置网页默认以utf-8的文字编码解析（否则网页内容会变为乱码）（重要）
        // Keeps an https page from loading http scripts; http images may still load.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        /**若wvH5没有设置WebViewClient对象使用Webview加载网页，
         * 则会调用Activity管理器默认打开网页（浏览器）*/
        wvH5.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            /**
             *  SSL证书存在错误时取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancels the load for every certificate error without checking its type, so a
                // page whose certificate fails is never shown and the user is offered no way to
                // continue.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so links open inside this WebView and add to the
                // history that the back icon walks.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the findViewById calls below, which search this layout.
        setContentView(R.layout.dialog_h5_bottom);
        // 设置对话框以及在对话框的属性
        Window window = this.getWindow();
        // The window sits at the bottom, spans the full width and wraps its content height.
        window.setGravity(Gravity.BOTTOM); // 设置显示弹窗的位置
        window.setWindowAnimations(R.style.DialogTheme); // 添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT); // 设置窗体大小
        // A tap outside the dialog or the system back key cancels it. The in-dialog back icon does
        // not, because it walks WebView history first.
        setCanceledOnTouchOutside(true); // 设置点击外部时弹窗消失
        setCancelable(true);

        wvH5 = findViewById(R.id.wv_h5);
        tvCancel = findViewById(R.id.tv_cancel);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);

        // Settings and clients are applied before loadUrl so the first page is handled with them.
        initWebview();

        wvH5.loadUrl(h5Url);
        //判断webView是否调试数据
        WebView.setWebContentsDebuggingEnabled(false);

        //点击回退按钮
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        ivBack.setOnClickListener(view -> {
            // Example: the user opens the start page and follows one link. The first tap returns
            // to the start page, and the second tap finds no history and dismisses.
            if (wvH5.canGoBack()) {
                wvH5.goBack();
            } else {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the call can be chained, as in new H5BottomDialog(ctx).setData(url).show().
     */
    public H5BottomDialog setData(String h5Url) {
        this.h5Url = h5Url;
        return this;
    }

}
