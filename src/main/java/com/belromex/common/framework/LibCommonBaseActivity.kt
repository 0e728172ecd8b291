/*
 * Base activity that fixes the order of its setup hooks. onCreate optionally sets a layout, then
 * passes the launch intent to handleIntent, then calls initViews. Each later intent delivered
 * through onNewIntent goes to handleIntent again, and refreshData runs on every resume. All four
 * hooks default to doing nothing.
 */
package com.belromex.common.framework

import android.content.Intent
import android.os.Bundle
import com.nortevio.appframework.BaseActivity
import app.banner3.BasePresenter

/**
 *  @describe
 *  公共基类
 */
abstract class LibCommonBaseActivity<T : BasePresenter<*,*>> : BaseActivity<T>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutId returning 0 means no layout is set here, which lets a subclass build its
        // content view some other way.
        val layoutId = getLayoutId()
        if (layoutId!=0){
            setContentView(layoutId)
        }
        // handleIntent runs before initViews, so data read from the intent is ready when the views
        // are built.
        handleIntent(intent)
        initViews()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only handleIntent is repeated for a new intent. initViews does not run again, so views
        // must be updated from handleIntent or refreshData.
        handleIntent(intent)
    }

    /**
     * 页面刷新
     */
    open fun refreshData() {

    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate, so refreshData
        // runs once at startup and again each time the screen returns.
        refreshData()
    }

    /**
     * 初始化视图
     */
    open fun initViews() {

    }

    /**
     * 获取布局ID
     */
    open fun getLayoutId(): Int{
        // The default of 0 tells onCreate to skip setContentView.
        return 0
    }

    /**
     * 处理来自Intent的数据
     */
    open fun handleIntent(intent: Intent?) {

    }

}
