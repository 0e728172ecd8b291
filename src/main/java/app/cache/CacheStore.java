/*
 * Loads the pull-to-refresh message list from the banner API's RxJava 1 call, bridges it into an
 * RxJava 2 Observable and copies each server item into the belromex HomeMessageData. loadSource
 * supplies the data, and getHomeMessages hands out the inherited observe().
 */
package app.cache;

import com.belromex.common.data.HomeMessageData;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.entity.Result;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Cached pull-to-refresh messages for the belromex RefreshLottieHeader (through DataHolder). Same
 * request as app.repository.HomeMessageRepository (library "home.pull.refresh"), handed over to
 * RxJava 2 and to the belromex data class.
 */
public class CacheStore extends CacheRepository<List<HomeMessageData>> {

    @Override
    public Observable<List<HomeMessageData>> loadSource() {
        final rx.Observable<Result<List<com.sina.ggt.httpprovidermeta.data.HomeMessageData>>> source =
                HttpApiFactory.getBannerApi().getHomeMessageList("home.pull.refresh");
        return Observable.create(emitter -> {
            // Each RxJava 1 event is passed on: a null result or null data becomes an empty list,
            // and errors go through tryOnError, so an emitter that is already disposed does not
            // throw.
            rx.Subscription subscription = source.subscribe(
                    result -> emitter.onNext(convert(result == null ? null : result.data)),
                    emitter::tryOnError,
                    emitter::onComplete);
            // Disposing the RxJava 2 stream unsubscribes the RxJava 1 subscription, which stops
            // the request.
            emitter.setCancellable(subscription::unsubscribe);
        });
    }

    public Observable<List<HomeMessageData>> getHomeMessages() {
        return observe();
    }

    /** A missing list becomes an empty one (RxJava 2 emits no null). */
    private static List<HomeMessageData> convert(List<com.sina.ggt.httpprovidermeta.data.HomeMessageData> list) {
        List<HomeMessageData> out = new ArrayList<>();
        if (list == null) {
            return out;
        }
        for (com.sina.ggt.httpprovidermeta.data.HomeMessageData item : list) {
            // Null items are skipped, so a list [a, null, b] yields two entries.
            if (item == null) {
                continue;
            }
            HomeMessageData data = new HomeMessageData();
            data.id = item.id;
            data.libraryCode = item.libraryCode;
            data.content = item.content;
            data.createTime = item.createTime;
            data.updateTime = item.updateTime;
            out.add(data);
        }
        return out;
    }
}
