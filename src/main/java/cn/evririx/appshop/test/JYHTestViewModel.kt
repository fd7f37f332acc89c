/*
 * Loads the login default configuration when a LoadData event arrives. The request runs in
 * viewModelScope through networkRequest. On success the page is marked successful and the result
 * is stored in state; on failure the page is marked as errored and a toast effect carries the
 * error message.
 */
package cn.evririx.appshop.test

import androidx.lifecycle.viewModelScope
import cn.evririx.appshop.base.ViewEffect
import cn.evririx.appshop.http.network.apiService
import com.base.core.base.BaseViewModel
import com.base.core.base.PageStatus
import kotlinx.coroutines.launch

class JYHTestViewModel: BaseViewModel<JYHTestViewState,JYHTestViewEvent,ViewEffect>() {

    private fun loginDefaultConfig() {
        viewModelScope.launch {
            networkRequest(
                block = { apiService.loginDefaultConfig() },
                success = {
                    setPageState { copy(PageStatus.Success) }
                    setState { copy(data = it) }
                },
                catch = {
                    setPageState { copy(PageStatus.Error(it)) }
                    setEffect { ViewEffect.ShowToast(it.message) }
                }
            )
        }
    }


    override fun handleEvent(event: JYHTestViewEvent) {
        // Only LoadData triggers work; any other event falls into the empty branch and is ignored.
        when(event) {
            is JYHTestViewEvent.LoadData -> {
                loginDefaultConfig()
            }
            else -> {}
        }
    }

    /**
     * Data starts as null, so the screen holds no content until a load succeeds.
     */
    override fun providerInitialState(): JYHTestViewState {
        return JYHTestViewState()
    }
}
