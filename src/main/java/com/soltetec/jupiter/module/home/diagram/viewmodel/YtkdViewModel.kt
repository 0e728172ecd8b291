/*
 * Holds one LiveData per news column and fills it from a single YtkdRepository that is created
 * lazily. getNewsList matches the column code against five SpecialColumnType codes and, inside
 * request, posts the repository result into that column's LiveData, which the UI reads through the
 * matching getter. The three-argument loadColumnNews always asks for data type 3 and posts to the
 * generic stream exposed by columnNewsLiveData. Calling again for the same column posts again to
 * the same LiveData, replacing the earlier value.
 */
package com.soltetec.jupiter.module.home.diagram.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.repository.YtkdRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.SpecialColumnType
import com.soltetec.jupiter.module.home.data.YtkdNewsInfo

class YtkdViewModel : LifecycleViewModel() {

    /**
     * Target of the three-argument loadColumnNews, whatever column code was requested; observers
     * read it through columnNewsLiveData.
     */
    private val newsLiveData = MutableLiveData<Resource<List<YtkdNewsInfo>>>()
    private val bannerLiveData = MutableLiveData<Resource<List<YtkdNewsInfo>>>()
    private val aguLiveData = MutableLiveData<Resource<List<YtkdNewsInfo>>>()
    private val caijingLiveData = MutableLiveData<Resource<List<YtkdNewsInfo>>>()
    private val chanyelianLiveData = MutableLiveData<Resource<List<YtkdNewsInfo>>>()
    private val jiyeLiveData = MutableLiveData<Resource<List<YtkdNewsInfo>>>()

    fun getBannerNews(): MutableLiveData<Resource<List<YtkdNewsInfo>>> = bannerLiveData

    fun getAguNews(): MutableLiveData<Resource<List<YtkdNewsInfo>>> = aguLiveData

    fun getCaijingNews(): MutableLiveData<Resource<List<YtkdNewsInfo>>> = caijingLiveData

    fun getChanyelianNews(): MutableLiveData<Resource<List<YtkdNewsInfo>>> = chanyelianLiveData

    val columnNewsLiveData: MutableLiveData<Resource<List<YtkdNewsInfo>>>
        get() = newsLiveData

    fun getJiyechangqingNews(): MutableLiveData<Resource<List<YtkdNewsInfo>>> = jiyeLiveData

    /**
     * 根据专栏Code获取新闻列表
     */
    fun loadColumnNews(mSpecialColumnCode: String, mColumnRedType: Int, mUserId: Long?, mNum: Int) =
        getNewsList(mSpecialColumnCode, mColumnRedType, mUserId, mNum)

    /**
     * Routes by exact code match: a code that matches none of the five branches starts no request
     * and posts nothing. Every branch passes the same arguments to the repository; only the
     * destination differs, e.g. the CAIJING code lands in caijingLiveData.
     */
    fun getNewsList(columnCode: String, dataType: Int, sortTimestamp: Long?, limit: Int) {
        when (columnCode) {
            SpecialColumnType.JFZG_APNG_BANNER.code -> {
                request {
                    val newsList = newsRepository().getNewsList(columnCode, dataType, sortTimestamp, limit)
                    // postValue can be called from any thread and hands the value to the main
                    // thread for observers.
                    bannerLiveData.postValue(newsList)
                }
            }
            SpecialColumnType.JFZG_APNG_AGU.code -> {
                request {
                    val newsList = newsRepository().getNewsList(columnCode, dataType, sortTimestamp, limit)
                    aguLiveData.postValue(newsList)
                }
            }
            SpecialColumnType.JFZG_APNG_CAIJING.code -> {
                request {
                    val newsList = newsRepository().getNewsList(columnCode, dataType, sortTimestamp, limit)
                    caijingLiveData.postValue(newsList)
                }
            }
            SpecialColumnType.JFZG_APNG_CHANYELIAN.code -> {
                request {
                    val newsList = newsRepository().getNewsList(columnCode, dataType, sortTimestamp, limit)
                    chanyelianLiveData.postValue(newsList)
                }
            }
            SpecialColumnType.JFZG_APNG_JIYECHANGQING.code -> {
                request {
                    val newsList = newsRepository().getNewsList(columnCode, dataType, sortTimestamp, limit)
                    jiyeLiveData.postValue(newsList)
                }
            }
        }
    }

    /**
     * Built on the first newsRepository call and then reused by every request of this view model.
     */
    private val repository = lazy { YtkdRepository() }
    protected fun newsRepository() = repository.value

    /**
     * 根据专栏Code获取新闻列表
     */
    fun loadColumnNews(columnCode: String, sortTimestamp: Long?, limit: Int) {
        request {
            // The data type is fixed at 3 here, whereas getNewsList takes it from the caller.
            val newsList = newsRepository().getNewsList(columnCode, 3, sortTimestamp, limit)
            newsLiveData.postValue(newsList)
        }
    }
}
