/*
 * Maps an indicator name to a lock guide type and an expiry permission. It then reports to the
 * click listener whether that permission is held. A second helper sorts a pair of permissions into
 * three outcomes through callbacks. Both read permissions only through the given checker.
 */
@file:JvmName("PermissionGuide")

package app.chart9

import android.app.Activity
import android.view.View
import app.chart3.GuideType
import app.chart3.ItemClickListener
import app.chart3.Permission
import app.chart3.PermissionChecker
import com.nortevio.stock.chartmeta.util.ScreenUtils

/**
 * Unlike the introduction mapping, "MAIN_FUNDS" and "FUND_PLAY" have no lock entry here, so they
 * fall through to the early return.
 */
fun applyPermissionLock(
        view: View?,
        itemClickListener: ItemClickListener?,
        indexName: String,
        checker: PermissionChecker
) {
    if (itemClickListener == null || view == null || view.context == null) {
        return
    }
    if (view.context is Activity) {
        ScreenUtils.setPortrait(view.context as Activity)
    }
    var guideType: GuideType? = null
    var permission: Permission? = null
    // Each branch sets both values together, so a matched name always yields a type and a
    // permission.
    when (indexName) {
        "MOOD_PERIOD" -> {
            guideType = GuideType.MOOD_PERIOD_LOCK
            permission = Permission.MOOD_PERIOD_EXPIRE
        }
        "AMBITION" -> {
            guideType = GuideType.AMBITION_LOCK
            permission = Permission.AMBITION_EXPIRE
        }
        "TJTREND" -> {
            guideType = GuideType.TJ_TREND_LOCK
            permission = Permission.TJ_TREND_EXPIRE
        }
        "MAIN_JETTON" -> {
            guideType = GuideType.MAIN_JETTON_LOCK
            permission = Permission.MAIN_JETTON_EXPIRE
        }
        "FIVE_COLOR" -> {
            guideType = GuideType.FIVE_COLORS_LOCK
            permission = Permission.FIVE_COLORS_EXPIRE
        }
        "TREND_HONGTU" -> {
            guideType = GuideType.TREND_HONGTU_LOCK
            permission = Permission.TREND_HONGTU_EXPIRE
        }
        "RIR" -> {
            guideType = GuideType.RIR_LOCK
            permission = Permission.RIR_EXPIRE
        }
        "TJQ" -> {
            guideType = GuideType.TJQ_LOCK
            permission = Permission.TJQ_EXPIRE
        }
        "WIN" -> {
            guideType = GuideType.LAYOUT_WIN_LOCK
            permission = Permission.WIN_EXPIRE
        }
        "APJL" -> {
            guideType = GuideType.APJL_LOCK
            permission = Permission.APJL_EXPIRE
        }
        "UPSPACE" -> {
            guideType = GuideType.UPSPACE_LOCK
            permission = Permission.UP_SPACE_EXPIRE
        }
        "NINE_TRANS" -> {
            guideType = GuideType.NINE_TRANS_LOCK
            permission = Permission.NINE_TRANS_EXPIRE
        }
        "RAINBOW" -> {
            guideType = GuideType.RAINBOW_LOCK
            permission = Permission.RAINBOW_EXPIRE
        }
        else -> {
        }
    }
    // Only unmatched names reach this, since every branch assigns both.
    if (guideType == null || permission == null) {
        return
    }
    // The boolean passed is whether the expiry permission is held, not whether the feature is
    // usable.
    itemClickListener.onItemAction(view, guideType, checker.hasPermission(permission))
}

/**
 * Sorts two permissions into three outcomes: active and not expired, expired, or neither.
 */
fun checkPermission(
        checker: PermissionChecker,
        onGongingPermission: Permission,
        expirePermission: Permission,
        havePermission: () -> Unit,
        other: (Boolean) -> Unit
) {
    // Held ongoing plus no expiry calls havePermission; ongoing and expiry both held counts as
    // expired.
    if (checker.hasPermission(onGongingPermission) && !checker.hasPermission(expirePermission)) {
        havePermission.invoke()
    } else {
        // other(true) means expired, e.g. ongoing=false and expire=true; other(false) means
        // neither is held.
        if (checker.hasPermission(expirePermission)) {
            other.invoke(true)
        } else {
            other.invoke(false)
        }
    }
}
