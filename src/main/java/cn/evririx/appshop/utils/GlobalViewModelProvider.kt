/*
 * Keeps one process-wide ViewModelStore and hands out ViewModels from it, so any caller asking for
 * the same class gets the same instance instead of one tied to an Activity or Fragment lifecycle.
 * The object is its own ViewModelStoreOwner, and the provider built on top of it is created lazily
 * on first request.
 */
package cn.evririx.appshop.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.base.core.application.BaseApplication

object GlobalViewModelProvider : ViewModelStoreOwner {

    private val eventViewModelStore: ViewModelStore = ViewModelStore()


    /**
     * Built on first getScopeViewModel call, so BaseApplication.getContext() must already return
     * the application by then; the AndroidViewModelFactory can construct both plain and
     * AndroidViewModel subclasses.
     */
    private val mApplicationProvider: ViewModelProvider by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory
                .getInstance(application = BaseApplication.getContext())
        )
    }

    override val viewModelStore: ViewModelStore
        get() = eventViewModelStore

    fun <T : ViewModel> getScopeViewModel(modelClass: Class<T>): T {
        // The provider caches by class in eventViewModelStore, so repeated calls with one class
        // return one instance.
        return mApplicationProvider[modelClass]
    }
}
