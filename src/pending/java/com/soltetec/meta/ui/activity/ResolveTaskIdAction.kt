/*
 * Sets the activity's current task id from the first task of a send result.
 */
package com.soltetec.meta.ui.activity

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaSendResult

/**
 * 任务ID解析动作
 *
 * 从发送结果中提取第一个任务ID，并更新到Activity；取不到时使用空字符串。
 *
 * @param resource 发送结果资源
 * @param activity 虚拟人Activity实例
 */
internal class ResolveTaskIdAction(
    private val activity: VirtualActivityOld,
    private val resource: Resource<MetaSendResult>
) : () -> Unit {
    /**
     * 执行任务ID解析和更新
     */
    override fun invoke() {
        val taskIdInfo = resource.data?.taskIds?.firstOrNull()
        // Null data, a null or empty task list, or a null taskId all fall back to an empty string,
        // e.g. no tasks gives "".
        val taskId = taskIdInfo?.taskId ?: ""
        // Because of that fallback, updateTaskId is called on every invocation.
        activity.updateTaskId(taskId)
    }
}
