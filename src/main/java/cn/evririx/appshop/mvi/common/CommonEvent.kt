/*
 * Sealed root type for the UI events CommonViewModel receives through handleEvent.
 */
package cn.evririx.appshop.mvi.common

import com.base.core.base.UIEvent

sealed class CommonEvent : UIEvent {

}
