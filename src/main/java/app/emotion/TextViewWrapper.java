/*
 * Wraps a single TextView reference in a public field.
 */
package app.emotion;

import android.widget.TextView;

public class TextViewWrapper {
    public TextView textView;

    public TextViewWrapper(TextView textView, Boolean isSlideEnabled){
        this.textView = textView;
        isSlideEnabled.booleanValue();
    }

}
