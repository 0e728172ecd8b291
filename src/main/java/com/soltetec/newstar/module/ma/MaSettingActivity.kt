/*
 * Edits five MA rows backed by KvStore and tracks page entry and exit. onCreate loads the stored
 * MaSettingBean, or the default one, into maSettingBean and binds the five rows to it. Leaving by
 * the icon or by back reads the rows, compares them with maSettingBean, stores them and tracks
 * whether anything changed. Tapping the title puts the defaults back.
 */
package com.soltetec.newstar.module.ma

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.cache2.KvStore
import app.ma.setting.getMaDefaultData as getDefaultMaSetting
import app.result.BasePresenter
import app.selvirel.HxslDetailTracker
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.MaSettingActivityBinding
import com.soltetec.newstar.provider.framework.BaseMVPViewBindingActivity
import com.sina.ggt.sensorsdata.track

class MaSettingActivity :
    BaseMVPViewBindingActivity<BasePresenter<*, *>, MaSettingActivityBinding>(),
    View.OnClickListener {
    /**
     * Null until onCreate; it is the baseline that the exit comparison uses.
     */
    private var maSettingBean: MaSettingBean? = null
    private var isSettingsUnchanged = false

    override fun createViewBinding(): MaSettingActivityBinding {
        return MaSettingActivityBinding.inflate(layoutInflater)
    }

    private fun loadSetting(): MaSettingBean {
        // Reads "ma_setting" under "kline_ma_setting" and falls back to the default data; the cast
        // throws if the result is not a MaSettingBean.
        val result = KvStore.getParcelable(
            "kline_ma_setting",
            "ma_setting",
            MaSettingBean::class.java,
            getDefaultMaSetting()
        )
        return result as MaSettingBean
    }

    private fun saveSetting() {
        // Stores the default data, not the rows' contents, then reloads it so maSettingBean and
        // the rows match the store.
        KvStore.putParcelable("kline_ma_setting", "ma_setting", getDefaultMaSetting())
        maSettingBean = loadSetting()
        bindSettings(isSave = true)
    }

    private fun bindSettings(isSave: Boolean) {
        with(viewBinding) {
            iconImage.setOnClickListener(this@MaSettingActivity)
            titleText.setOnClickListener(this@MaSettingActivity)
            val settingBean = maSettingBean
            // Needs at least five items in data, because indices 0 to 4 are read directly and a
            // shorter list throws IndexOutOfBoundsException.
            if (settingBean != null) {
                val settings = settingBean.data
                averageOne.setData(settings[0], isSave)
                averageTwo.setData(settings[1], isSave)
                averageThree.setData(settings[2], isSave)
                averageFour.setData(settings[3], isSave)
                averageFive.setData(settings[4], isSave)
            }
        }
    }

    override fun getBrandColor(): Int {
        return getThemeColor(R.color.white)
    }

    override fun onClick(v: View?) {
        with(viewBinding) {
            when (v) {
                iconImage -> {
                    trackExitPage()
                    finish()
                }
                titleText -> {
                    saveSetting()
                }
            }
        }
    }

    private fun trackExitPage() {
        // Must run first so isSettingsUnchanged describes this exit; "0" means unchanged and "1"
        // means changed.
        updateSettingFromViews()
        val type = if (isSettingsUnchanged) "0" else "1"
        track(
            "exit_MA_set_page",
            "type" to type,
        )
    }

    private fun updateSettingFromViews() {
        with(viewBinding) {
            val views = arrayOf(
                averageOne,
                averageTwo,
                averageThree,
                averageFour,
                averageFive
            )
            val newSettings = collectItems(*views)
            // The comparison runs before data is replaced, otherwise the new list would be
            // compared with itself and reported as unchanged.
            isSettingsUnchanged = isSameSettings(maSettingBean?.data, newSettings)
            maSettingBean?.data = newSettings
            KvStore.putParcelable("kline_ma_setting", "ma_setting", maSettingBean)
        }
    }

    fun collectItems(vararg view: MaSettingView): List<MaSettingItemBean> {
        val settings = mutableListOf<MaSettingItemBean>()
        var defaultDay = ""
        view.forEachIndexed { index, settingView ->
            settingView.resetIfEmpty()
            // A blank day falls back to the stored day at the same index: an emptied third row
            // whose stored day is "20" is saved as "20", and with no stored value the day becomes
            // an empty string.
            if (settingView.edTextDay.isEmpty()) {
                defaultDay = maSettingBean?.data?.get(index)?.day ?: ""
            }
            settings.add(settingView.data)
            val isEdTextIsEmpty = settingView.edTextDay.isEmpty()
            if (isEdTextIsEmpty) {
                settings[index].day = defaultDay
            }
        }
        return settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maSettingBean = loadSetting()
        bindSettings(isSave = false)
        track(
            "enter_MA_set_page",
            "status" to HxslDetailTracker.getTrackStatus()
        )
    }

    override fun onHandleBack(): Boolean {
        // Tracks and saves the rows before the default back handling runs.
        trackExitPage()
        return super.onHandleBack()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    fun isSameSettings(
        settings1: List<MaSettingItemBean>?,
        settings2: List<MaSettingItemBean>?
    ): Boolean {
        // Null lists, even two of them, and lists of different lengths count as different. Items
        // are matched by position on day and status only, so a difference in id alone still
        // returns true.
        if (settings1 == null || settings2 == null || settings1.size != settings2.size) {
            return false
        }
        settings1.forEachIndexed { index, item1 ->
            val item2 = settings2[index]
            if (item1.day != item2.day || item1.status != item2.status) {
                return false
            }
        }
        return true
    }
}
