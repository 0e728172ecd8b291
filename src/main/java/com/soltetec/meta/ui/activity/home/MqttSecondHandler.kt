/*
 * Passes an MQTT message to the fragment's listener; nothing happens without one.
 */
package com.soltetec.meta.ui.activity.home

import com.soltetec.meta.data.MqttVirtual

internal class MqttSecondHandler(private val fragment: MetaVirtualMainFragment) {
    fun invoke(mqtt: MqttVirtual) {
        fragment.metaListener?.onMqttMessage(mqtt)
    }
}
