package com.github.mikephil.chartingmeta.renderer;

import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

public abstract class Renderer {

	/**
	 * the component that handles the drawing area of the chart and it's offsets
	 */
	public ViewPortHandler mViewPortHandler;

	/**
	 * Subclasses read chart content bounds through this handler.
	 */
	public Renderer(ViewPortHandler viewPortHandler) {
		this.mViewPortHandler = viewPortHandler;
	}
}
