/*
 * Runs a face verification step. It loads the user's real name, shows a front-camera preview and
 * takes a photo when the button is pressed, then uploads the photo and sends the returned URL for
 * comparison before a server check picks the next screen. Camera binding needs three things at
 * once: a resolved ProcessCameraProvider, the camera permission and a preview view with a display.
 * onResume and the provider listener each try it, and mRunning stops a second bind. setShowMode
 * switches the views and the confirm button's action between three modes, and each network reply
 * moves the page to one of them.
 */
package cn.evririx.appshop.module.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.PreviewView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.FragmentStepCameraBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.AuthBackPopupEntity;
import cn.evririx.appshop.module.entity.AuthChannelPersonInfoV2Entity;
import cn.evririx.appshop.module.entity.AuthFaceEntity;
import cn.evririx.appshop.module.entity.RealNameEntity;
import cn.evririx.appshop.module.entity.UpdateImgEntity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.FileUtil;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.GlideUtils;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.PermissionsUtil;
import cn.evririx.appshop.utils.StringColorUtil;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;
import cn.evririx.appshop.widget.CoverDrawable;
import cn.evririx.appshop.widget.dialog.AuthV2BackDialog;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * 渠道认证 人脸识别
 */
public class AuthChannel1FaceActivity extends BaseActivity<FragmentStepCameraBinding, BaseViewModel> {

    private static final String TAG = "PositionActivity";

    /**
     * MODE_DEFAULT shows the preview and a capture button, MODE_REVIEWING hides the button and
     * spins ivReviewing while the photo is checked, and MODE_FAIL hides the preview and offers a
     * retry.
     */
    private static final int MODE_DEFAULT = 0;
    private static final int MODE_REVIEWING = 1;
    private static final int MODE_FAIL = 2;
    private PreviewView mPreviewView;
    /**
     * Set in initCamera; its listener copies the resolved provider into mCameraProvider, which
     * stays null until then or if resolution fails.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ProcessCameraProvider mCameraProvider;
    /**
     * True once bindPreview has bound the use cases and false again after stopCamera, so
     * startCamera never binds twice while the camera is open.
     */
    private boolean mRunning = false;
    /**
     * Assigned only inside bindPreview, so takenPicture does nothing until the camera has been
     * bound once.
     */
    private ImageCapture mImageCapture;
    private Button btvConfirm;
    private TextView tvTitle;
    private RelativeLayout rlCameraView;
    private ImageView ivReviewing;

    /**
     * Empty until getRealName succeeds; it is inserted and highlighted in the default and failure
     * prompts.
     */
    private String realName = "";
    /**
     * Read from the intent extra "is_complement" with default false; it picks the next screen
     * after a pass and the first argument of the back popup request.
     */
    private boolean isComplement;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_step_camera;
    }

    @Override
    public boolean onBackClick() {
        // Returning true marks the back click as handled; the page closes only through the
        // callbacks in showBackDialog.
        showBackDialog();
        return true;
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public void initData() {
        // The confirm button gets no click listener here: the name request installs either the
        // capture action, through MODE_DEFAULT, or a retry of itself.
        isComplement = getIntent().getBooleanExtra("is_complement", false);
        getRealName();
    }

    @Override
    public void initView() {
        getmActionBar().setTitle("人脸识别");
        mPreviewView = findViewById(R.id.previewView);
        btvConfirm = findViewById(R.id.btv_confirm);
        tvTitle = findViewById(R.id.tv_title);
        rlCameraView = findViewById(R.id.rl_camera_view);
        ivReviewing = findViewById(R.id.iv_reviewing);
        // The frame behind the preview gets a white CoverDrawable, built with three sizes of
        // 118.5dp each converted to pixels.
        findViewById(R.id.fl).setBackground(new CoverDrawable(new ColorDrawable(getResources().getColor(R.color.white)),
                DimensUtil.dp2px(AuthChannel1FaceActivity.this, 118.5f),
                DimensUtil.dp2px(AuthChannel1FaceActivity.this, 118.5f),
                DimensUtil.dp2px(AuthChannel1FaceActivity.this, 118.5f)));

        // Only starts the asynchronous provider lookup; the camera opens later from its listener
        // or from onResume.
        initCamera();

        // Disables the button for three seconds while its label counts down, so the user sees the
        // preview before capturing.
        startCountDown(3);
    }

    // 认证人脸信息
    private void authFace(String url) {
        // Sends the uploaded image URL for comparison. A pass continues to
        // checkAllowAuthFlowApply; a failure shows the server message and switches to MODE_FAIL,
        // whose retry goes back to the live preview.
        NetManager.getNetService().compareFaceV2(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AuthFaceEntity>(getLoadingDialog()) {

                    @Override
                    public void onSuccess(AuthFaceEntity entity) {
                        checkAllowAuthFlowApply();
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                        setShowMode(MODE_FAIL);
                    }
                });
    }

    // 判断是否填写风控信息
    private void checkAllowAuthFlowApply() {
        NetManager.getNetService().checkAllowAuthFlowApply()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AuthChannelPersonInfoV2Entity>(getLoadingDialog()) {

                    @Override
                    public void onSuccess(AuthChannelPersonInfoV2Entity entity) {
                        // Only a hasApply of exactly 1 leads to the complement or person-info
                        // screen, chosen by isComplement; null, 0 or any other value opens
                        // AuthChannelPersonInfoV5Activity. For example, hasApply 1 with
                        // isComplement false opens AuthChannel1PersonInfoActivity.
                        if (entity.getData().getHasApply() != null && entity.getData().getHasApply() == 1) {
                            if (isComplement) {
                                gotoActivity(AuthComplementMainActivity.class);
                            } else {
                                gotoActivity(AuthChannel1PersonInfoActivity.class);
                            }
                        } else {
                            gotoActivity(AuthChannelPersonInfoV5Activity.class);
                        }
                        // Closing this page after navigating keeps back navigation from returning
                        // to a finished face check.
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                        setShowMode(MODE_FAIL);
                    }
                });
    }

    // 获取真实姓名
    private void getRealName() {
        NetManager.getNetService().getRealName()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<RealNameEntity>(getLoadingDialog()) {

                    @Override
                    public void onSuccess(RealNameEntity entity) {
                        // The first setShowMode call comes from here, so the capture listener only
                        // exists after the name is known.
                        realName = entity.getData().getRealName();
                        setShowMode(MODE_DEFAULT);
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                        // On failure the button keeps its countdown label but now repeats the name
                        // request on each click, until one succeeds and installs the capture
                        // action.
                        btvConfirm.setOnClickListener(v -> {
                            getRealName();
                        });
                    }

                    @Override
                    public void onNetError(String code, String msg) {
                        // A network error installs the same retry listener without showing a
                        // toast.
                        btvConfirm.setOnClickListener(v -> {
                            getRealName();
                        });
                    }
                });
    }

    private void gotoNextStep() {
        takenPicture();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * True between onResume and onStop; the provider listener opens the camera only while the page
     * is showing.
     */
    private boolean isVisible;

    /**
     * 从其他页面跳回再次自动请求权限
     */
    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // Runs on every resume so the camera reopens after another page returns here. If the
        // provider is not resolved yet, startCamera returns early and the provider listener tries
        // again.
        requestCameraPermission();
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
        // Unbinding releases the camera while the page is hidden, and clearing mRunning lets the
        // next onResume bind again.
        stopCamera();
    }

    /**
     * 初始化Camera
     */
    private void initCamera() {
        try {
            cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        } catch (IllegalStateException e) {
            // No CameraX implementation (camera-camera2) in the build: no preview and no capture.
            MyToast.makeText("相机预览识别");
            return;
        }
        // The listener runs on the main thread, and get() returns at once because the future has
        // already completed.
        cameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = cameraProviderFuture.get();
                // Covers the case where onResume ran before the provider was ready: that earlier
                // attempt reached startCamera with a null provider and did nothing.
                if (!mRunning && isVisible) {
                    requestCameraPermission();
                }
            } catch (ExecutionException | InterruptedException e) {
                MyToast.makeText("相机预览识别");
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * 请求相机权限，通过后打开相机
     */
    private void requestCameraPermission() {
        // onResume can run before initView has found the preview, and this check handles that.
        if (mPreviewView == null) {
            return;
        }
        // Skips the request while a permission dialog is already open, so onResume and the
        // provider listener do not stack two prompts.
        if (PermissionsUtil.getInstance().isPermissionDialogShow()) {
            return;
        }
        String[] permissions = {Manifest.permission.CAMERA};
        PermissionsUtil.getInstance().checkPermissions(AuthChannel1FaceActivity.this, permissions, new PermissionsUtil.IPermissionsResult() {

            @Override
            public void passPermissons() {
                startCamera();
            }

            @Override
            public void forbitPermissons() {

            }
        });
    }

    private void setShowMode(int mode) {
        // INVISIBLE rather than GONE keeps the preview's place in the layout, so the surrounding
        // views do not shift between modes.
        mPreviewView.setVisibility(mode == MODE_DEFAULT ? View.VISIBLE : View.INVISIBLE);
        ivReviewing.setVisibility(mode == MODE_REVIEWING ? View.VISIBLE : View.GONE);
        btvConfirm.setVisibility(mode == MODE_REVIEWING ? View.GONE : View.VISIBLE);

        switch (mode) {
            case MODE_DEFAULT: {
                // The real name is highlighted inside the sentence. Before getRealName succeeds,
                // realName is the empty string, and this mode is first set only from that success.
                // fillColor gives null while the name is still unknown (empty): plain text then.
                StringColorUtil result = new StringColorUtil(this)
                        .fillColor("请确认是" + realName + "本人操作", realName, R.color.color_E71A0F);
                tvTitle.setText(result == null ? "请确认是" + realName + "本人操作" : result.getResult());
                btvConfirm.setText("开始人脸验证");
                btvConfirm.setOnClickListener(v -> {
                    gotoNextStep();
                });
            }
            break;
            case MODE_REVIEWING: {
                // The spinning icon is shown and the button is gone, so no second capture can
                // start while the upload and comparison run.
                startAnimation();
                tvTitle.setText("验证中");
            }
            break;
            case MODE_FAIL: {
                StringColorUtil result = new StringColorUtil(this)
                        .fillColor("未通过人脸识别验证\n请确保是" + realName + "本人操作", realName, R.color.color_E71A0F);
                tvTitle.setText(result == null ? "未通过人脸识别验证\n请确保是" + realName + "本人操作" : result.getResult());
                btvConfirm.setText("重新验证");
                // Retry only returns to MODE_DEFAULT, which puts the capture listener back;
                // setShowMode does not rebind or stop the camera.
                btvConfirm.setOnClickListener(v -> {
                    setShowMode(MODE_DEFAULT);
                });
            }
            break;
            default:
                break;
        }
    }

    /**
     * Holds the URL from the last successful upload, which is passed to authFace.
     */
    private String cameraImgUrl;

    /**
     * 启动相机
     */
    private void startCamera() {
        // Returns early until the provider has resolved, and while use cases are already bound.
        if (mCameraProvider == null || mRunning) {
            return;
        }
        MyLog.iModule("startCamera");
        bindPreview(mCameraProvider);
    }

    /**
     * 停止相机
     */
    private void stopCamera() {
        MyLog.iModule("stopCamera");
        // The provider is still null when initCamera failed or has not resolved, so only mRunning
        // is reset then.
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
        }
        mRunning = false;
    }

    /**
     * 验证中的旋转动画
     */
    private void startAnimation() {
        // Rotates a full turn around the icon's centre; a repeat count of -1 means it repeats
        // forever, each turn taking 1000 ms at constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivReviewing.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    /**
     * 绑定预览和拍照
     */
    public void bindPreview(ProcessCameraProvider cameraProvider) {

        // Without a display the view is not attached yet, so nothing is bound and mRunning stays
        // false; the next onResume or provider callback tries again.
        if (mPreviewView == null) {
            return;
        }
        if (mPreviewView.getDisplay() == null) {
            return;
        }
        /* 创建一个预览实例 */
        Preview preview = new Preview.Builder().build();

        // Uses the front lens, the one facing the user during the face check.
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
        preview.setSurfaceProvider(mPreviewView.getSurfaceProvider());
        // Binds the preview and the capture use case to this activity's lifecycle in one call. The
        // capture's target rotation is taken from the current display rotation, so the saved photo
        // follows the screen orientation.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, (
                mImageCapture = new ImageCapture.Builder().setTargetRotation(mPreviewView.getDisplay().getRotation()).build()));
        mRunning = true;
    }

    @SuppressLint("RestrictedApi")
    private void takenPicture() {
        // If the camera was never bound, pressing the button does nothing and the mode does not
        // change.
        if (mImageCapture != null) {
            File filesDir = getExternalFilesDir(null);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
            // The name has the form IMG_ followed by the capture time to the second and .jpg,
            // stored in the app's external files directory.
            String filename = "IMG_" + formatter.format(new Date()) + ".jpg";
            File saveFile = new File(filesDir + File.separator + filename);
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(saveFile).build();
            // Callbacks are delivered on the main executor, so setShowMode and Glide can update
            // views directly.
            mImageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                    setShowMode(MODE_REVIEWING);
                    // Shows the captured photo in imgPhoto while the upload runs.
                    GlideUtils.load(AuthChannel1FaceActivity.this, getDataBinding().imgPhoto, saveFile);
                    upLoad2Server(saveFile);
                }

                @Override
                public void onError(ImageCaptureException exception) {
                    MyToast.makeText("拍照失败");
                    setShowMode(MODE_FAIL);
                }
            });
        }
    }

    private void upLoad2Server(File takePhotoFile) {
        // The photo is passed to FileUtil.zipImg with 2000, and the file it returns, not the
        // original capture, is uploaded.
        File newFile = FileUtil.zipImg(this, takePhotoFile, 2000);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // Sent as the multipart form field "file", using the returned file's name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", newFile.getName(), requestBody);
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // reply does not change this page's views.
        NetManager.getNetService().uploadFile(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UpdateImgEntity>(getLoadingDialog()) {

                    @Override
                    public void onSuccess(UpdateImgEntity entity) {
                        // The URL returned for the upload is what the comparison request receives.
                        cameraImgUrl = entity.getData().getUrl();
                        authFace(cameraImgUrl);
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                        setShowMode(MODE_FAIL);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The time is given in seconds, and the callback receives the remaining count as doTime.
     */
    private void startCountDown(int time) {
        btvConfirm.setEnabled(false);
        CountDown.with(this).startCountdown(time, new OnCountdownCallback() {
            @Override
            public void callback(long doTime, CountDownManager CountDownManager) {
                // With time 3 the label shows the remaining seconds in brackets, for example
                // 开始人脸验证（2s）, until onComplete restores the plain label.
                btvConfirm.setText("开始人脸验证（" + doTime + "s）");
            }

            @Override
            public void onComplete() {
                btvConfirm.setEnabled(true);
                btvConfirm.setText("开始人脸验证");
            }
        });
    }

    private void showBackDialog() {
        // The loading indicator stays up while the popup content is requested.
        showLoading();
        // The first argument is 2 for the complement flow and 1 otherwise. The back dialog content
        // comes from the server, so on failure a toast is shown and the page finishes.
        NetManager.getNetService().authBackPopup(isComplement ? 2 : 1, 4)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AuthBackPopupEntity>(getLoadingDialog()) {

                    @Override
                    public void onSuccess(AuthBackPopupEntity authStartPopupEntity) {
                        // The dialog shows the server-supplied content, and its button closes this
                        // page.
                        new AuthV2BackDialog(AuthChannel1FaceActivity.this)
                                .setContent(authStartPopupEntity.getData())
                                .setOnBtnClick(() -> finish())
                                .show();
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                        finish();
                    }

                    @Override
                    public void onNetError(String code, String msg) {
                        // A network error closes the page at once, without a toast or dialog.
                        finish();
                    }
                });
    }

}
