/*
 * Holds the three base URLs the app sends requests to (API, common API and H5) and switches them
 * between the production and test servers. Production values come from the appshop.server system
 * property when it is set, otherwise from built-in defaults. Release builds always use production.
 * Debug builds read the choice stored under network_environment_type, where only FORMAL_NETWORK
 * selects production, so an unset value (0) picks test. init applies that stored choice at
 * startup, and switchNetwork stores a new choice and applies it at once.
 */
package cn.evririx.appshop.http.network

import cn.evririx.appshop.BuildConfig
import cn.evririx.appshop.utils.CacheUtils

object NetworkManager {
    /** 正式网络 */
    const val FORMAL_NETWORK = 1
    /** 测试网络 */
    const val TEST_NETWORK = 2

    /** 应用请求地址 */
    private val JYH_BASE_URL_RELEASE = System.getProperty("appshop.server") ?: "https://app.shop.example/"
    private const val JYH_BASE_URL_TEST = "http://test-app.shop.example/"
    @JvmStatic
    var BASE_URL: String = JYH_BASE_URL_RELEASE
        private set
    private val JYH_BASE_URL_COMMON = System.getProperty("appshop.server") ?: "https://app.shop.example/"
    private const val JYH_BASE_URL_COMMON_TEST = "http://test-app.shop.example/"
    @JvmStatic
    var BASE_URL_COMMON: String = JYH_BASE_URL_COMMON
        private set

    /** 应用H5请求地址 */
    private const val JYH_BASE_H5_HTTP_URL_TEST = "http://test-h5.shop.example"
    private val JYH_BASE_H5_HTTP_URL = System.getProperty("appshop.server")?.removeSuffix("/") ?: "https://h5.shop.example"
    @JvmStatic
    var BASE_H5_HTTP_URL: String = JYH_BASE_H5_HTTP_URL
        private set

    @JvmStatic
    fun getNetworkName(): String {
        return if (getNetworkType() == TEST_NETWORK) "测试" else "线上"
    }

    @JvmStatic
    fun getNetworkType(): Int {
        return if (BuildConfig.DEBUG) {
            if (CacheUtils.getIntData("network_environment_type", 0) == FORMAL_NETWORK) FORMAL_NETWORK else TEST_NETWORK
        } else {
            FORMAL_NETWORK
        }
    }

    @JvmStatic
    fun init() {
        // When BuildConfig.DEBUG is false, nothing is reassigned, so the release URLs stay in effect.
        if (BuildConfig.DEBUG) {
            setNetwork(getNetworkType())
        }
    }

    /**
     * Any type other than TEST_NETWORK, including 0, restores the production URLs.
     */
    private fun setNetwork(type: Int) {
        if (type == TEST_NETWORK) {
            BASE_URL = JYH_BASE_URL_TEST
            BASE_URL_COMMON = JYH_BASE_URL_COMMON_TEST
            BASE_H5_HTTP_URL = JYH_BASE_H5_HTTP_URL_TEST
        } else {
            BASE_URL = JYH_BASE_URL_RELEASE
            BASE_URL_COMMON = JYH_BASE_URL_RELEASE
            BASE_H5_HTTP_URL = JYH_BASE_H5_HTTP_URL
        }
    }

    @JvmStatic
    fun switchNetwork(type: Int) {
        CacheUtils.cacheIntData("network_environment_type", type)
        setNetwork(type)
    }
}
