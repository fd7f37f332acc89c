/*
 * Connects Glide's GlideUrl model to OkHttp. Factory holds one Call.Factory, which GlideConfig
 * supplies as an OkHttpClient, and every loader it builds shares it. Each load then gets an
 * OkHttpStreamFetcher that downloads the URL as an InputStream.
 */
package com.base.core.util.glide

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.Call

class OkHttpUrlLoader(private val callFactory: Call.Factory) : ModelLoader<GlideUrl, java.io.InputStream> {
    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<java.io.InputStream>? {
        // The GlideUrl itself serves as the cache key. Width, height and options are ignored, so
        // one URL maps to one source entry at any size.
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(callFactory, model))
    }

    /**
     * 处理所有的GlideUrl
     *
     * @param url GlideUrl
     */
    override fun handles(url: GlideUrl): Boolean {
        // Accepting every GlideUrl means all GlideUrl loads go through OkHttp once this loader
        // replaces the default.
        return true
    }

    /**
     * Factory that registers the [OkHttpClient] in [Glide].
     *
     * @see OkHttpUrlLoader
     */
    class Factory(
        private val factory: Call.Factory
    ) : ModelLoaderFactory<GlideUrl, java.io.InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, java.io.InputStream> {
            // Each call returns a new loader over the same call factory; teardown releases
            // nothing, so the client stays alive.
            return OkHttpUrlLoader(factory)
        }

        override fun teardown() {}
    }

}
