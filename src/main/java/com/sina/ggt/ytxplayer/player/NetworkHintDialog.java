/*
 * A confirm/cancel dialog with its own style and layout. Both buttons close the dialog, notify the
 * optional listener, then record the click with the Sensors Data auto-track helper. The buttons
 * are wired in onCreate, and the listener field is read only at click time, so it can be set
 * before or after the dialog is shown.
 */
package com.sina.ggt.ytxplayer.player;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.ytxplayer.R;

public class NetworkHintDialog extends Dialog {

    private View cancleView;
    private View confirmView;
    private OnNetworkHintClickListener onNetworkHintClickListener;


    public NetworkHintDialog(@NonNull Context context) {
        super(context, R.style.NetworkHintDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.dialog_player_network_hint);
        cancleView=findViewById(R.id.cancel);
        confirmView=findViewById(R.id.confirm);
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog closes before the callback runs. Without a listener, a tap only
                // closes the dialog.
                dismiss();
                if(onNetworkHintClickListener!=null){
                    onNetworkHintClickListener.onCancel();
                }
                // Click tracking runs last, after the dialog is dismissed and the listener is
                // notified.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                if(onNetworkHintClickListener!=null){
                    onNetworkHintClickListener.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    public interface OnNetworkHintClickListener {
        void onConfirm();

        void onCancel();
    }

    public void setOnNetworkHintClickListener(OnNetworkHintClickListener onNetworkHintClickListener) {
        this.onNetworkHintClickListener = onNetworkHintClickListener;
    }
}
