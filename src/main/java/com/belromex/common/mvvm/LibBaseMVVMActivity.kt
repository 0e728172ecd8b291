/*
 * Activity base that builds its ViewBinding by reflection from the subclass's generic type
 * arguments and sets it as the content view. It runs fixed setup hooks in order after the parent
 * has prepared the ViewModel. When enabled, it also hides the soft keyboard on any touch-down that
 * falls outside the focused EditText, and it catches exceptions thrown while dispatching touches.
 */
package com.belromex.common.mvvm

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.quote.util2.KeyboardUtils
import app.lifecycle2.findInflateMethod
import java.lang.reflect.ParameterizedType

/**
 * 带ViewModel的基础Activity
 */
abstract class LibBaseMVVMActivity<VM : ViewModel, VB : ViewBinding> : LibBaseVMActivity<VM>() {

    /**
     * Stays null until initBinding finds a ViewBinding type argument. After that it is set once.
     */
    var binding: VB? = null

    /**
     * Off by default. A subclass can set this or override isTouchHideKeyboard.
     */
    var touchHideKeyboard:Boolean = false

    /**
     * 点击非EditText的view隐藏输入框
     * @param view
     * @param event
     * @return
     */

    fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // When focus is not on an EditText, or nothing has focus, this returns false and the
        // keyboard is left alone.
        if (view != null && view is EditText) {
            val leftTop = intArrayOf(0, 0)
            view.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + view.height
            val right = left + view.width
            // Bounds are exclusive. Example: an EditText at (100,200) sized 300x50 spans x 100–400
            // and y 200–250. A touch at (50,220) is outside and returns true. A touch exactly at
            // x=100 also counts as outside.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
// 如果焦点不是EditText则忽略
        return false
    }



    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first finger-down of a gesture is checked. Moves and ups never hide the
        // keyboard.
        if (ev.action == MotionEvent.ACTION_DOWN) {
// 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球上移开一个EditText，
        // 焦点就落在了包含它的LinearLayout上面），
        // 当有焦点的View符合这个条件的时候，当前的事件是点击EditText，所以要判断这次的位置在不在这个EditText上
// 如果没有焦点的话，这个view就是null
            val view = currentFocus
            if (isTouchHideKeyboard()){
                if (isTouchOutsideEditText(view, ev)) {
                    // The focused view is passed to the keyboard helper. When it is not an
                    // EditText, isTouchOutsideEditText has already returned false, so this line is
                    // not reached.
                    KeyboardUtils.hideKeyboard(view)
                }
            }
        }
        // Any exception thrown during dispatch is printed and the event is reported as not
        // consumed, rather than letting it crash the activity.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    open fun isTouchHideKeyboard() = touchHideKeyboard

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs initViewModel in LibBaseVMActivity first, so the view model setup
        // comes before the binding and all the hooks below.
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, because this call also sets the content view.
        // Reordering these steps would leave the views unset.
        initBinding()
        initViews()
        initData()
        initListeners()
        observeData()
    }

    open fun initViews(){

    }
    abstract fun initData()

    abstract fun initListeners()

    abstract fun observeData()
    @Suppress("UNCHECKED_CAST")
    fun initBinding(){
        // Guard so a binding assigned before onCreate is kept and nothing is inflated twice.
        if (binding == null){
            // This reads only the direct superclass of the concrete class. A subclass that sits
            // behind another generic base, or passes a type variable, fails here or at the Class
            // cast with a ClassCastException.
            val type = javaClass.genericSuperclass as ParameterizedType
            for (argument in type.actualTypeArguments) {
                if (ViewBinding::class.java.isAssignableFrom(argument as Class<*>)){
                    // The first type argument that is a ViewBinding subtype wins. Its inflate
                    // method is invoked statically with only the layout inflater, so no parent
                    // view is attached.
                    val inflate = argument.findInflateMethod()
                    //反射获取到ViewBinding实例
                    val vb = inflate.invoke(null, layoutInflater) as VB
                    binding = vb
                    setContentView(vb.root)
                    break
                }
            }
            if (binding == null){
                // Reached when no type argument is a ViewBinding class. Startup stops here rather
                // than continuing with no content view.
                throw Exception("$this" + "ViewBinding is null")
            }
        }
    }

}
