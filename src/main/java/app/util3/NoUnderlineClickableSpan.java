/*
 * A clickable text span for which subclasses supply the click action; it draws its text in a fixed
 * resource color with no underline.
 */
package app.util3;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;

@NBSInstrumented
public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    public Context context;

    public  NoUnderlineClickableSpan (Context context){
        this.context=context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Does not call super, so this replaces the default link color and underline; context must
        // be non-null when the span is drawn.
        ds.setColor(context.getResources().getColor(R.color.color_4292fa));
        ds.setUnderlineText(false);  //去掉下划线
    }

}
