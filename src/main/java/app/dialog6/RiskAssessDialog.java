/*
 * Sets up the shared ConfirmDialog with risk-assessment title, body and button texts from string
 * resources, and keeps it open when the user touches outside. A left-button click runs the base
 * handling first. It then opens the short-sale guide page from the hosting Activity, but only when
 * getActivity returns one.
 */
package app.dialog6;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.soltetec.common.data.R;

import dialog.ConfirmDialog;

import app.webbridge.WebViewActivityUtil;

public class RiskAssessDialog extends ConfirmDialog {

    public RiskAssessDialog(@NonNull Context context) {
        super(context);
        this.setTitleText(context.getResources().getString(R.string.r_risk_assess_title));
        this.setContentText(context.getResources().getString(R.string.r_risk_assess_content));
        this.setLeftText(context.getResources().getString(R.string.r_risk_assess_left));
        this.setRightText(context.getResources().getString(R.string.r_risk_assess_right));
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onLeftClicked() {
        super.onLeftClicked();
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(WebViewActivityUtil.openShortSaleGuide(activity));
        }

    }

    @Override
    public void show() {
        super.show();
    }

}
