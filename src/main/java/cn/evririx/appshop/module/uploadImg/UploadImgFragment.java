/*
 * Fragment that shows UploadImgDialog as soon as its view is built and gets a picture from the
 * gallery or the camera after a permission check. The picture is handed to CropActivity together
 * with the upload type. Results come back through onActivityResult under three request codes: 1
 * for gallery and 2 for camera, both of which go on to crop. Code 3 reads UploadImgUtils.uri,
 * uploads that crop file as multipart, and posts the returned UpdateImgEntity, tagged with
 * mUploadType, on the default EventBus. The state shared between these steps is cameraUri,
 * mUploadType (read from the "uploadType" argument in onStart) and the static UploadImgUtils.uri.
 */
package cn.evririx.appshop.module.uploadImg;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.FragmentUploadImgBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseFragment;
import cn.evririx.appshop.module.entity.UpdateImgEntity;
import cn.evririx.appshop.module.uploadImg.crop.CropActivity;
import cn.evririx.appshop.module.viewmodel.BaseFragmentViewModel;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.PermissionsUtil;

import com.trello.rxlifecycle2.android.FragmentEvent;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 上传图片帮助类
 */
public class UploadImgFragment extends BaseFragment<FragmentUploadImgBinding, BaseFragmentViewModel> {

    /**
     * Where the camera writes the photo. It is set before the capture Intent is sent and read
     * again when request 2 returns.
     */
    public Uri cameraUri;
    /**
     * Stays 0, which is UpdateType.HEAD_PORTRAIT, when the fragment has no arguments.
     */
    private int mUploadType;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_upload_img;
    }

    @Override
    public void initObserve() {

    }

    @Override
    public void initView(View v) {
        // The choice dialog opens every time the view is created.
        showUpdateDialog();

    }


    private void showUpdateDialog() {
        UploadImgDialog dialog = new UploadImgDialog(getActivity());
        dialog.setOnBtnClick(new UploadImgDialog.OnBtnClickListener() {
            @Override
            public void gallery() {
                // Storage permissions are declared up to API 32 only (never granted later): 33+ asks for the images one.
                String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                PermissionsUtil.getInstance().checkPermissions(getActivity(), permissions, new PermissionsUtil.IPermissionsResult() {
                    @Override
                    public void passPermissons() {
                        MyLog.iModule(":passPermissons");
                        chooseFromGallery();
                    }

                    @Override
                    public void forbitPermissons() {
                        // A denial only logs. The dialog has already closed, so the user must
                        // reopen this screen to try again.
                        MyLog.iModule(" :forbitPermissons");
                    }
                });
            }

            @Override
            public void photo() {
                // From API 33 only the camera permission is requested. Older versions also ask for
                // the storage permissions.
                String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.CAMERA} : new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                };
                PermissionsUtil.getInstance().checkPermissions(getActivity(), permissions, new PermissionsUtil.IPermissionsResult() {
                    @Override
                    public void passPermissons() {
                        MyLog.iModule(":passPermissons");
                        chooseFromCamera();
                    }

                    @Override
                    public void forbitPermissons() {
                        MyLog.iModule(" :forbitPermissons");
                    }
                });
            }
        });
        dialog.show();
    }

    private void chooseFromCamera() {
        // Creates the file the camera should fill. On API 29 and later the Uri is taken from the
        // static UploadImgUtils.uri rather than built from this File.
        File outputImage = UploadImgUtils.createImageFile(getActivity(), false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cameraUri = UploadImgUtils.uri;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(getActivity(), "cn.evririx.appshop.fileprovider", outputImage);
        } else {
            cameraUri = Uri.fromFile(outputImage);

        }
        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // The grant flags let the camera app write to the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Request code 2 is matched in onActivityResult, which crops cameraUri.
        startActivityForResult(intent, 2);//开始拍照
    }

    private void chooseFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Request code 1 is matched in onActivityResult, which crops the Uri returned in the
        // result Intent.
        startActivityForResult(intent, 1);//跳转相册
    }

    private void crop(Uri uri) {
        // The crop target is derived from the source Uri, and its path travels as a string extra
        // together with the upload type.
        File mCropFile = UploadImgUtils.getHouseCropFile(getActivity(), uri);
        Intent intent = new Intent(getActivity(), CropActivity.class);
        intent.putExtra(IntentKey.CROP_FILE_PATH, mCropFile.getAbsolutePath());//得到裁剪后的地址
        intent.putExtra(IntentKey.UPLOAD_IMG_TYPE, mUploadType);
        startActivity(intent);
    }

    private void upLoad2Server(File file) {
        // The whole file is the body of a single form part named "file", sent under the file's own
        // name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        showLoading();
        NetManager.getNetService().uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<UpdateImgEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(UpdateImgEntity data) {
                        // Tagging the result with the upload type lets EventBus subscribers tell,
                        // for example, a portrait result from a seal result.
                        data.setUpdateType(mUploadType);
                        EventBus.getDefault().post(data);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so changed arguments take effect. A missing key yields 0.
        if (isAdded() && getArguments() != null) {
            mUploadType = getArguments().getInt("uploadType");
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through without any action.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    Uri originalUri = data.getData();
                    crop(originalUri);
                    break;
                case 2:
                    // The camera result Intent is not used, because the photo was written to
                    // cameraUri.
                    crop(cameraUri);
                    break;
                case 3:
                    // Case 3 takes its file from the static UploadImgUtils.uri, not from the
                    // result Intent.
                    MyLog.iModule("最后要上传的图片地址为" + UploadImgUtils.uri);
                    File file = UploadImgUtils.getCropFile(getActivity(), UploadImgUtils.uri);
                    upLoad2Server(file);
                    break;
            }
        }
    }

    @Override
    public boolean isEventBusEnable() {
        // This fragment only posts to EventBus, in upLoad2Server, and has no subscriber methods
        // here.
        return false;
    }
}
