package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.stockrecognition.StockRecognitionBean;
import com.sina.ggt.httpprovider.data.stockrecognition.StockRecognitionParamForm;

import rx.Observable;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 智能识股接口
 */
public interface StockRecognitionApi {

    /**
     * 识别股票列表
     */
    @POST("img_search")
    Observable<List<List<StockRecognitionBean>>> recognitionStock(@Body StockRecognitionParamForm param);

}
