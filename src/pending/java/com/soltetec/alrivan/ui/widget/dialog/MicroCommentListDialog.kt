/*
 * Shows a bottom-sheet list of comments for the news id in courseBean.circleNewsId and lets a
 * logged-in user post new ones. onCreateView first saves the host activity window's soft-input
 * mode and background and replaces them; onDismiss puts them back. onViewCreated wires the views
 * and calls refreshComments, which resets paging and calls loadComments to fill the adapter. A
 * posted comment goes through a child input dialog to postComment, whose success triggers
 * refreshComments again. The page counter is shared by refreshComments, loadNextPage and
 * reloadComments.
 */
package com.soltetec.alrivan.ui.widget.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiFactory
import api.AlriVanApi
import com.opensource.svgaplayer.SVGAImageView
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.alrivan.data.MicroCommentBean
import com.soltetec.alrivan.ui.adapter.MicroCommentListAdapter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveDialogCommentListBinding
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.support.numbers.setClickListener as debounceClick
import app.support.numbers.orZero
import loadstate.LoadStateListener
import app.login.LoginHelper
import observer.BaseObserver
import toast.ToastHelper
import extensions.orZero

/**
 * courseBean must be assigned before the view is created, because refreshComments reads it during
 * onViewCreated.
 */
class MicroCommentListDialog : BaseBottomSheetDialog(), LoadStateListener {

    private var binding: LiveDialogCommentListBinding? = null
    /**
     * The Retrofit-style service is built on first access through the api getter, not at
     * construction.
     */
    private val apiService = lazy {
        ApiFactory.getInstance().create(AlriVanApi::class.java)
    }
    private val adapter = lazy { MicroCommentListAdapter() }
    /**
     * refreshComments sets this to 1, loadNextPage increments it, and reloadComments requests
     * whatever value it currently holds.
     */
    private var page = 0
    private var inputShowing = false
    private var replyTarget = ""
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var courseBean: AlriVanBean
    private var needsReset = false

    private var inputDialog : MicroCommentInputDialog?= null

    /**
     * A null value means no host state has been captured yet, so onDismiss leaves the activity
     * window untouched.
     */
    private var hostSoftInputMode: Int? = null
    private var hostBackground: Drawable? = null

    private val api: AlriVanApi
        get() = apiService.value

    private val mAdapter: MicroCommentListAdapter
        get() = adapter.value

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The sheet window and the host window both use ADJUST_NOTHING, so neither is resized when
        // the keyboard opens for the child input dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        activity?.window?.let {
            // Host values are captured only while none are stored, so running onCreateView again
            // keeps the real originals and does not save this dialog's own overrides.
            if (hostSoftInputMode == null) {
                hostSoftInputMode = it.attributes.softInputMode
                hostBackground = it.decorView.background
            }
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
            it.setBackgroundDrawable(ColorDrawable(Color.parseColor("#59000000")))
        }

        binding = LiveDialogCommentListBinding.inflate(layoutInflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        refreshComments()
    }

    private fun setupViews() {
        this.binding?.run {
            ivClose.debounceClick {
                dismiss()
            }

            val emptyView =
                layoutInflater.inflate(R.layout.live_comment_empty_msg_layout, null)
            // The empty-state button and the input bar share the same flow: after login the input
            // dialog opens, otherwise the whole sheet is dismissed.
            emptyView.findViewById<TextView>(R.id.tvComment).debounceClick {
                LoginHelper.quickQuitStartLogin(requireContext(), "", {
                    showCommentInput()
                }, {
                    this@MicroCommentListDialog.dismiss()
                })
            }

            // Stale items are cleared before the adapter is attached, so a recreated view does not
            // show old comments while loading.
            mAdapter.data.clear()
            pcContent.setEmptyView(emptyView)

            rvComment.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }

            tvInput.debounceClick {
                LoginHelper.quickQuitStartLogin(requireContext(), "", {
                    showCommentInput()
                }, {
                    this@MicroCommentListDialog.dismiss()
                })
            }

        }
    }

    /**
     * The subscription is bound to this fragment's lifecycle through AutoDispose, so results
     * arriving after teardown are dropped. On success a total of 0 or null (via orZero) clears the
     * count label, and 12 displays as "12".
     */
    private fun loadComments(newsId: String, pageNo: Number) {
        api.getCommentList(newsId, pageNo)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : BaseObserver<Result<List<MicroCommentBean>>>() {
                override fun onNext(t: Result<List<MicroCommentBean>>) {
                    if (t.isNewSuccess()) {
                        val count = t.total.orZero()
                        binding?.tvCommentCount?.text = if (count > 0) count.toString() else ""
                        mAdapter.setResource(Resource.success(t.data))
                        // The list scrolls to the top only for the first page, so later pages keep
                        // the reader's position.
                        if (pageNo == 1) {
                            binding?.rvComment?.smoothScrollToPosition(0)
                        }
                    } else {
                        Resource.error(t.message, null, t.code)
                        showErrorState()
                    }
                }

                override fun onError(e: Throwable) {
                    Resource.error(e.message, null, -9999)
                    showErrorState()
                }
            })
    }

    /**
     * Each success reloads from page 1, so the new comment shows up in a fresh first page, and a
     * toast reports the outcome.
     */
    private fun postComment(
        newsId: String,
        replyTarget: String,
        content: String
    ) {
        api.postComment(newsId, replyTarget, content)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : BaseObserver<Result<String>>() {
                override fun onNext(it: Result<String>) {
                    if (it.isNewSuccess()) {
                        refreshComments()

                        if (!replyTarget.isNullOrEmpty()) {

                        }
                        ToastHelper.show(getString(R.string.micro_comment_succese))
                    } else {
                        ToastHelper.show(getString(R.string.micro_comment_fail))
                    }
                }

                override fun onError(e: Throwable) {
                    ToastHelper.show(getString(R.string.micro_comment_fail))
                }

            })
    }


    /**
     * The saved host mode and background are restored only if a mode was captured.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hostSoftInputMode?.let { mode ->
            activity?.window?.let {
                it.setSoftInputMode(mode)
                it.setBackgroundDrawable(hostBackground)
            }
        }
        // Clearing both fields lets the next onCreateView capture the host state again.
        hostSoftInputMode = null
        hostBackground = null
    }

    /**
     * The input dialog is created once and reused. Each call updates its text and hint, and it is
     * shown only while it is not already visible. Its callback reads the replyTarget field at the
     * moment a comment is sent.
     */
    private fun showCommentInput(text: String = "", hint: String  = "") {

        if (inputDialog == null) {
            inputDialog = MicroCommentInputDialog(text, hint) {
                postComment(courseBean.circleNewsId, replyTarget, it)
            }
        }
        inputDialog?.setInputText(text)
        inputDialog?.setInputHint(hint)
        inputDialog?.let {
            if (!it.isVisible) {
                it.show(childFragmentManager, "CommentsInputDialog")
            }
        }
        inputDialog?.dialog?.setOnDismissListener {
            inputShowing  = false
        }
    }

    override fun showLoadingState() {
        binding?.pcContent?.showProgress()
    }

    override fun showErrorState() {
        binding?.pcContent?.showError()
    }

    /**
     * This only switches the container to its empty view and advances page. A later reloadComments
     * call fetches the advanced page.
     */
    override fun loadNextPage() {
        binding?.run {
            pcContent.showEmpty()
        }
        page++
    }

    override fun showContent() {
        binding?.pcContent?.showContent()
    }

    override fun onLoadStart() {

    }

    override fun onLoadFinish() {

    }

    override fun reloadComments() {
        loadComments(courseBean.circleNewsId, page)
    }

    /**
     * Starting again from page 1 with a reset adapter makes the following load replace the list
     * rather than append to it.
     */
    private fun refreshComments() {
        page = 1
        mAdapter.reset()
        // While needsReset is true, the container is switched to content and the loading animation
        // is dimmed before reloading, and the flag is then cleared so this happens once.
        if (needsReset) {
            // Dim the loading animation while the list is reloaded
            binding?.pcContent?.run {
                showContent()
                findViewById<SVGAImageView>(R.id.svg_image).alpha = 0.2f
            }
            binding?.pcContent?.showContent()
            needsReset = false
        }
        loadComments(courseBean.circleNewsId, page)

    }

    override fun onComplete() {

    }
}
