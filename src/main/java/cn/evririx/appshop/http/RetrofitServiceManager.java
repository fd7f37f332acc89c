/*
 * Builds one shared Retrofit instance over an OkHttp client and hands out service proxies from it.
 * The client gets 30-second connect, write and read timeouts, three application interceptors run
 * in the order added, optional custom SSL settings, and a Gson converter plus RxJava2 call adapter
 * so service methods can return RxJava types.
 */
package cn.evririx.appshop.http;

import cn.evririx.appshop.http.network.NetworkManager;
import cn.evririx.appshop.http.network.interceptor.HttpCheckInterceptor;
import cn.evririx.appshop.http.network.interceptor.HttpCommonInterceptor;
import cn.evririx.appshop.http.network.interceptor.HttpTimeoutInterceptor;

import com.base.core.util.glide.SslUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServiceManager {
    //设置超时时间
    private static final long DEFAULT_TIME_OUT = 30;

    private Retrofit mRetrofit;

    /**
     * INSTANCE is built on the first getInstance call, and JVM class initialization makes that
     * construction happen once across threads.
     */
    public static class SingletonHolder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();

        private SingletonHolder() {
        }
    }

    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * The base URL is read once here, so a later change in NetworkManager does not reach this
     * instance.
     */
    private RetrofitServiceManager() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时时间
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.addInterceptor(new HttpCheckInterceptor());
        builder.addInterceptor(new HttpCommonInterceptor.Builder().build());
        builder.addInterceptor(new HttpTimeoutInterceptor()); //动态设置时间
        // The custom socket factory is installed only when a default trust manager can be created;
        // the hostname verifier below is set either way.
        if (SslUtils.Companion.createDefaultTrustManager()!=null) {
            builder.sslSocketFactory(SslUtils.Companion.createSslSocketFactory(),SslUtils.Companion.createDefaultTrustManager());
        }
        builder.hostnameVerifier(SslUtils.Companion.createHostnameVerifier());

        //创建Retrofit
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetworkManager.getBASE_URL())
                .build();
    }
}
