// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.tips.netchange;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Default network-change tip: message, "continue" and "stop" buttons (built in code). */
public class VideoNetChangeView extends BaseNetChangeView {

    private TextView messageView;

    public VideoNetChangeView(Context context) {
        super(context);
        init(context);
    }

    public VideoNetChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoNetChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setText("当前为移动网络，继续播放将消耗流量");
        Button continuePlay = new Button(context);
        continuePlay.setText("继续播放");
        continuePlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNetChangeClickListener != null) {
                    onNetChangeClickListener.onContinuePlay();
                }
            }
        });
        Button stop = new Button(context);
        stop.setText("停止播放");
        stop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNetChangeClickListener != null) {
                    onNetChangeClickListener.onStopPlay();
                }
            }
        });
        box.addView(messageView);
        box.addView(continuePlay);
        box.addView(stop);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(box, lp);
        setClickable(true);
    }

    @Override
    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }
}
