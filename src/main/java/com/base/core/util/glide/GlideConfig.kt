/*
 * Configures Glide for the whole app when Glide initializes. applyOptions sets a 500 MB disk cache
 * in a "glide" folder under the app cache dir. It also sizes the memory cache and bitmap pool at
 * 1.2 times the values MemorySizeCalculator picks, and sets one placeholder drawable for both
 * loading and error. registerComponents then replaces the GlideUrl-to-InputStream loader with
 * OkHttpUrlLoader, backed by an OkHttpClient built from SslUtils' system-default trust manager,
 * socket factory and hostname verifier. If no default X509 trust manager can be obtained, nothing
 * is registered and Glide keeps its own network loader.
 */
package com.base.core.util.glide

import android.content.Context
import com.base.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.File
import okhttp3.OkHttpClient

/**
 * Glide v4 Module，用于注册组件和配置
 */
@GlideModule
class GlideConfig : AppGlideModule() {
    /**
     * 是否解析清单文件，此处不解析
     */
    override fun isManifestParsingEnabled(): Boolean{
        // Returning false means Glide does not look for modules declared in AndroidManifest
        // metadata, so only annotated modules like this one apply.
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val diskDirFile = File(context.cacheDir, "glide")
        // A plain file named "glide" would make mkdirs fail, so it is removed first; the result of
        // mkdirs is not checked.
        if (diskDirFile.exists() && diskDirFile.isFile) {
            diskDirFile.delete()
        }
        if (!diskDirFile.exists()) {
            diskDirFile.mkdirs()
        }

        //磁盘缓存，最大500M
        builder.setDiskCache(DiskCache.Factory { DiskLruCacheWrapper.create(diskDirFile, (500 * 1024 * 1024).toLong()) })
        val calculator = MemorySizeCalculator.Builder(context).build()
        val defaultMemoryCacheSize = calculator.memoryCacheSize
        val defaultBitmapPoolSize = calculator.bitmapPoolSize
        // Both sizes are scaled by 1.2 and truncated, e.g. a default of 100,000,000 bytes becomes
        // 120,000,000.
        val customMemoryCacheSize = (1.2 * defaultMemoryCacheSize.toDouble()).toLong()
        val customBitmapPoolSize = (1.2 * defaultBitmapPoolSize.toDouble()).toLong()
        builder.setMemoryCache(LruResourceCache(customMemoryCacheSize))
        builder.setBitmapPool(LruBitmapPool(customBitmapPoolSize))
        //设置全局Glide options
        builder.setDefaultRequestOptions(RequestOptions()
            .placeholder(R.drawable.shape_img_placeholder)
            .error(R.drawable.shape_img_placeholder))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The elvis return skips the whole OkHttp registration when createDefaultTrustManager
        // yields null, because OkHttp's sslSocketFactory needs a non-null X509TrustManager.
        val trustManager = SslUtils.createDefaultTrustManager() ?: return
        // 注册Glide网络请求组件，使用OkHttp加载GlideUrl
        registry.replace(GlideUrl::class.java, java.io.InputStream::class.java,
            OkHttpUrlLoader.Factory(OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.createSslSocketFactory(), trustManager)
                .hostnameVerifier(SslUtils.createHostnameVerifier())
                .build())
        )
    }

    companion object
}
