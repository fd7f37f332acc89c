/*
 * Test screen on the refreshable base activity. After the base view setup it sets a header title
 * and sends LoadData to its view model. It sends the same event again whenever the base class asks
 * for a reload.
 */
package cn.evririx.appshop.test

import android.os.Bundle
import cn.evririx.appshop.base.JYHRefreshBaseActivity
import cn.evririx.appshop.base.ViewEffect
import com.base.core.weight.head.HeadTitleView

class JYHRefreshTestActivity :
    JYHRefreshBaseActivity<JYHTestViewState, JYHTestViewEvent, ViewEffect, JYHTestViewModel>() {

    /**
     * 加载数据
     */
    private fun loadData() {
        mViewModel.handleEvent(JYHTestViewEvent.LoadData)
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        super.createObserver()
    }

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Base view setup runs first, before the title is set and data is requested.
        super.initView(savedInstanceState)
        getHeadActionBar().setTitle("我是刷新测试页面")
        loadData()

    }

    /**
     * 重新请求刷新
     */
    override fun restartLoadData() {
        loadData()
    }
}
