/*
 * Declares the suspending Retrofit GET endpoint for the login default configuration, wrapped in
 * BaseResponse.
 */
package cn.evririx.appshop.http.network

import cn.evririx.appshop.module.entity.LoginDefaultTextEntity
import com.base.core.base.BaseResponse
import retrofit2.http.GET

interface ApiService {
    @GET("loginDefaultConfig")
    suspend fun loginDefaultConfig(): BaseResponse<LoginDefaultTextEntity.LoginDefaultTextData>

}
