package app.chart8;

import android.view.View;

/**
 * Click callback of the floating meta icon ({@code com.soltetec.meta.widget.MetaFloatView#setClickListener}).
 */
public interface OnFloatClickListener {

    /** Called with the float view that was tapped. */
    void onFloatClick(View view);
}
