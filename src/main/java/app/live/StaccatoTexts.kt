/*
 * Holds a list of VirtualStaccatoItem entries as one value.
 */
package app.live

import com.soltetec.meta.data.VirtualStaccatoItem

class StaccatoTexts(val texts: List<VirtualStaccatoItem>)
