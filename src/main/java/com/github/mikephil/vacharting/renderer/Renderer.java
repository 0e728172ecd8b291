/*
 * Base for chart renderers, holding the ViewPortHandler that subclasses use for content-area
 * bounds.
 */
package com.github.mikephil.vacharting.renderer;

import com.github.mikephil.vacharting.utils.ViewPortHandler;

public abstract class Renderer {

    /**
     * 处理显示程序的窗口
     */
    public ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler)
    {
        this.mViewPortHandler = viewPortHandler;
    }
}
