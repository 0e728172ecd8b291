/*
 * A typed list of DownloadVideoBeanItem; each override only forwards to ArrayList, so it behaves
 * as a plain ArrayList.
 */
package com.soltetec.meta.data

class DownloadVideoBean : ArrayList<DownloadVideoBeanItem>(){
    override fun contains(element: DownloadVideoBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DownloadVideoBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DownloadVideoBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * The parameter named element is an index, so this removes by position, while remove below
     * removes by equality.
     */
    override fun removeAt(element: Int): DownloadVideoBeanItem {
        return super.removeAt(element)
    }

    override fun remove(element: DownloadVideoBeanItem): Boolean {
        return super.remove(element)
    }
}
