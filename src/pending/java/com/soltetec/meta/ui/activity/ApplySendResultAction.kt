/*
 * Applies a send result to the activity and the floating window player. When the result carries
 * tasks it replaces the activity's task id list and current task id. It then forwards the data to
 * the switching sender, clears the first-send flag, marks the float window as not showing, and
 * hands the auth id and result to the player session.
 */
package com.soltetec.meta.ui.activity

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.widget.FloatWindowManager

/**
 * 发送结果应用动作
 *
 * 将发送结果应用到UI和状态，包括任务ID存储、发送结果分发、浮窗状态更新。
 *
 * @param resource 发送结果资源
 * @param activity 虚拟人Activity实例
 */
internal class ApplySendResultAction(
    private val resource: Resource<MetaSendResult>,
    private val activity: VirtualActivityOld
) : () -> Unit {
    /**
     * 应用发送结果到UI和状态
     */
    override fun invoke() {
        val taskList = resource.data.taskIds
        // A null or empty task list leaves the previous task ids and current id untouched.
        if (!taskList.isNullOrEmpty()) {
            activity.taskIdList().clear()
            activity.taskIdList().addAll(taskList)
            // The first task becomes current, e.g. tasks [a, b] make a's taskId the current id.
            activity.updateTaskId(taskList[0].taskId)
        }
        activity.switchingSender().onSendResult(resource.data)
        VirtualActivityOld.isFirstSender = false
        FloatWindowManager.instance.isShowing = false
        FloatWindowManager.instance.requireHelper().playerSession.apply {
            authId = activity.currentAuthId()
            sendResult = resource.data
        }
    }
}
