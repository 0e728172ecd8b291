/*
 * Runs the same search query through three independent slots, each with its own method, Disposable
 * field and observer class, so up to three requests can be in flight at once. Each slot runs the
 * request on the IO scheduler, delivers on the main thread, and reduces the response to either
 * onSuccess with data or onFailure. Calling a slot again disposes its earlier request first, so
 * only the latest call per slot reports back.
 */
package search2

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import resource.ui.CallbackObserver
import w8.BaseRepository

class SearchResultLoader : BaseRepository() {

  /**
   * Holds the running subscription of searchFirst; it is replaced on each call.
   */
  var firstDisposable: Disposable? = null
  var secondDisposable: Disposable? = null
  var thirdDisposable: Disposable? = null

  /**
   * 第一次搜索请求
   */
  fun searchFirst(
      type: String,
      keyword: String,
      page: Int,
      pageSize: Int,
      markets: String,
      instCategory: String,
      onSuccess: ((newSearchResult: NewSearchResult) -> Unit)?,
      onFailure: (() -> Unit)?
  ) {
    // Disposing first stops a stale response for this slot from reaching callbacks after a newer
    // query was sent; the other two slots are untouched.
    firstDisposable?.dispose()
    // The fixed "2", "" and null arguments are the same in all three slots, so the slots differ
    // only in which observer and field they use.
    firstDisposable = HttpApiFactory.getFeatureNewQuoteRx2()
      .querySearchResult(
        type,
        keyword,
        page,
        pageSize,
        markets,
        instCategory,
        "2",
        "",
        null
      ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(FirstSearchObserver(onSuccess, onFailure))
  }

  /**
   * 第二次搜索请求
   */
  fun searchSecond(
      type: String,
      keyword: String,
      page: Int,
      pageSize: Int,
      markets: String,
      instCategory: String,
      onSuccess: ((newSearchResult: NewSearchResult) -> Unit)?,
      onFailure: (() -> Unit)?
  ) {
    secondDisposable?.dispose()
    secondDisposable = HttpApiFactory.getFeatureNewQuoteRx2()
      .querySearchResult(
        type,
        keyword,
        page,
        pageSize,
        markets,
        instCategory,
        "2",
        "",
        null
      ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(SecondSearchObserver(onSuccess, onFailure))
  }

  /**
   * 第三次搜索请求
   */
  fun searchThird(
      type: String,
      keyword: String,
      page: Int,
      pageSize: Int,
      markets: String,
      instCategory: String,
      onSuccess: ((newSearchResult: NewSearchResult) -> Unit)?,
      onFailure: (() -> Unit)?
  ) {
    thirdDisposable?.dispose()
    thirdDisposable = HttpApiFactory.getFeatureNewQuoteRx2()
      .querySearchResult(
        type,
        keyword,
        page,
        pageSize,
        markets,
        instCategory,
        "2",
        "",
        null
      ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(ThirdSearchObserver(onSuccess, onFailure))
  }

  /**
   * Maps one response to one callback: onSuccess only when isNewSuccess is true and data is
   * non-null, onFailure otherwise.
   */
  class FirstSearchObserver(
      private val onSuccess: ((newSearchResult: NewSearchResult) -> Unit)?,
      private val onFailure: (() -> Unit)?
  ) : CallbackObserver<Result<NewSearchResult>>() {

    override fun onNext(t: Result<NewSearchResult>) {
      if (t.isNewSuccess) {
        t.data?.let {
          onSuccess?.invoke(it)
          // Returning here keeps onFailure from also firing after a successful delivery.
          return
        }
      }
      onFailure?.invoke()
    }

    /**
     * Any upstream error also ends in onFailure; the Throwable is not passed on.
     */
    override fun onError(e: Throwable) {
      onFailure?.invoke()
    }
  }

  /**
   * Same mapping as FirstSearchObserver; used by searchSecond.
   */
  class SecondSearchObserver(
      private val onSuccess: ((newSearchResult: NewSearchResult) -> Unit)?,
      private val onFailure: (() -> Unit)?
  ) : CallbackObserver<Result<NewSearchResult>>() {

    override fun onNext(t: Result<NewSearchResult>) {
      if (t.isNewSuccess) {
        t.data?.let {
          onSuccess?.invoke(it)
          return
        }
      }
      onFailure?.invoke()
    }

    override fun onError(e: Throwable) {
      onFailure?.invoke()
    }
  }

  /**
   * Same mapping as FirstSearchObserver; used by searchThird.
   */
  class ThirdSearchObserver(
      private val onSuccess: ((newSearchResult: NewSearchResult) -> Unit)?,
      private val onFailure: (() -> Unit)?
  ) : CallbackObserver<Result<NewSearchResult>>() {
    override fun onNext(t: Result<NewSearchResult>) {
      if (t.isNewSuccess) {
        t.data?.let {
          onSuccess?.invoke(it)
          return
        }
      }
      onFailure?.invoke()
    }

    override fun onError(e: Throwable) {
      onFailure?.invoke()
    }
  }
}
