/*
 * Feeds reply texts to a list that seems endless: it reports Int.MAX_VALUE positions and maps each
 * one to a real entry by subtracting baseIndex and taking the remainder by the list size. setData
 * fixes baseIndex and the entries. Positions before baseIndex, and every position while the list
 * is empty, bind hidden. addDanMuItem puts a new entry into the slot two positions past the
 * current one, unless an entry with the same market, symbol and replyType already lies between the
 * two tracked slots, and then drops older copies of that key.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.danmu

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisibleOrGone
import com.soltetec.meta.R
import com.soltetec.meta.data.HomeDiagnosisDanmuBean

/**
 *  Description :    弹幕列表
 */
class DanMuAdapter(private val context: Context) : RecyclerView.Adapter<DanMuAdapter.DanMuHolder>() {

    private val items: MutableList<HomeDiagnosisDanmuBean> = mutableListOf()
    private var itemClickListener: ((View, HomeDiagnosisDanmuBean, Int) -> Unit)? = null
    /**
     * Scratch copy that addDanMuItem reads while it removes duplicates from items.
     */
    private val snapshot = mutableListOf<HomeDiagnosisDanmuBean>()

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    // 创建一个参与循环切换的起始下标
    private var baseIndex = 0

    override fun getItemCount(): Int {
        // 创建Integer.MAX_VALUE个子项，配合设置的基础下标，实现底层的伪无限循环，Java的int取值范围是正负21亿。
        return Int.MAX_VALUE
    }

    /**
     * Example: with baseIndex 100 and 5 entries, position 107 maps to 2, while position 98 gives
     * -2, which is why onBindViewHolder hides positions below baseIndex.
     */
    fun toDataPosition(itemPosition: Int): Int {
        return if (items.size == 0) {
            0
        } else {
            (itemPosition - baseIndex) % items.size
        }
    }

    class DanMuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameView: TextView? = itemView.findViewById(R.id.tvName)

    }

    fun getItemClickListener() = itemClickListener

    override fun onBindViewHolder(holder: DanMuHolder, position: Int) {

        if (items.isEmpty()) {
            holder.nameView?.setGone()
            return
        }

        if (position < baseIndex) {
            holder.nameView?.setGone()
            return
        }
        val dataPosition = toDataPosition(position)
        val model = items[dataPosition]
        holder.nameView?.text = model.reply ?: ""
        val content = model.reply
        holder.nameView?.setVisibleOrGone(!TextUtils.isEmpty(content))
        holder.nameView?.text = content ?: ""
        // The listener receives the data index, not the adapter position.
        holder.itemView.setClickListener {
            getItemClickListener()?.invoke(it, model, dataPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DanMuHolder {
        val v =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_home_diagnosis_danmu_view, parent, false)
        return DanMuHolder(v)
    }

    /**
     * 基础元素下标
     * @param index
     * @param list
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(index: Int, list: MutableList<HomeDiagnosisDanmuBean>?) {
        // index is the adapter position that shows items[0]; a null or empty list leaves every
        // position hidden.
        baseIndex = index
        items.clear()
        if (list.isNullOrEmpty().not()) {
            items.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    // 新增item
    fun addDanMuItem(
        nextIndex: Int,
        currIndex: Int,
        item: HomeDiagnosisDanmuBean
    ) {
        val position = currIndex + 2
        val size = items.size
        val insertDataPosition = toDataPosition(nextIndex + 2)
        val currDataPosition= toDataPosition(position)
        if (insertDataPosition == currDataPosition) {
            // Equal indexes happen with an empty list (both are 0), which skips the duplicate
            // check and inserts directly; otherwise the whole list is scanned.
            if (insertDataPosition >= size) {

            } else {
                items.forEach {
                    if (it.market == item.market && it.symbol == item.symbol && it.replyType == item.replyType) {
                        return
                    }
                }
            }
        } else {
            // When the insert slot comes before the current slot, the span between them is scanned
            // inclusively, e.g. 3..6 with 10 entries.
            if (insertDataPosition + 1 <= currDataPosition && currDataPosition < size) {
                for (i in insertDataPosition..currDataPosition) {
                    val it = items.getOrNull(i)
                    if (it != null) {
                        if (it.market == item.market && it.symbol == item.symbol && it.replyType == item.replyType) {
                            return
                        }
                    }
                }

            } else if (currDataPosition + 1 <= insertDataPosition && insertDataPosition < size) {
                for (i in insertDataPosition until  size) {
                    val it = items.getOrNull(i)
                    if (it != null) {
                        if (it.market == item.market && it.symbol == item.symbol && it.replyType == item.replyType) {
                            return
                        }
                    }
                }
                for (i in 0 until  currDataPosition) {
                    val it = items.getOrNull(i)
                    if (it != null) {
                        if (it.market == item.market && it.symbol == item.symbol && it.replyType == item.replyType) {
                            return
                        }
                    }
                }
            }
        }
        items.add(currDataPosition, item)
        snapshot.clear()
        snapshot.addAll(items)
        // Walking from the end keeps the snapshot indexes valid in items after each removeAt, so
        // every copy of the key except the new entry is removed.
        for (index in snapshot.size - 1 downTo 0) {
            val element = snapshot[index]
            if (element.market == item.market
                && element.symbol == item.symbol
                && element.replyType == item.replyType
                && index != currDataPosition
            ) {
                items.removeAt(index)
            }
        }
        // The item count never changes, so the affected positions are rebound instead of inserted.
        notifyItemRangeChanged(position, size)
    }

    fun setItemClickListener(listener: ((View, HomeDiagnosisDanmuBean, Int) -> Unit)?) {
        this.itemClickListener = listener
    }
}
