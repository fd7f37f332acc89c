/*
 * Joins the common state, event and effect types into a view model. Its one action fetches the
 * login default configuration through the shared apiService, with a dialog flag set. Events are
 * ignored.
 */
package cn.evririx.appshop.mvi.common

import androidx.lifecycle.viewModelScope
import cn.evririx.appshop.http.network.apiService
import com.base.core.base.BaseViewModel
import kotlinx.coroutines.launch

class CommonViewModel : BaseViewModel<CommonState, CommonEvent, CommonEffect>() {

    //获取登录配置
    fun loginDefaultConfig(){
        // Launching in viewModelScope cancels the request when the view model is cleared.
        viewModelScope.launch {
            networkRequest(
                block = {
                    apiService.loginDefaultConfig()
                },
                success = {

                },
                catch = {
                },
                isShowDialog = true,
            )
        }
    }
    /**
     * 处理接收数据
     */
    override fun handleEvent(event: CommonEvent) = Unit

    /**
     * 提供初始状态
     */
    override fun providerInitialState(): CommonState = CommonState()
}
