/*
 * Popup shown above its anchor with a transparent background; tapping the time view closes it, and
 * closing disposes the subscription a caller stored in disposable.
 */
package com.soltetec.meta.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaPopNewRecommendBinding
import io.reactivex.disposables.Disposable
import razerdp.basepopup.BasePopupWindow
import app.support.numbers.setClickListener
import support.setClickListener

class MetaNewRecommendPop : BasePopupWindow {
    private var binding: MetaPopNewRecommendBinding? = null
    /**
     * Assigned by callers. onDismiss disposes it, so the subscription stops when the popup closes;
     * a null value is skipped.
     */
    var disposable: Disposable? = null

    constructor(context: Context?) : super(context) {
        setContentView(R.layout.meta_pop_new_recommend)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = MetaPopNewRecommendBinding.bind(contentView)
        setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setPopupGravity(Gravity.TOP)
        setBackgroundColor(0)
        binding?.time?.setClickListener {
            this.dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        disposable?.dispose()
    }
}
