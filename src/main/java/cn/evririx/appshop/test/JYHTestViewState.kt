/*
 * Holds the loaded login default text data, which stays null until a request succeeds.
 */
package cn.evririx.appshop.test

import cn.evririx.appshop.module.entity.LoginDefaultTextEntity
import com.base.core.base.UIState

data class JYHTestViewState(
    val data:LoginDefaultTextEntity.LoginDefaultTextData? = null
):UIState
