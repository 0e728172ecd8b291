/*
 * Inflates the activity's view binding by reflection from the subclass's generic arguments, makes
 * its root the content view, then runs a fixed order of subclass hooks. onCreate inflates before
 * any hook, so viewBinding, binding and getViewBinding work from onPreInit onward; reading them
 * before onCreate throws on the null binding. finish calls onFinishCleanup after the superclass
 * finish. Every touch passes through dispatchTouchEvent, which hides the soft keyboard on a press
 * outside the focused EditText when isHideKeyboardEnabled returns true.
 */
package com.nortevio.archmeta.mvvm

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.lifecycle2.findInflateMethod
import com.nortevio.archmeta.BaseVMActivity
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.logutil.AppLog
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<VM : LifecycleViewModel, VB : ViewBinding> : BaseVMActivity<VM>() {

    /**
     * 定义一个viewBinding变量，用来持有视图绑定
     */
    private var vb: VB? = null

    // Subclasses read the binding as a property under both names (set in onCreate).
    @get:JvmName("viewBindingValue")
    val viewBinding: VB
        get() = vb!!
    @get:JvmName("bindingValue")
    val binding: VB
        get() = vb!!

    /**
     *是否开启隐藏键盘功能，默认关闭
     */
    private var hideKeyboardEnabled = false

    /**
     * 定义抽象方法，交于实现类进行实现
     */
    abstract fun observeData()


    /**
     *初始化ViewBinding
     */
    private fun initViewBinding() {
        // Only onCreate calls this; the null check keeps a second call from inflating again.
        if (vb == null) {
            //拿到当前类的泛型信息
            val type = this@BaseMVVMActivity.javaClass.genericSuperclass

            // The cast needs the concrete activity's direct superclass to be generic; otherwise it
            // throws ClassCastException.
            val types = (type as ParameterizedType).actualTypeArguments
            // VM comes first but is not a ViewBinding, so the first ViewBinding type argument is
            // chosen.
            for (clazz in types) {
                //判断泛型VB是不是ViewBinding的子类
                if (ViewBinding::class.java.isAssignableFrom(clazz as Class<*>)) {
                    //获当前泛型VB，拿到inflate方法
                    val method = clazz.findInflateMethod()
                    //调用inflate方法，拿到当前activity的viewbinding
                    vb = method.invoke(null, layoutInflater) as VB

                    setContentView(vb!!.root)
                    return
                }
            }
            // Reached only when no type argument is a ViewBinding class; the exception leaves
            // onCreate.
            throw Exception("${this}ViewBinding is null")
        }
    }

    abstract fun initViewModel()

    /**
     * 定义抽象方法，交于实现类进行实现
     */
    abstract fun initListeners()

    fun getViewBinding(): VB {
        return vb!!
    }

    open fun onPreInit() {

    }

    open fun initParams() {

    }

    open fun afterInit() {

    }

    open fun onFinishCleanup() {

    }

    /**
     * The field stays false here, so subclasses turn hiding on by overriding this to return true.
     */
    open fun isHideKeyboardEnabled(): Boolean {
        return hideKeyboardEnabled
    }

    /**
     * 判断触摸点是否在EditText区域之外
     */
    private fun isOutsideEditText(v: View?, event: MotionEvent): Boolean {
        var isOutside = false
        // A null or non-EditText focus yields false, so the keyboard is left alone.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val left = leftTop[0]
            val right = left + v.getWidth()
            // Bounds are strict: for an EditText at window (100, 200) sized 300×50, a touch at x =
            // 100 or y = 250 counts as outside.
            if (!(event.x > left && event.x < right && event.y > top && event.y < bottom)) {
                isOutside = true
            }
        }
        return isOutside
    }

    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        // The token is null when no view has focus; nothing is hidden then.
        if (token != null) {
            val manager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化ViewBinding并设置为内容视图
        initViewBinding()
        //前置 方法
        onPreInit()
        //初始化VM
        initViewModel()
        //初始化变量参数
        initParams()
        //观察数据
        observeData()
        //初始化监听
        initListeners()
        //后置 方法
        afterInit()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish returns, so the activity is already finishing when cleanup
        // starts.
        onFinishCleanup()
    }

    /**键盘隐藏相关逻辑**/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //点击区域不在输入控件，就把input隐藏
        try {
            // Only ACTION_DOWN is checked, so the test runs once per gesture.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val view: View? = currentFocus
                if (isHideKeyboardEnabled()) {
                    if (isOutsideEditText(view, ev)) {
                        val token: IBinder? = view?.getWindowToken()
                        hideKeyboard(token)
                    }
                }
            }
            // The touch is still dispatched normally; hiding the keyboard does not consume it.
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            // Any exception is logged and swallowed, and false reports the event as unhandled.
            AppLog.debug("dispatchTouchEvent", e)
            return false
        }
    }
}
