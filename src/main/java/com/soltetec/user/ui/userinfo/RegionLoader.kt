/*
 * Success callback for the region request. It caches the returned data in the view model and hands
 * the top-level area list to the activity as regionList. For each area it then appends one list of
 * its children's names to activity.cityList, which the picker uses as its second column. The
 * entries are appended, so cityList[i] lines up with regionList[i] only while cityList starts out
 * empty.
 */
package com.soltetec.user.ui.userinfo

import com.soltetec.base.framework.Resource
import com.soltetec.user.data.RegionWrapper

internal class RegionLoader(
        private val resource: Resource<RegionWrapper>,
        private val viewModel: UserInfoViewModel,
        private val activity: UserInfoActivity
) : Function0<Unit> {

    override fun invoke() {
        val data = resource.data
        val myRegions = data.areaList
        viewModel.cacheRegion(data)
        activity.regionList = myRegions
        val size = myRegions.size

        for (i in 0 until size) {
            val cityList = ArrayList<String>()
            val cityCountList = ArrayList<ArrayList<String>>()
            // childrenList!! throws if an area or city has null children; a null child name
            // becomes an empty string.
            val cityCount = myRegions[i].childrenList!!.size

            for (j in 0 until cityCount) {
                val myRegions1 = myRegions[i].childrenList!![j].name ?: ""
                cityList.add(myRegions1)
                val centerList = ArrayList<String>()
                val centerCount = myRegions[i].childrenList?.get(j)?.childrenList!!.size
                for (k in 0 until centerCount) {
                    val myCenter = myRegions[i].childrenList?.get(j)?.childrenList?.get(k)?.name
                            ?: ""
                    centerList.add(myCenter)
                }
                cityCountList.add(centerList)
            }
            activity.cityList.add(cityList)
        }
    }
}
