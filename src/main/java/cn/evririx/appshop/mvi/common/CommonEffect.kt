/*
 * Sealed root type for the one-off UI effects CommonViewModel is typed with.
 */
package cn.evririx.appshop.mvi.common

import com.base.core.base.UIEffect

sealed class CommonEffect : UIEffect {}
