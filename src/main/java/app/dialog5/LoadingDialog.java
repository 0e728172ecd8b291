/*
 * A modal loading dialog showing one line of text; setMessage only stores the text, and show()
 * writes it into the view that onCreate bound.
 */
package app.dialog5;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.nortevio.appframework.R;

public class LoadingDialog extends Dialog {

    public TextView messageView;
    /**
     * Default text used when setMessage is never called.
     */
    public String message = "加载中";

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.AFLoadingDialog);
    }

    public LoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.af_loading_dialog);
        messageView = (TextView) findViewById(R.id.tv_message);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() because the first show triggers onCreate, which binds
        // messageView.
        messageView.setText(message);
    }

}
