/*
 * Enumerates dynamic configuration keys, each paired with a readable description.
 */
package com.sina.ggt.httpprovider.data.launcher

enum class DynamicConfigurationType(var type: String, var description:String) {
    URANUS_INDEX_AMBITION_VIDEO_URL("uranus_index_ambition_video_url","志量N型视频介绍地址");
}
