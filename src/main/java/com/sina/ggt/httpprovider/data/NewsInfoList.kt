/*
 * Carries one page of news: a count, the mutable item list and optional subject groupings.
 */
package com.sina.ggt.httpprovider.data

data class NewsInfoList @JvmOverloads constructor(val count: Int,
                                                  var newsList: MutableList<NewsInfo>,
                                                  val videoSubject: NewsSubjectInfo?,
                                                  val vipsSubject: NewsSubjectInfo?){

    /**
     * Starts null and can be set only inside this class.
     */
    var clsSubject: NewsSubjectInfo? = null
        private set
}
