/*
 * Sends requests to add, delete, update and sort option groups through OptionGroupModel, and
 * reports each outcome to a callback supplied by the caller. Each request method passes a stored
 * disposable to unsubscribe, subscribes a nested observer to the model's stream, stores the result
 * back in a field and registers it with addSubscription. onDestroy passes all four fields to
 * unsubscribe after the base teardown. The nested observers turn a Result into a success flag plus
 * message, with a group id for adds, and turn stream errors into one fixed failure message.
 */
package quote.option

import app.base.DefaultResourceObserver
import app.optional.OptionalStockManager
import base.contract.UpdateContract
import com.soltetec.newstar.module.quote.setting.fragment.model.OptionGroupModel
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.optional.optionalManager.AddOptionGroupBean
import io.reactivex.disposables.Disposable
import presenter.BasePresenter2

class OptionGroupPresenter(model: OptionGroupModel, view: UpdateContract) : BasePresenter2<OptionGroupModel, UpdateContract>(model, view) {

    /**
     * Each field holds the latest subscription stored by a request method and stays null until
     * that method first runs.
     */
    private var addGroupDisposable: Disposable? = null
    private var deleteGroupDisposable: Disposable? = null
    private var sortGroupDisposable: Disposable? = null
    private var updateGroupDisposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(addGroupDisposable)
        unsubscribe(deleteGroupDisposable)
        unsubscribe(sortGroupDisposable)
        unsubscribe(updateGroupDisposable)
    }

    /**
     * 新增分组
     */
    fun addGroup(newGroupName: String, onAddGroup: (isSuccess: Boolean, groupId: Int, message: String) -> Unit) {
        // The previous add subscription is passed to unsubscribe before the field is overwritten,
        // so repeated calls do not leave an earlier request tracked only by the base presenter.
        unsubscribe(addGroupDisposable)
        addGroupDisposable = model.addOptionGroup(newGroupName).subscribeWith(AddGroupObserver(onAddGroup))
        addSubscription(addGroupDisposable)
    }

    /**
     * 删除分组
     */
    fun deleteGroup(groupId: Int, onDeleteGroup: (isSuccess: Boolean, message: String) -> Unit) {
        unsubscribe(sortGroupDisposable)
        sortGroupDisposable = model.deleteOptionGroup(groupId).subscribeWith(DeleteGroupObserver(onDeleteGroup))
        addSubscription(sortGroupDisposable)
    }

    /**
     * 分组排序
     */
    fun sortGroups(groupIdList: MutableList<Int>) {
        unsubscribe(updateGroupDisposable)

        // 以默认分组开头
        var sortIds = "${OptionalStockManager.defaultGroupIds[0]},"
        // With default id D and groupIdList [5, 9], the loop turns "D," into "D,5" and then
        // "D,5,9". An empty list leaves "D," with its trailing comma.
        val size = groupIdList.size
        for (i in 0 until size) {
            sortIds += if(i == 0) groupIdList[i] else ",${groupIdList[i]}"
        }
        updateGroupDisposable = model.sortOptionGroup(sortIds).subscribeWith(SortGroupObserver())
        addSubscription(updateGroupDisposable)
    }

    /**
     * 修改分组
     */
    fun updateGroup(newGroupName: String, groupId: Int, onUpdateGroup: (isSuccess: Boolean, message: String) -> Unit) {
        unsubscribe(deleteGroupDisposable)
        deleteGroupDisposable = model.updateOptionGroup(newGroupName, groupId).subscribeWith(UpdateGroupObserver(onUpdateGroup))
        addSubscription(deleteGroupDisposable)
    }

    /**
     * The callback always gets a group id, and -1 marks every failure. A null message is passed on
     * as an empty string.
     */
    class AddGroupObserver(private val onAddGroup: (isSuccess: Boolean, groupId: Int, message: String) -> Unit) : DefaultResourceObserver<Result<AddOptionGroupBean>>() {
        override fun onNext(t: Result<AddOptionGroupBean>) {
            // Success needs both isNewSuccess and a non-null id. For example, a reply whose data
            // has id 12 yields onAddGroup(true, 12, message).
            if (t.isNewSuccess()) {
                val groupId = t.data?.id
                if (t.data != null && groupId != null) {
                    onAddGroup(true, groupId.toInt(), t.message ?: "")
                } else {
                    // A success reply with no data or no id is still reported as a failure,
                    // because the caller would have no id to use.
                    onAddGroup(false, -1, t.message ?: "")
                }
            } else {
                onAddGroup(false, -1, t.message ?: "")

            }
        }

        /**
         * super.onError runs first so the base observer handles the error its own way, and then
         * the caller gets the fixed network-error text with id -1.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            onAddGroup(false, -1, "网络出错")
        }
    }

    /**
     * The success flag comes only from isNewSuccess, and the reply's data is ignored.
     */
    class DeleteGroupObserver(private val onDeleteGroup: (isSuccess: Boolean, message: String) -> Unit) : DefaultResourceObserver<Result<Any>>() {
        override fun onNext(t: Result<Any>) {
            if (t.isNewSuccess()) {
                onDeleteGroup(true, t.message ?: "")
            } else {
                onDeleteGroup(false, t.message ?: "")
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            onDeleteGroup(false, "网络出错")
        }
    }

    /**
     * This observer maps replies the same way as DeleteGroupObserver, so an update failure reaches
     * the caller either as the server message or, on stream error, as the fixed network-error
     * text.
     */
    class UpdateGroupObserver(private val onUpdateGroup: (isSuccess: Boolean, message: String) -> Unit) : DefaultResourceObserver<Result<Any>>() {
        override fun onNext(t: Result<Any>) {
            if (t.isNewSuccess()) {
                onUpdateGroup(true, t.message ?: "")
            } else {
                onUpdateGroup(false, t.message ?: "")
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            onUpdateGroup(false, "网络出错")
        }
    }

    class SortGroupObserver : DefaultResourceObserver<Result<Any>>() {
        override fun onNext(t: Result<Any>) {

        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }
}
