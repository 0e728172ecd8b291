/*
 * Shows a draggable floating icon on top of the host activity's content view while this fragment
 * is visible, built from the first entry of a remotely fetched icon list. onUserVisible starts a
 * request only when no float view exists, and the response callback either builds the view or
 * hides it when the list is null or empty. onUserInvisible saves the view's x/y into lastPosition
 * and hides it, and a later onUserVisible restores both visibility and position. onDestroyView
 * cancels any pending request and detaches the view, so the next visible cycle fetches again.
 */
package com.soltetec.newstar.support.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.base.DefaultResourceObserver
import app.config2.AppInfo
import app.obralia.HttpApiHolder
import app.image2.ImageLoader
import app.support.numbers.setGone as gone
import app.util3.DensityUtils
import app.util3.ScreenUtil
import com.nortevio.arch.NBLazyFragment
import com.nortevio.arch.widget.DragFloatView
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.entity.Result
import iconnav.openIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import presenter.BasePresenter2

@NBSInstrumented
abstract class BaseDirectDragFloatViewLazyFragment<T : BasePresenter2<*, *>> : NBLazyFragment<T>() {
    private var dragFloatView: DragFloatView? = null
    private var disposable: Disposable? = null
    private var iconVisible = false

    /**
     * Saved x and y of the float view; -1f in the x slot means no saved position, so
     * showFirstBanner uses the default spot.
     */
    private val lastPosition = floatArrayOf(-1f, -1f)

    abstract fun getStock(): Stock?

    abstract fun getRequestParam(): String?

    @SuppressLint("AutoDispose")
    private fun requestIconList() {
        // Cancels any earlier in-flight request, so only the latest response can build the view.
        disposeRequest()
        disposable = HttpApiHolder.obraLiaHolder.get().getIconList(AppInfo.getAppKey(), getRequestParam() ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<List<IconListInfo>>>() {
                override fun onNext(it: Result<List<IconListInfo>>) {
                    val data = it.data
                    if (data != null) {
                        if (data.isNotEmpty()) {
                            showFirstBanner(data[0])
                        } else {
                            hideFloatView()
                        }
                    } else {
                        hideFloatView()
                    }
                    // Set after every response, even an empty one; onUserVisible uses it to decide
                    // whether an existing view is made visible again.
                    iconVisible = true
                }
            })
    }

    private fun hideFloatView() {
        dragFloatView?.visibility = View.GONE
    }

    private fun showFirstBanner(iconInfo: IconListInfo) {
        // If the fragment was hidden before the response arrived, no view is built, dragFloatView
        // stays null and the next onUserVisible requests again.
        if (!isVisible) {
            return
        }
        val rootView = requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Detaches any earlier view and clears the saved position, so a rebuilt banner always
        // starts at the default spot.
        dragFloatView?.apply {
            visibility = View.GONE
            rootView.removeView(this)
            dragFloatView = null
            //重新显示恢复初始位置
            lastPosition[0] = -1f
            lastPosition[1] = -1f
        }

        dragFloatView = DragFloatView(requireContext())
        val adBannerHeight = DensityUtils.dpToPx(requireContext(), 230f)
        ImageLoader.load(iconInfo.iconUrl, dragFloatView!!.ivAdView)
        dragFloatView!!.ivAdView.scaleType = ImageView.ScaleType.FIT_XY
        rootView.addView(dragFloatView)
        // Default spot: x = screen width minus cusWidth (right edge); y = screen height minus
        // 230dp, e.g. 1920px − 690px at density 3 gives y = 1230.
        if (lastPosition[0] == -1f) {
            //初始位置屏幕下半部分
            dragFloatView!!.y = (ScreenUtil.getScreenHeight() - adBannerHeight).toFloat()
            dragFloatView!!.x = ScreenUtil.getScreenWidth()-dragFloatView!!.cusWidth
        } else {
            dragFloatView!!.x = lastPosition[0]
            dragFloatView!!.y = lastPosition[1]
        }
        dragFloatView!!.setOnClickListener {
            openIcon(requireContext(), iconInfo, getStock(), "other", "market_page", 0)
        }

        dragFloatView!!.ivClose.setOnClickListener {
            // Close only hides the view, which stays attached; because iconVisible is true, the
            // next onUserVisible shows it again.
            dragFloatView!!.gone()
        }
    }

    private fun disposeRequest() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        dragFloatView?.let {
            // Remembers where the user dragged the view so onUserVisible can put it back there.
            lastPosition[0] = it.x
            lastPosition[1] = it.y
        }
        hideFloatView()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        if (dragFloatView == null) {
            requestIconList()
        } else {
            dragFloatView?.apply {
                visibility = if (iconVisible) View.VISIBLE else View.GONE
                val location = IntArray(2)
                getLocationInWindow(location)
                // Restores the position saved in onUserInvisible; while x is -1f, the view keeps
                // its current coordinates.
                if (lastPosition[0] != -1f) {
                    x = lastPosition[0]
                    y = lastPosition[1]
                }
            }
        }
    }

     open override fun onDestroyView() {
        disposeRequest()
        // Removes the view from whatever parent it was added to, so it does not stay on the
        // activity after this fragment's view is gone.
        dragFloatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        dragFloatView = null
        super.onDestroyView()
    }

}
