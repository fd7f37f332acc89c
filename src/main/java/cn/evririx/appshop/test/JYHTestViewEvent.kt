/*
 * Events the test screen sends to its view model; LoadData is the only case.
 */
package cn.evririx.appshop.test

import com.base.core.base.UIEvent

sealed class JYHTestViewEvent : UIEvent {
    /**
     * 加载数据的意图
     */
    data object LoadData : JYHTestViewEvent()


}
