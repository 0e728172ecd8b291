/*
 * Supplies planet views to a BaseItemAdapter, taking item names either from two localized lists
 * split on "、" or, once set, from cloud data. Item text, count and view creation each check
 * whether the cloud list is empty and pick their source by that same test, so the three stay
 * consistent. setCloudList replaces the cloud data and notifies the adapter. Importance decides
 * how each PlanetView is built.
 */
package app.meta.planets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.support.adapter.BaseItemAdapter
import app.support.numbers.getColorCompat
import app.support.numbers.getStringById
import app.support.numbers.toIntOrZero
import com.soltetec.meta.R
import com.soltetec.meta.data.CloudInfo
import com.soltetec.planets.view.PlanetView

class PlanetAdapter(
    context: Context?
) : BaseItemAdapter() {

    private val planetsText = context?.getStringById(R.string.meta_home_planets)
    private val importantPlanetsText = context?.getStringById(R.string.meta_home_planets_important)
    /**
     * If the context was null, both lists stay null and the fallback item count comes from the
     * null size.
     */
    private val planetNameList = planetsText?.split("、")
    private val importantPlanetNameList = importantPlanetsText?.split("、")

    private var cloudInfos: List<CloudInfo> = emptyList()

    override fun getItemText(position: Int): String {
        return if (cloudInfos.isEmpty()) {
            planetNameList?.get(position) ?: ""

        } else {
            cloudInfos[position].name ?: ""
        }
    }


    override fun getItemCount(): Int {
        return if (cloudInfos.isEmpty()) {
            planetNameList?.size.toIntOrZero()

        } else {
            cloudInfos.size
        }
    }

    /**
     * View types cycle through 0 to 6; for example, position 9 gives type 2.
     */
    override fun getItemViewType(position: Int) =
        position % 7


    override fun createItemView(context: Context, position: Int, parent: ViewGroup?): View {
        val text = if (cloudInfos.isEmpty()) {
            planetNameList?.get(position) ?: ""

        } else {
            cloudInfos[position].name ?: ""
        }
        val isImportant = if (cloudInfos.isEmpty()) {
            // Without cloud data, an item is important when its name also appears in the
            // important-names list.
            importantPlanetNameList?.contains(text) == true

        } else {
            cloudInfos[position].run {
                // A cloud item is important when its type is 2 or 3, or when its type is 1 with
                // both importNum and core equal to 1. A type 1 item with core 0 is therefore not
                // important.
                if ((type == 3 || type == 2) || (type == 1 && importNum == 1 && core == 1)) {
                    true
                } else {
                    false
                }
            }
        }

        return PlanetView(
            context,
            isImportant
        ).apply {
            this.text = text
            setTextColor(context.getColorCompat(R.color.color_252263))
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Text, color and size are set when the view is created, so nothing is bound here.
     */
    override fun bindItemView(holder: View?, position: Int) {
    }

    fun isCloudListEmpty() = cloudInfos.isEmpty()

    fun setCloudList(cloudList: List<CloudInfo>) {
        cloudInfos = cloudList.filter {
            it.type == 1 || it.type == 2 || it.type == 3
        }.takeLast(40)
        notifyDataChanged()
    }
}
