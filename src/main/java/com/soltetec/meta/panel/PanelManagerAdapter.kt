/*
 * Declares a MultiTypeAdapter subclass that adds no members or behavior.
 */
package com.soltetec.meta.panel

import com.drakeet.multitype.MultiTypeAdapter

class PanelManagerAdapter : MultiTypeAdapter() {
}
