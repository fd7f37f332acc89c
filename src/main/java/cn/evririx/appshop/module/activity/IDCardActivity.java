/*
 * Captures the front or back of an ID card with the OCR library's CameraActivity, either on the
 * plain camera screen or with its native flags on. It can also pick an image from the gallery
 * after a storage-permission check. Every camera launch gets its output path from
 * FileUtil.getSaveFile and passes a contentType that names the card side. onActivityResult reads
 * that contentType back and rebuilds the path the same way to log it, while gallery results are
 * turned from a URI into a file path. CameraNativeHelper.release runs in onDestroy before the base
 * teardown.
 */
package cn.evririx.appshop.module.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityIdcardBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.FileUtil;
import cn.evririx.appshop.utils.MyLog;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;

import androidx.core.content.ContextCompat;

public class IDCardActivity extends BaseActivity<ActivityIdcardBinding, BaseViewModel> {

    /**
     * The gallery uses one request code per card side, but all camera launches share 102, so for
     * camera results the side comes from the returned contentType extra.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;

    private static final int REQUEST_CODE_CAMERA = 102;

    private TextView infoTextView;
    /**
     * A single builder is reused by alertText; each call overwrites the title and message before
     * showing.
     */
    private AlertDialog.Builder alertDialog;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_idcard;
    }

    @Override
    public void initView() {
        alertDialog =new AlertDialog.Builder(this);
        infoTextView = findViewById(R.id.info_text_view);

        findViewById(R.id.gallery_button_front).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When storage permission is missing, the check requests it and returns false, so
                // this tap does not open the picker.
                if (checkGalleryPermission()) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
                }
            }
        });

        findViewById(R.id.gallery_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkGalleryPermission()) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
                }
            }
        });

        findViewById(R.id.id_card_front_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IDCardActivity.this, CameraActivity.class);
                // The front, back and native variants all get the path from the same
                // FileUtil.getSaveFile call.
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });

        findViewById(R.id.id_card_front_button_native).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IDCardActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                // The native buttons differ from the plain ones only by these two extras set to
                // true.
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("nativeEnableManual",
                        true);
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });

        findViewById(R.id.id_card_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IDCardActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "IDCardBack");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });

        findViewById(R.id.id_card_back_button_native).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IDCardActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("nativeEnableManual",
                        true);
                intent.putExtra("contentType", "IDCardBack");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });

    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }

    private boolean checkGalleryPermission() {
        int ret = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (ret != PackageManager.PERMISSION_GRANTED) {
            // Asks for the permission with request code 1000.
            androidx.core.app.ActivityCompat.requestPermissions(IDCardActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1000);
            return false;
        }
        return true;
    }

    /**
     * Falls back to the URI's own path when the query gives no cursor, no row or no DATA column.
     */
    private String getRealPathFromURI(Uri contentUri) {
        // A null projection asks for all columns, so DATA can be looked up by name below.
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            String path = contentUri.getPath();
            // An empty cursor or a missing DATA column leaves the path as contentUri.getPath(); a
            // row with DATA returns that column's string instead.
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            // The cursor is closed on every non-null branch before returning.
            cursor.close();
            return path;
        }
    }

    private void alertText(final String title, final String message) {
        // Posts to the UI thread, so callers on other threads can still show the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls the base handler first, before any request code is examined here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
            Uri photoUri = data.getData();
            getRealPathFromURI(photoUri);
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
            Uri photoUri = data.getData();
            getRealPathFromURI(photoUri);
        }

        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // Returns early when no Intent comes back, because contentType is read from it.
            if (data == null) {
                return;
            }
            String contentType = data.getStringExtra("contentType");
            // The path is rebuilt with the same FileUtil call used at launch, not taken from the
            // returned Intent.
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            MyLog.iModule("filepath = " + filePath);
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                } else if ("IDCardBack".equals(contentType)) {
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        // The native helper is released before the base class finishes destroying the activity.
        super.onDestroy();
    }
}
