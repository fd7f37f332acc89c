/*
 * State class with no properties; CommonViewModel starts from a new instance of it.
 */
package cn.evririx.appshop.mvi.common

import com.base.core.base.UIState

class CommonState : UIState
