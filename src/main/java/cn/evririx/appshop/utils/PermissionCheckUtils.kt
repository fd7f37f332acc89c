/*
 * Holds Android permission names and wraps the XXPermissions library to check and request them.
 * Each check method passes a context and one permission name or an array of them to
 * XXPermissions.isGranted. The overlay check is the exception and asks Settings directly. All
 * three request methods end in getPermissionsWithDenied: it runs doNext at once when everything is
 * already granted, and otherwise starts a library request whose callback shows a toast or runs the
 * caller's code. The companion holds only fixed values, so calls may come in any order.
 */
package cn.evririx.appshop.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.base.core.application.BaseApplication
import kotlinx.coroutines.launch
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionCheckUtils {

    companion object {

        //相机和读写文件和录音相关
        @JvmStatic
        val camera_storage_audio = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )

        //读写文件和录音相关
        @JvmStatic
        val storage_audio = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )

        //写sd卡
        @JvmStatic
        val write_external_storage = Manifest.permission.WRITE_EXTERNAL_STORAGE

        //GPS相关
        @JvmStatic
        val location = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        //录音相关
        @JvmStatic
        val audio = Manifest.permission.RECORD_AUDIO

        //相机和读写文件
        @JvmStatic
        val camera_storage = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        //GPS精细和粗略定位
        @JvmStatic
        val fine_coarse_location = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        //相机权限
        @JvmStatic
        val camera = Manifest.permission.CAMERA

        /**
         * 图片、视频、音频相关
         */
        @JvmStatic
        val storage: Array<String>
            get() = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )

        /**
         * 悬浮窗权限
         */
        @JvmStatic
        val alert_window = Manifest.permission.SYSTEM_ALERT_WINDOW

        /**
         * 是否存在录音权限
         * android.permission-group.MICROPHONE
         */
        @JvmStatic
        fun isHasAudio(context: Context): Boolean {
            // Checks the single RECORD_AUDIO name.
            return XXPermissions.isGranted(context, audio)
        }

        /**
         * 是否存在相机权限
         * android.permission-group.CAMERA
         */
        @JvmStatic
        fun isHasCamera(context: Context): Boolean {
            return XXPermissions.isGranted(context, camera)
        }

        /**
         * 是否存在相机权限和读写文件权限
         */
        @JvmStatic
        fun isHasCameraStorage(context: Context): Boolean {
            // When given an array, XXPermissions.isGranted answers true only if every entry is
            // granted. Here that means both CAMERA and WRITE_EXTERNAL_STORAGE must be held.
            return XXPermissions.isGranted(context, camera_storage)
        }

        /**
         * 是否存在相机权限,读写文件权限和录音权限
         */
        @JvmStatic
        fun isHasCameraStorageAudio(context: Context): Boolean {
            // Needs all three of CAMERA, WRITE_EXTERNAL_STORAGE and RECORD_AUDIO.
            return XXPermissions.isGranted(context, camera_storage_audio)
        }

        /**
         * 读取本地内存权限
         * android.permission-group.STORAGE
         */
        @JvmStatic
        fun isHasExternal(context: Context): Boolean {
            // storage is a getter that builds a new array of the three READ_MEDIA_* permissions on
            // each access, so each call gets its own array.
            return XXPermissions.isGranted(context, storage)
        }

        /**
         * 精确的GPS权限
         */
        @JvmStatic
        fun isHasFineCoarseLocation(context: Context): Boolean {
            // fine_coarse_location holds the same two names as location, so this gives the same
            // answer as isHasLocation.
            return XXPermissions.isGranted(context, fine_coarse_location)
        }

        /**
         * GPS权限
         * android.permission-group.LOCATION
         */
        @JvmStatic
        fun isHasLocation(context: Context): Boolean {
            // Needs both ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION.
            return XXPermissions.isGranted(context, location)
        }

        /**
         * 是否存在读写文件和录音权限
         * android.permission-group.STORAGE
         */
        @JvmStatic
        fun isHasStorageAudio(context: Context): Boolean {
            // Needs both WRITE_EXTERNAL_STORAGE and RECORD_AUDIO.
            return XXPermissions.isGranted(context, storage_audio)
        }

        /**
         * 写入本地内存权限
         * android.permission-group.STORAGE
         */
        @JvmStatic
        fun isHasWriteExternal(context: Context): Boolean {
            // Checks the single WRITE_EXTERNAL_STORAGE name.
            return XXPermissions.isGranted(context, write_external_storage)
        }

        /**
         * 是否存在悬浮框权限
         */
        @JvmStatic
        fun isHasAlertWindow(context: Context): Boolean {
            // Below M (API 23) this always returns true without asking the system.
            // Settings.canDrawOverlays is only reached on API 23 and above.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(
                context
            )
        }

        /**
         * 获取权限并且处理权限不同意的回调
         * 此时建议提供以下提示：
         * 1.可以通过权限允许框之外的弹窗跳转到设置中的启动页面开启权限
         * 2.权限不同意时需增加跳转到启动页面让用户手动开启权限
         * @param context  上下文环境
         * @param doNext   业务逻辑
         * @param onDenied 权限被拒绝时的业务逻辑
         * @param permissions  需要对应的权限
         */
        @JvmStatic
        @JvmOverloads
        fun getPermissionsOrDenied(
            context: Context?,
            permissions: Array<String>,
            doNext: () -> Unit,
            onDenied: (() -> Unit)? = null
        ) {
            // Only forwards its arguments, with the same null default for onDenied. @JvmOverloads
            // also gives Java a three-argument form.
            getPermissionsWithDenied(context, permissions, doNext, onDenied)
        }

        /**
         * 获取权限并且处理权限不同意的回调
         * 此时建议提供以下提示：
         * 1.可以通过权限允许框之外的弹窗跳转到设置中的启动页面开启权限
         * 2.权限不同意时需增加跳转到启动页面让用户手动开启权限
         * @param context  上下文环境
         * @param doNext   业务逻辑
         * @param onDenied 权限被拒绝时的业务逻辑
         * @param permissions  需要对应的权限
         */
        @JvmStatic
        @JvmOverloads
        fun getPermissionsWithDenied(
            context: Context?,
            permissions: Array<String>,
            doNext: () -> Unit,
            onDenied: (() -> Unit)? = null
        ) {
            // With a null context the method returns at once. Neither doNext nor onDenied is
            // called, and no toast appears.
            context ?: return //如果没有提供上下文环境则不去申请权限
            // If everything is already held, doNext runs at once on the caller's thread and no
            // request is made.
            if (XXPermissions.isGranted(context, permissions)) {//权限已经存在
                // In this branch doNext runs on the caller's thread, before the method returns.
                doNext()
            } else {//权限不存在或者禁止了询问
                // The request chain runs in order: with binds the context, permission sets the
                // names to ask for, and request starts the flow and later reports through the
                // callback.
                XXPermissions.with(context) //权限申请类
                    .permission(permissions) //设置需要申请的权限
                    .request(object : OnPermissionCallback { //权限申请结果
                        // The denied list and the never flag are not read. Every denial is handled
                        // the same way.
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            //权限拒绝，给用户提示
                            Toast.makeText(
                                BaseApplication.getContext(),
                                "你拒绝了权限申请", Toast.LENGTH_SHORT
                            ).show()
                            // onDenied is optional; when it is given, it runs after the toast has
                            // been shown.
                            onDenied?.invoke()
                        }

                        // Below, a ComponentActivity is treated differently from any other kind of
                        // context.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            //权限同意，故执行权限所需要的业务方法
                            if (context is ComponentActivity) {
                                // doNext is launched in the activity's lifecycleScope. That scope
                                // dispatches on the main thread and is cancelled when the activity
                                // is destroyed, so doNext does not start once the activity is
                                // gone.
                                context.lifecycleScope.launch {
                                    doNext()
                                }
                            } else {
                                // Contexts that are not a ComponentActivity run doNext directly
                                // inside the callback.
                                doNext()
                            }
                        }
                    })
            }
        }

        /**
         * This is a shorthand for callers that have no denial handler.
         */
        @JvmStatic
        fun getPermissions(context: Context?, permissions: Array<String>, doNext: () -> Unit) {
            // The null onDenied means a denial still shows the toast from
            // getPermissionsWithDenied, but nothing else runs.
            getPermissionsWithDenied(context, permissions, doNext, null)
        }
    }
}
