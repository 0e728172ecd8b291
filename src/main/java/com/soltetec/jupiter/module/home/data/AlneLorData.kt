/*
 * A list of AlneLorDataS whose overrides all pass straight to ArrayList, plus a remove-by-index
 * call that forwards to removeAt.
 */
package com.soltetec.jupiter.module.home.data

class AlneLorData : ArrayList<AlneLorDataS>() {
    override val size: Int
        get() = super.size

    override fun contains(element: AlneLorDataS): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AlneLorDataS): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AlneLorDataS): Int {
        return super.lastIndexOf(element)
    }

    /**
     * JvmName keeps this apart from the inherited JVM remove(int), which Kotlin exposes as
     * removeAt.
     */
    @JvmName("removeByIndex")
    fun remove(index:Int):AlneLorDataS{
        return removeAt(index)
    }

    override fun remove(element: AlneLorDataS): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AlneLorDataS {
        return super.removeAt(index)
    }

}
