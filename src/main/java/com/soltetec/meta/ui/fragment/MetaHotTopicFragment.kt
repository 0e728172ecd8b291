/*
 * Hot-topic card fragment that reads a MetaHotTopicBean from its arguments, shows the topic title
 * and loads the bean's first image into the card through Glide. The load goes through an
 * ImageTarget, which writes into this fragment's binding and calls back into the fragment once the
 * drawable is set. Create the fragment with newInstance so the bundle key matches the one
 * initViews reads.
 */
package com.soltetec.meta.ui.fragment

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.soltetec.meta.data.MetaHotTopicBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaHotTopicBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import headers.toGlideUrl
import app.navigation.optionalArgument
import extensions.dp
import app.support.numbers.getScreenWidth

class MetaHotTopicFragment : ChartCardTitleFragment<ChartCardTitleViewModel, FragmentMetaHotTopicBinding>() {

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * Null until initViews runs, and it stays null when no bean was passed.
     */
    var topicBean: MetaHotTopicBean? = null

    override fun initViews() {
        // The bean is read before the isAdded check, so topicBean is set even when the view work
        // is skipped.
        topicBean = arguments?.getParcelable("meta_hot_topic_bean")
        if (!isAdded) return
        withViewBinding {
            // Only the first image is loaded. A null or empty list leaves the image view as it
            // was.
            topicBean?.imageList?.takeIf { it.isNotEmpty() }?.run {
                // The requested size is the screen width minus 48 dp, by 172 dp. For example, on a
                // 1080 px screen where dp converts at density 3, this gives 1080 - 144 = 936 by
                // 516 px.
                val option = RequestOptions().override(
                    requireContext().getScreenWidth() - 48.dp,
                    172.dp
                ).skipMemoryCache(true)
                // Glide is bound to the fragment, so the load follows the fragment's lifecycle,
                // not the activity's.
                Glide.with(this@MetaHotTopicFragment).asDrawable().format(DecodeFormat.PREFER_ARGB_8888)
                    .load(this[0].toGlideUrl())
                    .apply(option).skipMemoryCache(true)
                    .into(ImageTarget(this@withViewBinding, this@MetaHotTopicFragment, ivCardImage))
            }
            // The title is set whether or not an image exists.
            topicBean?.let { tvCardIntro.text = it.topicTitle }
        }
    }

    companion object {
        fun newInstance(
            hotTopicBean: MetaHotTopicBean?,
            zalriTiaChat: ZalriTiaChat?
        ) =
            MetaHotTopicFragment().apply {
                val bundle = Bundle()
                // This key must stay identical to the one read in initViews, or topicBean will be
                // null.
                bundle.putParcelable("meta_hot_topic_bean", hotTopicBean)
                arguments = bundle
                mZalriTiaChat = zalriTiaChat
            }
    }
}
