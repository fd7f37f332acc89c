/*
 * Captures and reads ID cards with the Baidu OCR SDK. openOcrFront or openOcrBack starts its
 * CameraActivity for a result, and the host activity passes its onActivityResult arguments to
 * ocrIdCard. That path uploads the saved photo, compressing it first when large, and also runs SDK
 * recognition. It reports the image URL, the recognized fields or an error through
 * OnOcrResultListener. openOcr and the upload cast the context to BaseActivity, which supplies
 * startActivityForResult and the lifecycle binding.
 */
package cn.evririx.appshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.UpdateImgEntity;
import cn.evririx.appshop.module.web.FileUtil;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OCRUtils {
    public static final int REQUEST_CODE_CAMERA = 102;

    private OCRUtils() {
    }

    /**
     * The instance is created when Holder is first loaded by getInstance; class loading ensures
     * only one is made.
     */
    public static class Holder {
        private static final OCRUtils instance = new OCRUtils();

        private Holder() {
        }
    }

    public static OCRUtils getInstance() {
        return Holder.instance;
    }

    public void openOcrFront(Context context, String filePath, boolean nativeEnable) {
        openOcr(context, "IDCardFront", filePath, nativeEnable);
    }

    public void openOcrBack(Context context, String filePath, boolean nativeEnable) {
        openOcr(context, "IDCardBack", filePath, nativeEnable);
    }

    /**
     * ocrIdCard later reads contentType from the returned Intent to tell front from back. filePath
     * tells the camera where to write the image, and the license token and nativeEnable are handed
     * to the SDK's camera.
     */
    private void openOcr(Context context, String contentType, String filePath, boolean nativeEnable) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("nativeToken",
                OCR.getInstance(context).getLicense());
        intent.putExtra("nativeEnable", nativeEnable);
        intent.putExtra("outputFilePath", filePath);
        intent.putExtra("contentType", contentType);
        ((BaseActivity) context).startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 自定义统一回调
     */
    public interface OnOcrResultListener {
        void onOcrResult(boolean isFrontal, IDCardResult result);

        void onOcrError(boolean isFrontal, OCRError ocrError);

        /**
         * Fired on the main thread when the upload returns. It is independent of the OCR callbacks
         * and may come before or after them.
         */
        void onImageUrlReceived(boolean isFrontal, String url);
    }

    /**
     * Returns early on other request codes, cancelled captures and null data, so it can be called
     * from every onActivityResult. The image is read from FileUtil.getSaveFile, so callers pass
     * that same path to openOcr for the photo to be found.
     */
    public void ocrIdCard(final Context context, int requestCode, int resultCode, Intent data, OnOcrResultListener ocrResultListener) {
        if (requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        final String contentType = data.getStringExtra("contentType");
        String filePath = FileUtil.getSaveFile(context).getAbsolutePath();
        MyLog.iModule("filepath = " + filePath);
        ocrIdCardFinal(context, contentType, filePath, ocrResultListener, data);

    }

    private void ocrIdCardFinal(final Context context, final String contentType, String filePath, final OnOcrResultListener ocrResultListener, Intent data) {
        if (TextUtils.isEmpty(contentType)) {
            return;
        }
        // Unknown content types end here, before the loading dialog is shown.
        if (!"IDCardFront".equals(contentType) && !"IDCardBack".equals(contentType)) {
            return;
        }
        showHideLoadDialog(context, true);
        boolean isFrontal = "IDCardFront".equals(contentType);
        double fileSize = FileUtil.getFileOrFilesSize(filePath, 2);
        //照片大于1000时先压缩
        File mFile = null;
        if (fileSize > 1000) {
            mFile = FileUtil.zipImg(new File(filePath));
        } else {
            mFile = new File(filePath);
        }
        final File finalMFile = mFile;
        // The same file goes to the upload and to the recognizer. The upload starts before the
        // useOCR check, so it runs even when recognition is skipped.
        upLoad2Server(context, contentType, finalMFile, ocrResultListener);
        // useOCR defaults to true when the extra is absent. data is non-null here because
        // ocrIdCard already returned on null.
        if (data != null && !data.getBooleanExtra("useOCR", true)) {//不使用ocr提取照片的信息
            showHideLoadDialog(context, false);
            return;
        }
        // 设置sdk识别回调
        IDCardParams param = new IDCardParams();
        param.setImageFile(finalMFile);
        param.setDetectRisk(true);//设置是否检测身份证风险。对于疑似被P过的身份证进行告警提示(仅正面)
        param.setDetectCard(false);//设置是否检测身份证是否为复印件或翻拍件(正反面)
        // 设置身份证正反面
        param.setIdCardSide(isFrontal ? "front" : "back");
        // Recognition runs asynchronously. Each callback hides the loading dialog before notifying
        // the listener.
        OCR.getInstance(context).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                MyLog.iModule("OCR IDCardResult = " + GsonManager.getInstance().toJson(result));
                showHideLoadDialog(context, false);
                if (ocrResultListener != null) {
                    ocrResultListener.onOcrResult(isFrontal, result);
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                MyLog.iModule("OCR IDCardResult ocrError = " + ocrError.getMessage());
                showHideLoadDialog(context, false);
                if (ocrResultListener != null) {
                    ocrResultListener.onOcrError(isFrontal, ocrError);
                }
            }
        });
    }

    /**
     * Contexts that are not a BaseActivity get no loading UI.
     */
    private void showHideLoadDialog(Context context, boolean isShow) {
        if (context instanceof BaseActivity) {
            if (isShow) {
                ((BaseActivity) context).showLoading();
            } else {
                ((BaseActivity) context).hideLoading();
            }
        }
    }

    /**
     * Sends the file as a multipart part named "file" under its own name. The request runs on the
     * IO scheduler, delivers on the main thread, and is dropped when the activity is destroyed. A
     * failure only shows a toast.
     */
    private void upLoad2Server(final Context context, final String contentType, final File file, final OnOcrResultListener ocrResultListener) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        NetManager.getNetService().uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UpdateImgEntity>(null) {
                    @Override
                    public void onFail(String errorCode, String errorMsg, Object
                            baseBean) {
                        MyToast.makeText(errorMsg);
                    }

                    @Override
                    public void onSuccess(UpdateImgEntity data) {
                        if (ocrResultListener != null) {
                            // Front or back is worked out again from contentType, matching
                            // isFrontal in ocrIdCardFinal.
                            ocrResultListener.onImageUrlReceived(TextUtils.equals(contentType, "IDCardFront"), data.getData().getUrl());
                        }
                    }
                });
    }
}
