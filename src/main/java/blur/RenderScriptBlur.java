package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blur through RenderScript's intrinsic Gaussian blur (API 17+), written back into the given
 * bitmap. The intrinsic accepts radii in (0, 25]; anything else throws an RSRuntimeException,
 * which callers catch to fall back to {@link FastBlur}.
 */
public final class RenderScriptBlur {

    private RenderScriptBlur() {
    }

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur script = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(rs, input.getType());
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(radius);
            script.forEach(output);
            output.copyTo(bitmap);
        } finally {
            if (script != null) {
                script.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (rs != null) {
                rs.destroy();
            }
        }
        return bitmap;
    }
}
