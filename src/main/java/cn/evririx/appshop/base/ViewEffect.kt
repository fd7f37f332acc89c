package cn.evririx.appshop.base

import com.base.core.base.UIEffect

/** 视图端的 Effect */
sealed class ViewEffect : UIEffect {

    /** 显示 Toast */
    data class ShowToast(val message: String) : ViewEffect()
}
