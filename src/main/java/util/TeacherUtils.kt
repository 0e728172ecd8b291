package util

import android.content.Context
import com.nortevio.library.onlineconfig.OnlineConfigManager

/**
 * Switch of the meta teacher (virtual person) list, shown in the settings pop and as the last tab of
 * the language page.
 */
object TeacherUtils {

    private const val KEY_SHOW_TEACHER_LIST = "meta_show_teacher_list"

    /** Whether the teacher list is offered. On unless the online config switches it off with "0". */
    @JvmStatic
    fun getShowTeacherList(context: Context): Boolean =
        OnlineConfigManager.getInstance().getConfig(context, KEY_SHOW_TEACHER_LIST) != "0"
}
