/*
 * Holds a nullable list of AlriVanBean items; courses can be reassigned after creation.
 */
package meta.home

import com.soltetec.base.data.AlriVanBean

class AlriVanListEvent(var courses: List<AlriVanBean>?)
