/*
 * Maps each SVGAImageView.FillMode ordinal to a fixed case number: Backward to 1, Forward to 2,
 * Clear to 3.
 */
package app.svga;

import com.opensource.svgaplayer.SVGAImageView;

public final class AnimDirectionSwitchMap {
    /**
     * The array is sized to all FillMode values, and any constant not set in the static block
     * stays 0.
     */
    public static final int[] $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode = new int[SVGAImageView.FillMode.values().length];

    static {
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Backward.ordinal()] = 1;
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Forward.ordinal()] = 2;
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Clear.ordinal()] = 3;
    }
}
