/*
 * Base activity that shows a wake-up card each time it resumes, when the remote setting is on and
 * a user service is available, and drops its dialog on pause.
 */
package app.webbridge;

import com.nortevio.appframework.BaseActivity;
import com.soltetec.base.iflytek.IFlytekCardDialog;

import app.common.RemoteConfig;
import app.news2.RouterServices;

public abstract class IFlytekBaseActivity extends BaseActivity {

    public IFlytekCardDialog flytekDialog;

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing and clearing the field here means a dialog shown before the pause is not kept
        // across the resume.
        if (flytekDialog != null) {
            flytekDialog.dismiss();
            flytekDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCardEnabled() && RemoteConfig.isVirtualWakeUpEnabled(this) && RouterServices.getUserService() != null) {
            RouterServices.getUserService().showWakeUpCard();
        }
    }

    /**
     * 是否开启唤醒卡片功能
     *
     * @return true 开启 false 不开启
     */
    public final boolean isCardEnabled() {
        return true;
    }
}
