/*
 * Drives image-based stock recognition. openAlbum lets the user pick one to three images, and the
 * result goes to setLocalMediaList, which clears the cut flag and calls requestStockList. openCrop
 * hands the picked images to the cropper, and setCutInfoList sets the cut flag and requests again
 * with the cropped files. requestStockList Base64-encodes the chosen images, posts them, flattens
 * the reply into Stock objects, and publishes stockList and pageStatus. syncStockList separately
 * uploads the user's optional-stock groups as JSON when logged in.
 */
package com.soltetec.newstar.module.stockrecognition.model

import com.luck.picture.lib.basic.PictureSelector
import android.app.Activity
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.luck.picture.lib.config.SelectMimeType
import com.lorneza.data.Stock
import com.luck.picture.lib.entity.LocalMedia
import com.soltetec.base.config.delegate.BaseApplication
import com.soltetec.newstar.module.quote.optional.manager.GroupStockList
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.stockrecognition.StockRecognitionBean
import com.sina.ggt.httpprovider.data.stockrecognition.StockRecognitionParamForm
import com.sina.ggt.sensorsdata.track
import com.yalantis.ucrop.model.CutInfo
import picselect.GlideEngine
import rx.Subscription
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import util.NetworkUtils
import app.optional.OptionalStockManager
import picselect.CropHelper
import picselect.PickerEngine
import app.picselect.PickerStyles
import rx.schedulers.Schedulers
import resource.ui.ApiException
import app.base.ResultSubscriber
import app.config2.AppInfo
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import com.alibaba.fastjson.JSON
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalBean
import com.sina.ggt.httpprovider.data.optional.optionalManager.RequestOptionalGroups
import java.util.ArrayList

class StockRecognitionViewModel : ViewModel() {

    /**
     * Holds only the latest recognition request. It is unsubscribed before each new request and in
     * onCleared.
     */
    private var stockListSub: Subscription? = null
    /**
     * Holds the latest sync call. It is replaced on every syncStockList call and is not cancelled
     * in onCleared.
     */
    private var syncStockListSub: Subscription? = null

    private val mutableLocalMediaList = MutableLiveData<List<LocalMedia>>()
    val localMediaList: LiveData<List<LocalMedia>> = mutableLocalMediaList
    private val mutableStockList = MutableLiveData<List<Stock>>()
    val stockList: LiveData<List<Stock>> = mutableStockList
    private val mutableCutInfoList = MutableLiveData<List<CutInfo>>()
    val cutInfoList: LiveData<List<CutInfo>> = mutableCutInfoList
    /**
     * Carries one of the PAGE_STATUS_ constants below.
     */
    private val mutablePageStatus = MutableLiveData<Int>()
    val pageStatus: LiveData<Int> = mutablePageStatus
    /**
     * Set to true by setCutInfoList and to false by setLocalMediaList, and read by
     * requestStockList to choose between cropped and original images. A null value before either
     * call counts as false.
     */
    private val isCutRequest = MutableLiveData<Boolean>()

    companion object {
        const val PAGE_STATUS_NORMAL = 0
        const val PAGE_STATUS_PROGRESS = 1
        const val PAGE_STATUS_EMPTY = 2
        const val PAGE_STATUS_ERROR = 3
    }

    /**
     * 股票集合list
     */
    private fun convertToStock(list: List<StockRecognitionBean?>): List<Stock> {
        // Skips null beans and any bean whose Symbol, Exchange, Market or Name is null or empty,
        // keeping the input order. For example, [full A, null, B without Name] yields just [A].
        val stockList = arrayListOf<Stock>()
        list.forEach {
            if (it != null) {
                val symbol = it.Symbol
                val exchange = it.Exchange
                val market = it.Market
                val name = it.Name
                if (symbol.isNullOrEmpty() || exchange.isNullOrEmpty() || market.isNullOrEmpty() || name.isNullOrEmpty()) {
                    return@forEach
                }
                val stock = Stock()
                stock.symbol = it.Symbol
                stock.exchange = it.Exchange
                stock.market = it.Market
                stock.name = it.Name
                stockList.add(stock)
            }
        }
        return stockList
    }

    /**
     * 剪切的图片String列表
     */
    private fun getCutImageStringList(list: List<CutInfo>): List<String> {
        // Produces one entry per CutInfo, encoded from cutPath. A path that cannot be read yields
        // "", so the output length always equals the input length.
        val imageStringList = arrayListOf<String>()
        list.forEach {
            imageStringList.add(imageToBase64(it.cutPath))
        }
        return imageStringList
    }

    /**
     * 图片文件的String列表
     */
    private fun getImageStringList(list: List<LocalMedia>): List<String> {
        // As with cropped images, an unreadable file adds "" rather than being dropped, so the
        // entries still line up with the picked images.
        val imageStringList = arrayListOf<String>()
        list.forEach {
            // Uses compressPath and falls back to realPath when it is null, the same order openCrop uses.
            var imagePath = it.compressPath
            if (imagePath == null) {
                imagePath = it.realPath
            }
            imageStringList.add(imageToBase64(imagePath))
        }
        return imageStringList
    }

    /**
     * 将图片文件转成String
     */
    private fun imageToBase64(imagePath: String): String {
        // Returns "" for an empty path or for any exception while reading. NO_WRAP keeps the
        // Base64 output on a single line. The finally block closes the stream on both the success
        // and failure paths.
        if (TextUtils.isEmpty(imagePath)) {
            return ""
        }
        var imgFile: InputStream? = null
        try {
            imgFile = FileInputStream(imagePath)
            val bytes = ByteArray(imgFile.available())
            imgFile.read(bytes)
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            imgFile?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return ""
    }

    /**
     * Allows images only (no video, GIF or camera), between one and three per pick. A confirmed
     * pick goes straight to setLocalMediaList and so triggers recognition, while cancelling
     * changes nothing.
     */
    fun openAlbum(fragment: Fragment) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PickerStyles.uiConfig)
            .setCompressEngine(PickerEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isPageStrategy(true)
            .setSelectionMode(2)
            .isPreviewImage(true)
            .isPreviewVideo(false)
            .isDisplayCamera(false)
            .isOriginalControl(false)
            .isPreviewFullScreenMode(true)
            .isGif(false)
            .isDirectReturnSingle(false)
            .setMaxSelectNum(3)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isMaxSelectEnabledMask(true)
            .isEmptyResultReturn(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    setLocalMediaList(result)
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Does nothing when no images are picked. Each LocalMedia becomes a CutInfo whose path is
     * compressPath, falling back to realPath, while realPath is also copied on its own.
     */
    fun openCrop(activity: Activity) {
        val value = mutableLocalMediaList.value
        if (value.isNullOrEmpty()) {
            return
        }
        val list = ArrayList<CutInfo>()
        for (i in value.indices) {
            val cutInfo = CutInfo()
            cutInfo.id = value[i].id
            var imagePath = value[i].compressPath
            if (imagePath == null) {
                imagePath = value[i].realPath
            }
            cutInfo.path = imagePath
            cutInfo.imageWidth = value[i].width
            cutInfo.imageHeight = value[i].height
            cutInfo.mimeType = value[i].mimeType
            cutInfo.duration = value[i].duration
            cutInfo.realPath = value[i].realPath
            list.add(cutInfo)
        }
        track("enter_identification_picture_page_reidentification_page")
        CropHelper.startCrop(activity, list)
    }

    /**
     * 识别图片中的股票
     */
    fun requestStockList() {
        // The Base64 encoding below runs synchronously on the calling thread. Only the network
        // call and the map step run on the io scheduler.
        setPageStatus(PAGE_STATUS_PROGRESS)
        val recognitionParamForm = StockRecognitionParamForm(
            if (isCutRequest.value == true) {
                getCutImageStringList(mutableCutInfoList.value ?: ArrayList<CutInfo>())
            } else {
                getImageStringList(mutableLocalMediaList.value ?: ArrayList<LocalMedia>())
            }
        )
        // Cancelling the previous request keeps a slower, older reply from overwriting the list of
        // a newer one.
        stockListSub?.unsubscribe()
        stockListSub = HttpApiFactory.getStockRecognitionApi()
            .recognitionStock(recognitionParamForm)
            .subscribeOn(Schedulers.io())
            .map { beans ->
                val list = arrayListOf<Stock>()
                // The reply is a list of lists, which is filtered and concatenated with null inner
                // lists treated as empty. For example, [[A, B], null, [C]] becomes [A, B, C].
                if (!beans.isNullOrEmpty()) {
                    beans.forEach { list.addAll(convertToStock(it ?: ArrayList())) }
                }
                list
            }
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<List<Stock>>() {
                // On failure the list is cleared, and the status is EMPTY when a network is
                // available, otherwise ERROR.
                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                    track("enter_identification_picture_page_result_page", "title" to "resultpage", "status" to "not_null")
                    setStockList(arrayListOf())
                    setPageStatus(
                        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            PAGE_STATUS_EMPTY
                        } else {
                            PAGE_STATUS_ERROR
                        }
                    )
                }

                // An empty or null result gives PAGE_STATUS_EMPTY with an empty list, and anything
                // else gives PAGE_STATUS_NORMAL.
                override fun onNext(t: List<Stock>?) {
                    track("enter_identification_picture_page_result_page", "title" to "resultpage", "status" to (if (t.isNullOrEmpty()) "not_null" else "null"))
                    setStockList(t ?: arrayListOf())
                    setPageStatus(if (t.isNullOrEmpty()) PAGE_STATUS_EMPTY else PAGE_STATUS_NORMAL)
                }

            })
    }

    /**
     * A null input is stored as an empty list. The flag must be set before requestStockList, which
     * reads it to choose the image source.
     */
    fun setCutInfoList(cutInfoList: List<CutInfo>?) {
        mutableCutInfoList.value = cutInfoList ?: arrayListOf()
        setCutRequest(true)
        requestStockList()
    }

    fun setCutRequest(flag: Boolean) {
        isCutRequest.value = flag
    }

    override fun onCleared() {
        super.onCleared()
        // The optional sync is left running: the import starts it just before the page closes.
        stockListSub?.unsubscribe()
    }

    /**
     * The same pattern as setCutInfoList, but it selects the original images.
     */
    fun setLocalMediaList(localMediaList: List<LocalMedia>?) {
        mutableLocalMediaList.value = localMediaList ?: arrayListOf()
        setCutRequest(false)
        requestStockList()
    }

    fun setPageStatus(status: Int) {
        mutablePageStatus.value = status
    }

    fun setStockList(stockList: List<Stock>?) {
        mutableStockList.value = stockList ?: arrayListOf()
    }

    /**
     * The previous sync is cancelled even when logged out, in which case nothing new starts. The
     * reply is not used.
     */
    fun syncStockList() {
        syncStockListSub?.unsubscribe()
        if (!AppInfo.isLoggedIn()) { //未登录不请求
            return
        }
        val list: List<GroupStockList> = OptionalStockManager.toGroupStockLists(OptionalStockManager.getGroupNames())
        val syncStr = getSyncString(list)
        syncStockListSub = HttpApiFactory.getNewStockApi()
            .syncOptionals(AppInfo.getToken(), syncStr, AppInfo.getAppSource())
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Result<Any>>() {
                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                }

                override fun onNext(optionalResult: Result<Any>) {
                }
            })
    }

    /**
     * Builds one RequestOptionalGroups per group in the given order, copying the name and id, and
     * maps each stock's fields onto an OptionalBean. A group with a null or empty stock list gets
     * an empty list rather than null.
     */
    private fun getSyncString(list: List<GroupStockList>): String {
        val groupList = ArrayList<RequestOptionalGroups>()
        for (i in list.indices) {
            //自选分组
            val group = list[i]
            //自选分组内的股票
            val stockList = group.stockList
            val groups = RequestOptionalGroups()
            groups.groupName = group.groupName
            groups.groupId = group.id
            val optionalBeanList = ArrayList<OptionalBean>()
            if (!stockList.isNullOrEmpty()) {
                for (stock in stockList) {
                    val optionalBean = OptionalBean()
                    optionalBean.eicode = stock.ei
                    optionalBean.exchange = stock.exchange
                    optionalBean.securityMarket = stock.market
                    optionalBean.securityNo = stock.symbol
                    optionalBean.securityName = stock.name
                    optionalBean.optionalPrice = stock.optionalPrice
                    optionalBean.createTime = stock.createTime
                    optionalBeanList.add(optionalBean)
                }
            }
            groups.stockList = optionalBeanList
            groupList.add(groups)
        }
        // Serializes, reparses into a JSON array and serializes again; the result is a JSON array
        // string, "[]" for an empty list.
        val jsonArray = JSON.parseArray(JSON.toJSONString(groupList))
        return jsonArray.toJSONString()
    }
}
