/*
 * Loads the icon list from HomeRepository and publishes it on the icons LiveData for the fragment
 * to observe. Results are delivered on the main thread and disposed with the lifecycle of owner,
 * so owner must be set before loadIcons runs.
 */
package com.soltetec.jupiter.module.home.kingkong

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import app.home.repository.HomeRepository
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class KingKongViewModel : LifecycleViewModel() {

    /**
     * RepositoryFactory creates the HomeRepository on the first use of homeRepository, so
     * constructing the view model does no repository setup.
     */
    val homeRepository by lazy(RepositoryFactory)

    var icons = MutableLiveData<List<IconListInfo>>()

    fun loadIcons() {
        homeRepository.fetchJfzgIcons()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object: DefaultResourceObserver<Result<List<IconListInfo>>>() {
                override fun onNext(t: Result<List<IconListInfo>>) {
                    super.onNext(t)
                    icons.value = t.data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // An error publishes an empty list instead of keeping the old value, so
                    // observers hide the grid.
                    icons.value = emptyList()
                }
            })
    }

    private object RepositoryFactory : Function0<HomeRepository> {
        override fun invoke(): HomeRepository {
            return HomeRepository()
        }
    }
}
