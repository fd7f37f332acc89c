/*
 * Hosts an H5 page in a WebView and links it to native features. initView reads the URL, title and
 * product id from the intent extras, installs the chrome client, loads the page and adds a
 * JavaScript bridge. The chrome client handles permission and file-chooser requests by sending
 * camera or gallery intents; the pending ValueCallback is kept in a field and settled in
 * onActivityResult. When a product id is present, back() asks the server for a substitute product
 * and shows one of two retention dialogs. Those dialogs either open that product in a new H5
 * screen or close this one. The hasShowBottomDialog and backAnyway flags decide which path back()
 * takes.
 */
package cn.evririx.appshop.module.web;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityBasewebviewBinding;
import cn.evririx.appshop.http.BaseResponseEntity;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.http.network.NetworkManager;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.RandomProductEntity;
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.ChannelUtils;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.NotifyUtils;
import cn.evririx.appshop.utils.PermissionsUtil;
import cn.evririx.appshop.utils.PhoneUtils;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;
import cn.evririx.appshop.widget.dialog.BaseNewDialog;
import cn.evririx.appshop.widget.dialog.H5BackProductDialog;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class H5WebViewActivity extends BaseWebViewActivity<ActivityBasewebviewBinding, BaseViewModel> {

    /**
     * Starts as an empty string, but initView replaces it with the raw extra, which may be null.
     * Every read therefore goes through TextUtils.isEmpty.
     */
    private String productId = "";
    private String webUrl;
    /**
     * Kept as a field so the dialog's own click and countdown callbacks can dismiss it and reach
     * its builder.
     */
    private BaseNewDialog h5BottomDialog;

    /**
     * Callback for queryBackProduct. It receives null when the request fails or has a network
     * error, and callers treat null as "no substitute product".
     */
    public interface OnBackProductListener{
        void onGet(HomeV2Entity.Product product);
    }

    /**
     * Read from the intent on each call, so it returns null when the extra is absent.
     */
    public String getWebTitle(){
        return getIntent().getStringExtra("h5_title");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The base setup runs first so that getBaseWebview() and barView exist before they are
        // configured below.
        super.initView();
        //设置WebChromeClient
        initWebChromeClient();
        //获取前一个接口的传值
        if (!TextUtils.isEmpty(getIntent().getStringExtra("h5_url"))) {
            webUrl = getIntent().getStringExtra("h5_url");
        }
        MyLog.iHttp("H5地址：" + webUrl);
        if (!TextUtils.isEmpty(webUrl)) {
            getBaseWebview().loadUrl(webUrl);

        }
        if(!TextUtils.isEmpty(getWebTitle())){
            barView.setTitle(getWebTitle());
        }

        // This is a static WebView switch, so it turns off remote debugging for every WebView in
        // the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        // Pages call the JSNotify methods through the global name "LoanMarketChina".
        getBaseWebview().addJavascriptInterface(new JSNotify(), "LoanMarketChina");
        if (webUrl != null && webUrl.startsWith("file://")) { // 本地
            getBaseWebview().getSettings().setJavaScriptEnabled(false);
        }
        //是否需要监听H5返回
        productId = getIntent().getStringExtra("h5_product_id");
        // Only product pages start the countdown, and only they get the retention-dialog flow in
        // back().
        if(!TextUtils.isEmpty(productId)){
            startCountDown(3);
        }


    }

    /**
     * Set by the page through popWeb(). Once true, back() skips history and dialogs and closes the
     * screen.
     */
    private boolean backAnyway = false;

    /** Whether the page now shown is one of the app's own H5 pages: only those get the login token. */
    private boolean isOwnPage() {
        // The page counts as the app's own when scheme, host and port all match the configured H5
        // base URL. Uri.getPort() gives -1 when no port is written, so a base without a port does
        // not match the same host written with ":443".
        String url = pageUrl;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri own = Uri.parse(NetworkManager.getBASE_H5_HTTP_URL());
        return own.getScheme().equalsIgnoreCase(page.getScheme()) && own.getHost().equalsIgnoreCase(page.getHost())
                && own.getPort() == page.getPort();
    }


    public class JSNotify{
        @JavascriptInterface
        public void setRightBtn(final String title, final String url) {
            // The colour is set directly. The text and the click handler are posted to the UI
            // thread below, and a tap opens url in a new H5 screen.
            getmActionBar().setRightTextColor(getResources().getColor(R.color.color_FD9A15));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getmActionBar().setRightText(title, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebUtils.toH5Activity(H5WebViewActivity.this, url);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public String getAuthorization() {
            if (!isOwnPage()) {
                return "";
            }
            // Pages from other origins get an empty string instead of the cached token.
            return CacheUtils.getStringData("Authorization", "");
        }

        @JavascriptInterface
        public void go2AppNativePage(String url) {
            // WebIntentManager works out the native screen from the url string.
            WebIntentManager.getInstance()
                    .go2NativePage(H5WebViewActivity.this, url);
        }

        @JavascriptInterface
        public void go2CallPhoneNum(String phoneNum) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PhoneUtils.jumpToCall(H5WebViewActivity.this, phoneNum);
                }
            });
        }

        @JavascriptInterface
        public void notifyPermission() {
            runOnUiThread(() -> {
                // If notifications are off, the system settings are opened and no toast appears.
                // The "subscribed" toast shows only when notifications are already allowed.
                if (!NotifyUtils.checkAllowNotify(H5WebViewActivity.this)) {
                    NotifyUtils.openNotification(H5WebViewActivity.this, null);
                    return;
                }
                MyToast.makeText("订阅成功");
            });
        }

        @JavascriptInterface
        public String getChannel() { //获取渠道名
            return ChannelUtils.getChannelName(MyApplication.getInstants());
        }

        @JavascriptInterface
        public void popWeb() {
            // Only sets the flag; the screen closes on the next back(), not now.
            backAnyway = true;
        }

        @JavascriptInterface
        public void setActionBarTitle(String title) {
            // Bridge calls arrive off the UI thread, so the title change is posted back to it.
            runOnUiThread(() -> getmActionBar().setTitle(title));
        }
    }

    /**
     * Installed on the WebView by initWebChromeClient() during initView.
     */
    public WebChromeClient wcc = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            String[] requestedResources = request.getResources();
            // Only video-capture resources are acted on. The loop breaks after the first one it
            // finds, whether it grants or asks for permissions.
            for (String r : requestedResources) {
                if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(r)) {
                    if (ContextCompat.checkSelfPermission(H5WebViewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        // 允许授权
                        request.grant(new String[]{r});
                    } else {
                        //申请权限
                        String[] aPermission = {
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO,
                        };
                        // The request stays pending until the user answers. It is then denied, or
                        // granted for video capture only.
                        PermissionsUtil.getInstance().checkPermissions(H5WebViewActivity.this, aPermission, new PermissionsUtil.IPermissionsResult() {
                            @Override
                            public void forbitPermissons() {
                                request.deny();
                            }

                            @Override
                            public void passPermissons() {
                                //允许授权
                                request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                            }
                        });

                    }
                    break;
                }
            }
        }

        @Override
        public void onRequestFocus(WebView view) {
            super.onRequestFocus(view);
            // Besides the default handling, the WebView itself takes focus so a page asking for
            // focus actually receives input.
            view.requestFocus();
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 更新进度
            if (newProgress == 100) {
                // At 100 the bar is hidden; any lower value shows it with that progress, for
                // example 40 shows a 40% bar.
                getProgressBar().setVisibility(View.GONE);
            } else {
                getProgressBar().setVisibility(View.VISIBLE);
                getProgressBar().setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // 更新标题
            if (!TextUtils.isEmpty(title)) {
                // Placeholder titles are skipped. For example "about:blank" contains "blank" and
                // is never shown or pushed.
                if (title.contains("blank") || title.contains("text/html") || title.contains("html")) {
                } else {
                    getmActionBar().setTitle(title);
                    // Each accepted title is pushed onto titles, which back() pops as history goes
                    // back.
                    titles.add(title);
                }
            }

        }

        // For Android > 4.1.1
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Stored at once. The video and image branches reassign the same callback, and an
            // accept type with neither "video" nor "image" only stores it.
            uploadFile = uploadMsg;
            boolean captureEnabled = !TextUtils.isEmpty(capture);
            if(acceptType != null && acceptType.contains("video") && captureEnabled && captureVideoFromCamera()){
                uploadFile = uploadMsg;
                return;
            }
            //图片
            if(acceptType != null && acceptType.contains("image")){
                if(captureEnabled){
                    if(captureImageFromCamera()){
                        uploadFile = uploadMsg;
                    }
                }else{
                    openImageChooserActivity();
                    uploadFile = uploadMsg;
                }
            }
        }

        /**
         * 打开照相或照视频
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returns true once this activity has taken charge of filePathCallback. Otherwise it
            // falls back to the default chooser.
            boolean handled = false;
            boolean captureEnabled = fileChooserParams.isCaptureEnabled();
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                boolean video = false;
                for (String at : acceptTypes) {
                    if (at.contains("video")) {
                        video = true;
                        break;
                    }
                }
                if (video && captureEnabled) {
                    H5WebViewActivity.this.filePathCallback = filePathCallback;
                    // Also treated as handled when the camera permission is missing.
                    // captureVideoFromCamera has then started a permission request whose callbacks
                    // settle filePathCallback.
                    handled = captureVideoFromCamera()
                            || ContextCompat.checkSelfPermission(H5WebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
                    if (!handled) {
                        // Capture could not start and no permission request is pending, so the
                        // field is cleared before falling through to the image check.
                        H5WebViewActivity.this.filePathCallback = null;
                    }
                }
                if (!handled) { //图片
                    boolean image = false;
                    for (String at : acceptTypes) {
                        if (at.contains("image")) {
                            image = true;
                            break;
                        }
                    }
                    if (image) {
                        if (captureEnabled) {
                            H5WebViewActivity.this.filePathCallback = filePathCallback;
                            handled = captureImageFromCamera()
                                    || ContextCompat.checkSelfPermission(H5WebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
                            if (!handled) {
                                H5WebViewActivity.this.filePathCallback = null;
                            }
                        } else {
                            // The gallery path always counts as handled; its result comes back
                            // under FILE_CHOOSER_RESULT_CODE.
                            handled = true;
                            H5WebViewActivity.this.filePathCallback = filePathCallback;
                            openImageChooserActivity();
                        }
                    }
                }
            }
            // For example, accept types of only "application/pdf" match neither video nor image
            // and reach this default.
            if (!handled) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            return true;
        }

    };

    private void initWebChromeClient() {
        getBaseWebview().setWebChromeClient(wcc);
    }


    /**
     * The request code for the gallery chooser. Its result is read as a data string or ClipData,
     * not as a prepared output file.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private ValueCallback<Uri> uploadFile;
    /**
     * Shared between onShowFileChooser, the permission callbacks and onActivityResult. Each path
     * that fills the WebView's request ends by calling onReceiveValue and setting the field to
     * null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private static final int REQUEST_CODE_RECORDER_VIDEO = 1000;
    private static final int REQUEST_CODE_RECORDER_IMAGE = 1001;
    /**
     * Remembered because the camera app writes to this output URI, and onActivityResult needs it
     * to know where the capture went.
     */
    private Uri videoUri;
    private Uri imageUri;

    /**
     * Asks for a single image of any type through the system chooser.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * Returns true only when a camera activity was actually started. It returns false when the
     * permission is missing (a request is then started) or when no app can take the intent.
     */
    private boolean captureImageFromCamera() {
        File imageStorageDir = null;
        // The external cache is used only while storage is mounted and the directory exists;
        // otherwise the internal cache is the fallback.
        if (Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            imageStorageDir = getExternalCacheDir();
        }

        if (imageStorageDir == null) {
            imageStorageDir = getCacheDir();
        }

        // The file is named by the current time in milliseconds, which keeps each capture apart.
        File mTmpFile = new File(imageStorageDir, System.currentTimeMillis() + ".jpg");
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 获取拍照后原图的Uri,此uri在onActivityResult回调中使用
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            imageUri = FileProvider.getUriForFile(this, "cn.evririx.appshop.fileprovider", mTmpFile);
            i.putExtra(MediaStore.EXTRA_OUTPUT , imageUri);
            // 由于Intent自动添加的flag中不包含读权限,这里手动添加,否则在onActivityResult中获取到的Uri没有读的权限
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else{
            imageUri = Uri.fromFile(mTmpFile);
            i.putExtra(MediaStore.EXTRA_OUTPUT , imageUri);
            i.addCategory(Intent.CATEGORY_DEFAULT);
        }
        //权限判断
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //权限已经授予, 判定是否有可以处理相机的应用
            if (i.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(i, REQUEST_CODE_RECORDER_IMAGE);
                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            //申请权限
            String[] aPermission = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
            };
            // Runs asynchronously, so this method has already returned false by the time either
            // callback runs.
            PermissionsUtil.getInstance().checkPermissions(H5WebViewActivity.this, aPermission, new PermissionsUtil.IPermissionsResult() {
                @Override
                public void forbitPermissons() {
                    MyLog.iModule(" :forbitPermissons");
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }

                @Override
                public void passPermissons() {
                    MyLog.iModule(":passPermissons");
                    // Once the permission is granted the capture is tried again. If it still
                    // cannot start, the WebView gets null so the page is not left waiting.
                    if (!captureImageFromCamera() && filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }
            });
        }
        return false;
    }

    /**
     * Same flow as captureImageFromCamera, but it records an .mp4 into videoUri and uses
     * REQUEST_CODE_RECORDER_VIDEO.
     */
    private boolean captureVideoFromCamera() {
        File imageStorageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            imageStorageDir = getExternalCacheDir();
        }

        if (imageStorageDir == null) {
            imageStorageDir = getCacheDir();
        }

        File mTmpFile = new File(imageStorageDir, System.currentTimeMillis() + ".mp4");
        Intent i = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            videoUri = FileProvider.getUriForFile(this, "cn.evririx.appshop.fileprovider", mTmpFile);
            i.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            // 由于Intent自动添加的flag中不包含读权限,这里手动添加,否则在onActivityResult中获取到的Uri没有读的权限
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else{
            videoUri = Uri.fromFile(mTmpFile);
            i.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            i.addCategory(Intent.CATEGORY_DEFAULT);
        }

        //权限判断
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //权限已经授予, 判定是否有可以处理相机的应用
            if (i.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(i, REQUEST_CODE_RECORDER_VIDEO);
                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            //申请权限
            String[] aPermission = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
            };
            PermissionsUtil.getInstance().checkPermissions(H5WebViewActivity.this, aPermission, new PermissionsUtil.IPermissionsResult() {
                @Override
                public void forbitPermissons() {
                    MyLog.iModule(" :forbitPermissons");
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }

                @Override
                public void passPermissons() {
                    MyLog.iModule(":passPermissons");
                    // Retries now that the permission exists. A second failure answers the page
                    // with null.
                    if (!captureVideoFromCamera() && filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }
            });
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result is handled only while a file-chooser callback is still waiting.
        if (requestCode == FILE_CHOOSER_RESULT_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When both are present, the single data string replaces the ClipData list. For
                // example, a result with three clip items and a data string ends as one URI.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // Cancelled or empty results send null.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
            return;
        }
        Uri uriResult = null;
        if (requestCode == REQUEST_CODE_RECORDER_VIDEO && resultCode == RESULT_OK) {
            // The video app's own returned URI is preferred; the prepared videoUri is the
            // fallback.
            uriResult = data != null ? data.getData() : null;
            if (uriResult == null) {
                uriResult = videoUri;
            }
        }
        if(requestCode == REQUEST_CODE_RECORDER_IMAGE && resultCode == RESULT_OK){
            // The image capture returns no data, so the prepared output URI is the result.
            uriResult = imageUri;
        }
        // 未拿到结果时也要回调, 否则WebView不会再次弹出选择器
        if (filePathCallback != null) {
            if(uriResult != null){
                filePathCallback.onReceiveValue(new Uri[]{uriResult});
            }else{
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // Calls the page's backPageAnalysis function while the screen is torn down. Any
            // exception here is swallowed.
            getBaseWebview().loadUrl("javascript:backPageAnalysis()");
        }catch (Exception e){
        }

    }

    /**
     * Becomes true after the first bottom-dialog query returns. From then on, back() goes straight
     * to the second dialog.
     */
    public  boolean hasShowBottomDialog = false;

    @Override
    public boolean onBackClick() {
        // Always reports the back click as consumed, so back() alone decides what happens.
        back();
        return true;
    }

    @Override
    public void back() {
        if (backAnyway) {
            onBackPressed();
            finish();
            return;
        }
        // WebView history comes first. The titles stack drops its top entry and shows the previous
        // one, but only when at least two titles remain.
        if (getBaseWebview().canGoBack()) {
            getBaseWebview().goBack();
            if (titles.size() > 1) {
                titles.remove(titles.size() - 1);
                barView.setTitle(titles.get(titles.size() - 1));
            }
        } else {
            // Pages without a product id close at once. Product pages ask for a retention product
            // first.
            if(TextUtils.isEmpty(productId)){
                onBackPressed();
                finish();
                return;
            }else{
                if(hasShowBottomDialog){
                    queryBackDialog();
                }else{
                    queryJustJumpDialog();
                }
            }
        }
    }

  /**
   * Opens the product in a new H5 screen and records load type 8. This screen stays open.
   */
  private void jumpStraight(final HomeV2Entity.Product product){
        jumpStraight(product,null);
  }

    private void jumpStraight(final HomeV2Entity.Product product,String url){
        getViewModel().getCommHttpRequest().addLoadRecord(product.productId,8);
        WebUtils.toH5Activity(new WebBuilder()
                .setContext(this)
                .setUrl(TextUtils.isEmpty(url) ? product.linkUrl :url)
                .setProductId(product.productId)
                .create());
    }

    private void toH5Activity(final HomeV2Entity.Product product){
        toH5Activity(product,null);
    }

    /**
     * Records load type 7 and opens the product with its title, page flag 2 and data attached. It
     * then finishes this screen.
     */
    private void toH5Activity(final HomeV2Entity.Product product,String url){
        getViewModel().getCommHttpRequest().addLoadRecord(product.productId,7);
        WebUtils.toH5Activity(new WebBuilder()
                .setContext(this)
                .setUrl(TextUtils.isEmpty(url) ? product.linkUrl : url)
                .setTitle(product.productName)
                .setProductId(product.productId)
                .setShowPage(2)
                .setData(product)
                .create());
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 查询出口产品
     */
    private void queryBackProduct(int type,OnBackProductListener listener) {
        //查询数据
        Log.d("阻断","产品被阻断");
        // The loading dialog is also handed to HttpSubscriber so the request can close it.
        showLoading();
        NetManager.getNetService().randomProduct(productId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<RandomProductEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                        // Errors become a null product so callers can fall back.
                        listener.onGet(null);
                    }

                    @Override
                    public void onSuccess(RandomProductEntity data) {
                        listener.onGet(data.getData());
                    }

                    @Override
                    public void onNetError(String code, String message) {
                        super.onNetError(code, message);
                        listener.onGet(null);
                    }
                });
    }

    /**
     * The first back press on a product page queries with type 8. A found product shows the bottom
     * dialog; none falls through to the type 7 query.
     */
    private void queryJustJumpDialog(){
        queryBackProduct(8, new OnBackProductListener() {
            @Override
            public void onGet(HomeV2Entity.Product product) {
                hasShowBottomDialog = true;
                if(product == null){
                    queryBackDialog();
                }else{
                    showBackBottomDialog(product);
                }
            }
        });
    }

    /**
     * Queries with type 7. When nothing comes back, the screen closes; otherwise the full
     * retention dialog is shown.
     */
    private void queryBackDialog(){
        queryBackProduct(7, new OnBackProductListener() {
            @Override
            public void onGet(HomeV2Entity.Product product) {
                if(product == null){
                    onBackPressed();
                    finish();
                }else{
                    showBackProductDialog(product);
                }
            }
        });

    }



    //显示底部的阻断弹窗
    private void showBackBottomDialog(final HomeV2Entity.Product backProduct){
        // Bottom dialog with the product icon and name. Continue opens the product at once, Back
        // only dismisses, and a 3-second countdown opens it automatically.
        h5BottomDialog = new BaseNewDialog.Builder(this)
                .setLayoutRes(R.layout.dialog_jump_straight)
                .setImageUrl(R.id.iv_product_icon,backProduct.imgUrl)
                .setText(R.id.tv_product_name,backProduct.productName)
                .setClickListener(R.id.btn_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        h5BottomDialog.dismiss();
                        jumpStraight(backProduct);
                    }
                })
                .setClickListener(R.id.btn_back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        h5BottomDialog.dismiss();
                    }
                }).setCountDownable(true)
                .setCountDownSeconds(3).setCountDownListener(new BaseNewDialog.CountDownListener() {
                    @Override
                    public void onCompleted() {
                        // A value of 1 means a server check must pass first. On success its
                        // returned link is used; on failure only a toast shows and nothing opens.
                        if (backProduct.checkMobileStatus == 1) {
                            getViewModel().getCommHttpRequest().checkMobileStatus(String.valueOf(backProduct.productId), new CheckMobileStatusCallback() {
                                @Override
                                public void onFail(String code) {
                                    MyToast.makeText(code);
                                }

                                @Override
                                public void onSuccess(CheckProductEntity.CheckProductData data) {
                                    jumpStraight(backProduct, data.getLinkUrl());
                                }
                            });
                        } else {
                            jumpStraight(backProduct);
                        }
                    }

                    @Override
                    public void onNext(Long times) {
                    // Each tick rewrites the subtitle with the seconds left, for example 2 during
                    // the second tick.
                    h5BottomDialog.getBuild().setText(R.id.tv_sub_title,"页面将在"+times+"S后直接前往");
                    }
                }).build();
        h5BottomDialog.setOnDismissListener(v->{
            // Clearing the listener on dismiss stops a later countdown completion from opening the
            // product after the user closed the dialog.
            h5BottomDialog.getBuild().setCountDownListener(null);
        });
        h5BottomDialog.show();

    }

    //显示阻断弹窗
    private void showBackProductDialog(final HomeV2Entity.Product product){
        // Continue follows the same mobile-status check as the bottom dialog but opens through
        // toH5Activity, which also closes this screen. onLogout simply closes the screen.
        new H5BackProductDialog(this).setData(product).setOnMyClickListener(new H5BackProductDialog.OnAgreeClickListener(){
            @Override
            public void onContinue() {
                if (product.checkMobileStatus == 1) {
                    getViewModel().getCommHttpRequest().checkMobileStatus(String.valueOf(product.productId), new CheckMobileStatusCallback() {
                        @Override
                        public void onFail(String code) {
                            MyToast.makeText(code);
                        }

                        @Override
                        public void onSuccess(CheckProductEntity.CheckProductData data) {
                            toH5Activity(product,data.getLinkUrl());
                        }
                    });
                } else {
                    toH5Activity(product);
                }
            }

            @Override
            public void onLogout() {
                onBackPressed();
                finish();
            }
        }).show();
    }


    /******************************   上报程序    ******************************/
    private void uploadH5Product(){
        // Only product pages report a browse event, so nothing is sent without a product id.
        if(TextUtils.isEmpty(productId)){
            return;
        }
        NetManager.getNetService().h5Browse(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<BaseResponseEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                    }

                    @Override
                    public void onSuccess(BaseResponseEntity data) {
                    }
                });
    }

    /**
     * Once the countdown of time ends, the browse event is uploaded. Exceptions are printed, not
     * thrown.
     */
    private void startCountDown(int time) {
        CountDown.with(this).startCountdown(time, new OnCountdownCallback() {
            @Override
            public void callback(long millis, CountDownManager countDownManager) {
            }

            @Override
            public void onComplete() {
                try {
                    uploadH5Product();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
