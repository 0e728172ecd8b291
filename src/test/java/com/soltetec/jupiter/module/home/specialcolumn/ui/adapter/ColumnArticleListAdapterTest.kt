/*
 * Tests that article titles already read show dimmed. The MMKV store is reset and initialized
 * before each test, and rows are inflated under an AppCompat theme. Rows are created and bound by
 * calling the adapter directly, with no layout pass. saveReadCache records ids as a set, and every
 * bind reads that set again.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemColumnArticleListBinding
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnArticle
import com.soltetec.jupiter.module.home.specialcolumn.data.SpecialReadCacheManage
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Columns & articles: a column's article list dims the titles of articles already read. ColumnDetailsActivity
 * records an opened article in SpecialReadCacheManage, and ColumnArticleListAdapter reads that cache on each bind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class ColumnArticleListAdapterTest {

    /**
     * Rows are inflated under an AppCompat light theme rather than the bare application context.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    @Before
    fun initStore() {
        // The shadow is reset before MMKV is initialized, in that order and before each test,
        // ahead of any read-cache call.
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * Serves only as the parent for onCreateViewHolder; it is never measured or laid out.
     */
    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    /** One row as the list binds it: the adapter's own view holder, bound at [position]. */
    private fun row(adapter: ColumnArticleListAdapter, position: Int): ItemColumnArticleListBinding {
        // The identity check attaches the adapter once rather than on every row call.
        if (list.adapter !== adapter) list.adapter = adapter
        // Each call creates and binds a fresh holder, then wraps the holder's existing itemView
        // without inflating again.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return ItemColumnArticleListBinding.bind(holder.itemView)
    }

    @Test
    fun articlesOpenedFromTheColumnAreShownAsRead() {
        SpecialReadCacheManage.saveReadCache("n1")
        SpecialReadCacheManage.saveReadCache("n3")
        // Saving n1 a second time leaves a single entry, so the cache reads as the two-element set
        // {n1, n3}.
        SpecialReadCacheManage.saveReadCache("n1")
        assertEquals(setOf("n1", "n3"), SpecialReadCacheManage.getReadCache())

        val adapter = ColumnArticleListAdapter()
        // n1 is cached and n2 is not, so row 0 should show the read colour and row 1 the unread
        // one.
        adapter.setNewData(listOf(
            ColumnArticle(title = "早盘解读", showTime = null, newsId = "n1", sortTimestamp = null),
            ColumnArticle(title = "午间复盘", showTime = null, newsId = "n2", sortTimestamp = null),
        ))
        // Both colours are resolved through the same themed context the rows use.
        val read = ContextCompat.getColor(context, R.color.color_5E5E67)
        val unread = ContextCompat.getColor(context, R.color.color_FFFFFF)
        assertEquals("早盘解读", row(adapter, 0).subtitleText.text.toString())
        assertEquals(read, row(adapter, 0).subtitleText.currentTextColor)
        assertEquals("午间复盘", row(adapter, 1).subtitleText.text.toString())
        assertEquals(unread, row(adapter, 1).subtitleText.currentTextColor)

        // reading the second article dims it on the next bind
        SpecialReadCacheManage.saveReadCache("n2")
        // Because every call to row binds again, n2 turns dim without any refresh of the adapter's
        // data.
        assertEquals(read, row(adapter, 1).subtitleText.currentTextColor)
    }
}
