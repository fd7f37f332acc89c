package cn.evririx.appshop.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.base.core.application.BaseApplication
import kotlinx.coroutines.launch
import l6.h_2
import l6.o0_2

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
            // o0_2.d is given a single permission string, unlike the array checks that use o0_2.e.
            return o0_2.d(context, audio)
        }

        /**
         * 是否存在相机权限
         * android.permission-group.CAMERA
         */
        @JvmStatic
        fun isHasCamera(context: Context): Boolean {
            return o0_2.d(context, camera)
        }

        /**
         * 是否存在相机权限和读写文件权限
         */
        @JvmStatic
        fun isHasCameraStorage(context: Context): Boolean {
            // o0_2.e takes a one-element array holding the whole permission array, not the
            // permissions spread out.
            return o0_2.e(context, arrayOf(camera_storage))
        }

        /**
         * 是否存在相机权限,读写文件权限和录音权限
         */
        @JvmStatic
        fun isHasCameraStorageAudio(context: Context): Boolean {
            return o0_2.e(context, arrayOf(camera_storage_audio))
        }

        /**
         * 读取本地内存权限
         * android.permission-group.STORAGE
         */
        @JvmStatic
        fun isHasExternal(context: Context): Boolean {
            return o0_2.e(context, arrayOf(storage))
        }

        /**
         * 精确的GPS权限
         */
        @JvmStatic
        fun isHasFineCoarseLocation(context: Context): Boolean {
            return o0_2.e(context, arrayOf(fine_coarse_location))
        }

        /**
         * GPS权限
         * android.permission-group.LOCATION
         */
        @JvmStatic
        fun isHasLocation(context: Context): Boolean {
            return o0_2.e(context, arrayOf(location))
        }

        /**
         * 是否存在读写文件和录音权限
         * android.permission-group.STORAGE
         */
        @JvmStatic
        fun isHasStorageAudio(context: Context): Boolean {
            return o0_2.e(context, arrayOf(storage_audio))
        }

        /**
         * 写入本地内存权限
         * android.permission-group.STORAGE
         */
        @JvmStatic
        fun isHasWriteExternal(context: Context): Boolean {
            return o0_2.d(context, write_external_storage)
        }

        /**
         * 是否存在悬浮框权限
         */
        @JvmStatic
        fun isHasAlertWindow(context: Context): Boolean {
            // On N (API 24) and below this always returns true without asking the system.
            // Settings.canDrawOverlays is only reached on API 25 and above.
            return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N || Settings.canDrawOverlays(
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
            // This only forwards to getPermissionsWithDenied; both names behave the same.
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
            // With a null context nothing is requested and neither doNext nor onDenied is called,
            // so callers get no signal at all.
            context ?: return //如果没有提供上下文环境则不去申请权限
            // The whole permission array is wrapped as one element, the same shape used by the
            // isHas* checks. If everything is already held, doNext runs at once on the caller's
            // thread and no request is made.
            if (o0_2.e(context, arrayOf(permissions))) {//权限已经存在
                doNext()
            } else {//权限不存在或者禁止了询问
                o0_2.i(context) //权限申请类
                    .g(arrayOf(permissions)) //设置需要申请的权限
                    .h(object : h_2 { //权限申请结果
                        // The never flag is not read, so a permanent denial gets the same toast
                        // and callback as a one-time denial. The callback parameter shadows the
                        // outer permissions array.
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            //权限拒绝，给用户提示
                            p3.a_2.b(
                                BaseApplication.b(),
                                "你拒绝了权限申请"
                            )
                            // The toast is shown before onDenied, so a denial always shows the
                            // toast even when onDenied is null.
                            onDenied?.invoke()
                        }

                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            //权限同意，故执行权限所需要的业务方法
                            if (context is ComponentActivity) {
                                // For a ComponentActivity, doNext is launched in lifecycleScope,
                                // which dispatches on the main thread. The launch is cancelled if
                                // the activity is already destroyed, so doNext may never run in
                                // that case.
                                context.lifecycleScope.launch {
                                    doNext()
                                }
                            } else {
                                // For any other Context, doNext runs directly on whatever thread
                                // delivers the result.
                                doNext()
                            }
                        }
                    })
            }
        }

        /**
         * This overload passes no denial callback, so a denial only shows the toast.
         */
        @JvmStatic
        fun getPermissions(context: Context?, permissions: Array<String>, doNext: () -> Unit) {
            getPermissionsWithDenied(context, permissions, doNext, null)
        }
    }
}
