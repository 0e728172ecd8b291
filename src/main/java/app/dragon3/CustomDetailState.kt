/*
 * Load states: Idle, Empty and Failure carry nothing, Nodiff carries an Int, and Success carries
 * nullable CustomBusiDetailData.
 */
package app.dragon3

import com.sina.ggt.httpprovider.data.dragon.CustomBusiDetailData

sealed class CustomDetailState {
    object Idle : CustomDetailState()
    object Empty : CustomDetailState()
    object Failure : CustomDetailState()
    data class Nodiff(val data: Int) : CustomDetailState()
    data class Success(val data: CustomBusiDetailData?) : CustomDetailState()
}
