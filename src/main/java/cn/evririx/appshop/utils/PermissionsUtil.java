/*
 * Wraps runtime permission requests in a shared singleton. checkPermissions stores the result
 * callback and reason list, then requests any ungranted permissions with request code 100. The
 * host activity forwards its onRequestPermissionsResult here. A grant leads to passPermissons. A
 * denial either shows a dialog that can open the app's system settings or calls forbitPermissons
 * directly, depending on the static showSystemSetting flag. Below API 23, permissions count as
 * granted at once.
 */
package cn.evririx.appshop.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import cn.evririx.appshop.R;

import java.util.ArrayList;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Android 6.0权限封装
 */
public class PermissionsUtil {
    /**
     * Sentinel compared by value. When it is the first reason, the length check is skipped and no
     * per-permission reasons are collected.
     */
    private final String NO_RENEED_REASON = "asdasdzxcyyu";//不需要说明理由时使用的占位标记
    private String[] mNoReNeedReason;
    /**
     * 禁止权限后是否要跳系统到权限设置界面
     */
    public static boolean showSystemSetting = true;

    private PermissionsUtil() {
    }

    private static PermissionsUtil permissionsUtil;

    /**
     * Each checkPermissions call overwrites the stored callback and reasons, so only the latest
     * request's callback is answered.
     */
    public static PermissionsUtil getInstance() {
        if (permissionsUtil == null) {
            permissionsUtil = new PermissionsUtil();
        }
        return permissionsUtil;
    }

    /**
     * 权限检测，可指定禁止权限后是否跳转系统设置
     */
    public void checkPermissions(Activity activity, String[] permissions, IPermissionsResult permissionsResult, boolean showSystemSetting) {
        checkPermissions(activity, permissions, new String[]{NO_RENEED_REASON}, permissionsResult, showSystemSetting);
    }

    public void checkPermissions(Activity activity, String[] permissions, String[] reNeedReason, IPermissionsResult permissionsResult, boolean showSystemSetting) {
        // A reason array must match the permissions one-to-one unless it starts with the sentinel.
        // On a mismatch the call logs and returns without calling either callback.
        if (permissions.length != reNeedReason.length) {
            if (!reNeedReason[0].equals(NO_RENEED_REASON)) {
                Log.e("PermissionsUtil", "checkPermissions: permissions.length!=reNeedReason.length");
                return;
            }
        }
        // The static flag is overwritten by every check, so the latest caller's choice governs the
        // denial handling.
        PermissionsUtil.showSystemSetting = showSystemSetting;
        this.mNoReNeedReason = reNeedReason;
        this.mPermissionsResult = permissionsResult;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                permissionsResult.passPermissons();
            } catch (Exception e) {
            }
            return;
        }
        // isResult stays true only if every permission is already granted. In that case
        // passPermissons runs synchronously with no system prompt, and any exception it throws is
        // swallowed.
        boolean isResult = true;
        for (int i = 0; i < permissions.length; i++) {
            boolean permition = ContextCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_GRANTED;
            if (!permition) {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                isResult = false;
            }
        }
        if (!isResult) {
            ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
        } else {
            try {
                permissionsResult.passPermissons();
            } catch (Exception e) {
            }
        }
    }

    private final int mRequestCode = 100;//权限请求码
    private IPermissionsResult mPermissionsResult;

    public interface IPermissionsResult {

        void passPermissons() throws Exception;

        void forbitPermissons();
    }

    /**
     * Other request codes are ignored. An empty grantResults counts as a denial because isResult
     * starts false.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.e("temp", "onRequestPermissionsResult: " + grantResults.length);
        if (mRequestCode == requestCode) {
            //判断是否拒绝
            boolean isResult = grantResults.length > 0;
            ArrayList<String> refuse4real = new ArrayList<>();//真拒绝
            for (int i = 0; i < grantResults.length; i++) {
                // Each denied position adds the reason at the same index. With permissions
                // {camera, storage} and reasons {A, B}, denying only storage collects B.
                if (grantResults[i] == -1) {//-1是拒绝
                    isResult = false;
                    if (mNoReNeedReason != null && !mNoReNeedReason[0].equals(NO_RENEED_REASON)) {
                        refuse4real.add(mNoReNeedReason[i]);
                    }
                }
            }
            if (!isResult) {
                //拒绝了某个权限时，执行这里可以进一步提示用户为什么需要该权限。
                if (showSystemSetting) {
                    //禁止权限后显示提示dialog，跳转到权限系统设置界面
                    showSystemPermissionsSettingDialog(activity, refuse4real);
                } else {
                    mPermissionsResult.forbitPermissons();
                }
            } else {
                //同意
                try {
                    mPermissionsResult.passPermissons();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 权限设置dialog
     */
    public AlertDialog mPermissionDialog;

    /**
     * With no collected reasons, the message falls back to the permission_fail string. The
     * positive button opens this app's details page in system settings and finishes the activity
     * without calling either callback. The negative button reports the denial.
     */
    private void showSystemPermissionsSettingDialog(Activity activity, ArrayList<String> reNeedReason) {
        final String mPackName = activity.getPackageName();
        // Reused while it is open; it is cleared by its own buttons or when cancelled, so a stale
        // dialog keeps its first message.
        if (mPermissionDialog == null) {
            String mess = "";
            if (reNeedReason.size() == 0) {
                mess = activity.getString(R.string.permission_fail);
            } else {
                //有一系列的原因
                for (String s : reNeedReason) {
                    mess += s + "\n";
                }
            }
            mPermissionDialog = new AlertDialog.Builder(activity)
                    .setMessage(mess)
                    .setPositiveButton(activity.getString(R.string.common_set), (dialog, which) -> {
                        cancelPermissionDialog();
                        Uri packageURI = Uri.parse("package:" + mPackName);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        activity.startActivity(intent);
                        activity.finish();
                    })
                    .setNegativeButton(activity.getString(R.string.common_cancel), (dialog, which) -> {
                        cancelPermissionDialog();
                        mPermissionsResult.forbitPermissons();
                    })
                    .setOnCancelListener(dialog -> {
                        // A cancel by back press or outside touch clears the field and reports the
                        // denial, but only while this dialog is still the stored one.
                        if (mPermissionDialog == dialog) {
                            mPermissionDialog = null;
                            mPermissionsResult.forbitPermissons();
                        }
                    }).create();
        }
        mPermissionDialog.show();
    }

    /**
     * 关闭系统设置dialog
     */
    private void cancelPermissionDialog() {
        if (mPermissionDialog != null) {
            mPermissionDialog.cancel();
            mPermissionDialog = null;
        }
    }

    /**
     * 权限设置dialog是否正在显示
     *
     * @return
     */
    public boolean isPermissionDialogShow() {
        // False when no dialog exists or it has been cleared.
        if (mPermissionDialog != null) {
            return mPermissionDialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * 全权限检测
     *
     * @param activity
     * @param permissionsResult
     */
    public void checkPermissions(Activity activity, String[] permissions, IPermissionsResult permissionsResult) {
        // Uses the sentinel reasons and turns the settings dialog on.
        checkPermissions(activity, permissions, new String[]{NO_RENEED_REASON}, permissionsResult, true);
    }

    /**
     * 检测GPS是否开启
     */
    public boolean isOpenGPS(Context context) {
        // 获取位置管理服务
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Tells only whether the GPS provider is enabled, not whether location permission is
        // granted.
        boolean isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isGps;
    }
}
