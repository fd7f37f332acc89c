package cn.evririx.appshop.module.uploadImg.crop;

import android.graphics.Bitmap;

/**
 * EventBus event posted by CropActivity: the cropped picture and the upload type it was picked for.
 */
public class CropResult {

    private final Bitmap mBitmap;
    private final int mUploadImgType;

    public CropResult(Bitmap bitmap, int uploadImgType) {
        this.mBitmap = bitmap;
        this.mUploadImgType = uploadImgType;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    public int getmUploadImgType() {
        return mUploadImgType;
    }
}
