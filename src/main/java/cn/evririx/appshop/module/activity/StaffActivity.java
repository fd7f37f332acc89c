/*
 * Collects a complaint or suggestion, a phone number and an optional single image, then posts them
 * with postConsult. Tapping the add area calls UploadImgUtils.uploadImg with type 1. When a
 * CropResult event arrives, its bitmap is written to a JPEG file and uploaded as multipart, and
 * the returned URL is shown in the preview and kept in mUrl. mUrl is the only state shared between
 * the image steps and the submission. The activity registers with EventBus in initData and
 * unregisters in onDestroy, so both handlers fire only while it is alive.
 */
package cn.evririx.appshop.module.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityStaffBinding;
import cn.evririx.appshop.http.BaseResponseEntity;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.UpdateImgEntity;
import cn.evririx.appshop.module.uploadImg.UploadImgUtils;
import cn.evririx.appshop.module.uploadImg.crop.CropResult;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffActivity extends BaseActivity<ActivityStaffBinding, BaseViewModel> {

    private EditText mEtContent;
    private LinearLayout mAdd;
    private CardView mImgCon;
    private ImageView mImg;
    private ImageView mImgDelete;
    private EditText mEtPhone;
    private TextView mSubmit;

    /**
     * URL of the uploaded image sent with the submission. It is null until an upload succeeds and
     * again after the delete button clears it, and in both cases postConsult receives null.
     */
    private String mUrl = null;

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("投诉与建议");
        getmActionBar().getRightTv().setTextColor(getResources().getColor(R.color.color_111C31));
        getmActionBar().setRightText("提交记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(SuggestListActivity.class);
            }
        });

        // initListener uses these views, so initView must run before initData.
        mEtContent = findViewById(R.id.ast_et_content);
        mAdd = findViewById(R.id.ast_add);
        mImgCon = findViewById(R.id.ast_img_con);
        mImg = findViewById(R.id.ast_img);
        mImgDelete = findViewById(R.id.ast_img_delete);
        mEtPhone = findViewById(R.id.ast_et_phone);
        mSubmit = findViewById(R.id.ast_submit);
    }

    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData call safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initListener();
    }

    private void initListener() {
        mSubmit.setOnClickListener(v -> {
            // Both inputs are trimmed, so whitespace-only text counts as empty. Content is checked
            // before phone, so when both are empty only the content prompt appears.
            String content = mEtContent.getText().toString().trim();
            String phone = mEtPhone.getText().toString().trim();
            if (content.equals("")) {
                MyToast.makeText("请输入您的问题");
                return;
            }
            if (phone.equals("")) {
                MyToast.makeText("请输入您的联系方式");
                return;
            }
            // The request runs on the io scheduler and its results arrive on the main thread.
            // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so
            // callbacks never touch its views afterwards. On success the screen closes; on failure
            // the server message is toasted and the input stays for a retry.
            NetManager.getNetService().postConsult(phone, content, mUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<BaseResponseEntity>(getLoadingDialog()) {
                        @Override
                        public void onSuccess(BaseResponseEntity entity) {
                            MyToast.makeText("提交成功");
                            finish();
                        }

                        @Override
                        public void onFail(String code, String msg, Object data) {
                            MyToast.makeText(msg);
                        }
                    });
        });

        // Removing the image resets only local state and the add area reappears for a new pick;
        // the uploaded file is left on the server.
        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUrl = null;
                mImgCon.setVisibility(View.GONE);
                mAdd.setVisibility(View.VISIBLE);
            }
        });

        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is the value event(UpdateImgEntity) checks before applying a result to
                // this screen.
                UploadImgUtils.uploadImg(StaffActivity.this, 1);
            }
        });
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_staff;
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    /**
     * Sends the file as a multipart form part named "file" under its own file name. On success the
     * preview card replaces the add area, Glide loads the returned URL, and that URL becomes mUrl
     * for the next submit.
     */
    private void upLoad2Server(File file, int updateImgType) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        showLoading();
        NetManager.getNetService().uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UpdateImgEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(UpdateImgEntity updateImgEntity) {
                        MyLog.iModule("upLoad2Server = " + updateImgEntity.getData().getUrl());
                        mImgCon.setVisibility(View.VISIBLE);
                        mAdd.setVisibility(View.GONE);
                        Glide.with(StaffActivity.this).load(updateImgEntity.getData().getUrl()).into(mImg);
                        mUrl = updateImgEntity.getData().getUrl();
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UpdateImgEntity entity) {
        if (entity.getUpdateType() == 1) {
            mImgCon.setVisibility(View.VISIBLE);
            mAdd.setVisibility(View.GONE);
            Glide.with(this).load(entity.getData().getUrl()).into(mImg);
            mUrl = entity.getData().getUrl();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a myCamera folder under the app root,
     * creating the folder on first use. It then uploads the file. The name is "ww" followed by
     * System.currentTimeMillis(), so files written in different milliseconds get distinct names.
     */
    public void saveBitmapFile(Bitmap bitmap, int updateImgType) {
        String state = UploadImgUtils.getAppRootDirPath() + File.separator + "myCamera";
        final File file = new File(state);
        if (!file.exists()) {
            file.mkdirs();
        }
        File imageFile = new File(state, "ww" + System.currentTimeMillis() + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        upLoad2Server(imageFile, updateImgType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(final CropResult event) {
        showLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                saveBitmapFile(event.getmBitmap(), event.getmUploadImgType());
            }
        });
    }
}
