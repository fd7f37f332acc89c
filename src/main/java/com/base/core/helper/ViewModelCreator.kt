/*
 * Resolves a screen's ViewModel type from its class's generic arguments and obtains the ViewModel
 * through the owner's ViewModelStore.
 */
package com.base.core.helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.base.core.util.findTypeArgument

object ViewModelCreator {

    /**
     * Finds the ViewModel class among the generic arguments of [clazz]'s superclasses and gets it
     * from [owner]'s ViewModelProvider, so it survives configuration changes.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> createViewModel(clazz: Class<*>, owner: ViewModelStoreOwner): VM {
        val viewModelClass = findTypeArgument(clazz, ViewModel::class.java) as Class<VM>
        // An instance already in the owner's store is returned instead of a new one.
        return ViewModelProvider(owner)[viewModelClass]
    }
}
