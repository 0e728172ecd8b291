/*
 * Screen side of the settings load: data on success, an error call otherwise.
 */
package message3

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.MessageSettingInfo

interface MessageView : BaseView {

  fun showMessageSettings(settings: MessageSettingInfo)

  fun showLoadError()
}
