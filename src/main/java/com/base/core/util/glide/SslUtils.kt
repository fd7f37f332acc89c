/*
 * Builds TLS parts from the platform's default trust store for the OkHttp client in GlideConfig.
 * createTrustManagers and createDefaultTrustManager each initialize a default-algorithm
 * TrustManagerFactory with a null KeyStore. createSslSocketFactory wraps those managers in an
 * SSLContext. createHostnameVerifier hands each check to HttpsURLConnection's default verifier.
 * Because the socket factory and the single trust manager come from the same default setup, OkHttp
 * receives a matching pair.
 */
package com.base.core.util.glide

import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SslUtils {

    companion object{
        //使用系统默认证书校验的SSLSocketFactory
        fun createSslSocketFactory(): SSLSocketFactory {
            try {
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, createTrustManagers(), SecureRandom())
                return sslContext.socketFactory!!
            } catch (e: Exception) {
                // Any failure from getInstance or init is rethrown unchecked, so a caller gets an
                // exception rather than a null factory.
                throw RuntimeException(e)
            }
        }

        //获取系统默认的TrustManager
        fun createTrustManagers(): Array<TrustManager> {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            return trustManagerFactory.trustManagers
        }

        /**
         * 创建默认的TrustManager并返回
         */
        fun createDefaultTrustManager(): X509TrustManager? {
            //创建默认的信任证书管理器
            var trustManager: X509TrustManager? = null
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                // OkHttp takes exactly one X509TrustManager, so anything other than a single
                // manager of that type is rejected here.
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
                }
                trustManager = trustManagers[0] as X509TrustManager
            } catch (e: Exception) {
                // The error is only printed; trustManager stays null, which GlideConfig treats as
                // a reason to skip the OkHttp loader.
                e.printStackTrace()
            }
            return trustManager
        }

        private fun verify(hostname: String?, session: SSLSession?): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

        //获取使用系统默认校验的HostnameVerifier
        fun createHostnameVerifier(): HostnameVerifier {
            // The default verifier is looked up on every verify call, so it follows whatever
            // default is set at the time the check runs.
            return HostnameVerifier { hostname: String?, session: SSLSession? -> verify(hostname, session) }
        }
    }
}
