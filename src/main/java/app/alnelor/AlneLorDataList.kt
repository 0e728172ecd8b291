/*
 * Wraps a list of AlneLorDataItem records in one read-only holder.
 */
package app.alnelor

import com.soltetec.jupiter.module.home.data.AlneLorDataItem

class AlneLorDataList(val items: List<AlneLorDataItem>)
