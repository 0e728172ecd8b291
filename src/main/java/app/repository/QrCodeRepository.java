/*
 * Pairs a cache type that has no remote source with a chain of static QR-code display overloads.
 * Each overload fills in defaults and delegates to the next, ending in showQrCodeInternal.
 */
package app.repository;

import android.content.Context;

import rx.Observable;
import com.soltetec.base.navigation.wechat.data.QrCodeAndUrl;

/**
 * Desc:(Java这里定义的一个`QrCodeRepository`类，继承自`CacheRepository`类，并且指定了泛型类型为`QrCodeAndUrl`。)
 */
public class QrCodeRepository extends CacheRepository<QrCodeAndUrl> {

    /**
     * 没有远程数据源，基类因此返回空的数据流
     */
    @Override
    public Observable<QrCodeAndUrl> fetchRemoteData() {
        // Returning null makes fetchRemote emit an empty stream, so loadData yields only a value
        // stored earlier through setCachedData.
        return null;
    }

    public static void showQrCodeByType(Context context, int callbackId, String qrcode) {
        // Passes qrcodeType -1 and viewId 0. showQrCode then adds an empty title, and
        // showQrCodeWithText adds a null mobile.
        QrCodeRepository.showQrCode(context, -1, callbackId, qrcode, 0);
    }

    public static void showQrCode(Context context, int qrcodeType, final int callbackId, final String mUrlQrcode,int viewId) {
        showQrCodeWithText(context,qrcodeType,"",callbackId,mUrlQrcode,viewId);
    }


    public static void showQrCodeWithText(Context context, int qrcodeType, String titleText, final int callbackId, final String mUrlQrcode, int viewId) {
        showQrCodeInternal(context,qrcodeType,titleText,callbackId,mUrlQrcode,viewId,null);

    }
    public static void showQrCodeInternal(Context context, int qrcodeType, String titleText,final int callbackId, final String mUrlQrcode, int viewId,String mobile) {

    }



}
