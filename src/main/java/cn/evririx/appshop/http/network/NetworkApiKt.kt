/*
 * Creates the ApiService implementation once, on first use, from the shared NetworkApi against
 * NetworkManager.BASE_URL.
 */
@file:JvmName("NetworkApiKt")

package cn.evririx.appshop.http.network

import kotlin.LazyThreadSafetyMode

/**
 * 对外提供ApiService
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        NetworkManager.BASE_URL
    )
}
