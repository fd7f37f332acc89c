package cn.evririx.appshop.module.uploadImg.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityCropBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.uploadImg.IntentKey;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * Crop screen started by UploadImgFragment. It shows the picture at IntentKey.CROP_FILE_PATH, writes
 * the framed part back to that file and posts a CropResult with the IntentKey.UPLOAD_IMG_TYPE.
 */
public class CropActivity extends BaseActivity<ActivityCropBinding, BaseViewModel> {

    /** Longest side the picture is decoded at, to keep memory bounded. */
    private static final int MAX_DECODE_SIZE = 2048;

    private String cropFilePath;
    private int uploadImgType;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_crop;
    }

    @Override
    public void initView() {
        setActionBarTitle("裁剪图片");
        getDataBinding().rv.setVisibility(View.GONE);
        getDataBinding().cropCancel.setOnClickListener(v -> finish());
        getDataBinding().cropFinish.setOnClickListener(v -> finishCrop());
    }

    @Override
    public void initData() {
        cropFilePath = getIntent().getStringExtra(IntentKey.CROP_FILE_PATH);
        uploadImgType = getIntent().getIntExtra(IntentKey.UPLOAD_IMG_TYPE, 0);
        Bitmap bitmap = TextUtils.isEmpty(cropFilePath) ? null : decode(cropFilePath);
        if (bitmap == null) {
            MyToast.makeText("图片读取失败");
            finish();
            return;
        }
        getDataBinding().cropImg.setImageBitmap(bitmap);
    }

    private void finishCrop() {
        Bitmap cropped = getDataBinding().cropImg.getCroppedBitmap();
        if (cropped == null) {
            MyToast.makeText("图片读取失败");
            return;
        }
        save(cropped, new File(cropFilePath));
        EventBus.getDefault().post(new CropResult(cropped, uploadImgType));
        finish();
    }

    /**
     * Decodes the file no larger than MAX_DECODE_SIZE and turns it upright by its EXIF orientation.
     */
    static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_DECODE_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException e) {
            MyLog.iModule("exif " + e.getMessage());
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static void save(Bitmap bitmap, File file) {
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            MyLog.iModule("save crop " + e.getMessage());
        }
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {
    }
}
