/*
 * Adapts Android's ImageDecoder (API 28 and up) to Glide's ResourceDecoder. decode reads the
 * decode format, downsample strategy, hardware flag and preferred color space from the Options. It
 * then gives subclasses a header listener through decodeBitmap. When ImageDecoder reports the
 * header, the listener uses those captured settings to choose the allocator, memory policy, target
 * size and color space. handles accepts every source.
 */
package image.decode;

import com.bumptech.glide.load.engine.Resource;
import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.io.IOException;

import com.bumptech.glide.load.Options;

@RequiresApi(api = Build.VERSION_CODES.P)
public abstract class BaseImageDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
  /**
   * Shared state object that decides, for each decode, whether a hardware bitmap is allowed at the
   * requested size.
   */
  @NonNull public final HardwareConfigState hardwareConfig = HardwareConfigState.getInstance();

  @Override
  public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
    return true;
  }

  @Nullable
  @Override
  public final Resource<T> decode(
      @NonNull ImageDecoder.Source source, final int width, final int height, @NonNull final Options options)
      throws IOException {
    final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
    final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
    // A missing ALLOW_HARDWARE_CONFIG option counts as false; the null check keeps unboxing from
    // throwing.
    final boolean allowHardwareDecode =
        options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
    final PreferredColorSpace preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);

    return decodeBitmap(
        source,
        width,
        height,
        new ImageDecoder.OnHeaderDecodedListener() {
          @SuppressLint("Override")
          @Override
          public void onHeaderDecoded(
                  ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
            // Hardware allocation is used only when HardwareConfigState allows it for this size
            // and flag; otherwise pixels go to software memory.
            if (hardwareConfig.isHardwareConfigAllowed(width, height, allowHardwareDecode, /* isExifOrientationRequired= */ false)) {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
            } else {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            }

            // PREFER_RGB_565 maps to the low-RAM policy, which lets ImageDecoder choose a smaller
            // pixel format.
            if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
              decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
            }

            decoder.setOnPartialImageListener(
                new ImageDecoder.OnPartialImageListener() {
                  @Override
                  public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                    // Returning false makes a truncated or corrupt image fail with the
                    // DecodeException rather than produce a partly filled bitmap.
                    return false;
                  }
                });

            // Integer.MIN_VALUE falls back to the image's own size.
            Size size = info.getSize();
            int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
            int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;

            // Take a strategy that fits the whole image inside the target. A 4000x3000 source with
            // a 1000x1000 target gives a factor of 0.25, so the decoder targets 1000x750.
            float scaleFactor =
                downsampleStrategy.getScaleFactor(
                    size.getWidth(), size.getHeight(), targetWidth, targetHeight);
            int resizeWidth = Math.round(size.getWidth() * scaleFactor);
            int resizeHeight = Math.round(size.getHeight() * scaleFactor);
            if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
              Log.v(
                  "ImageDecoder",
                  new StringBuilder()
                      .append("Resizing from [")
                      .append(size.getWidth())
                      .append("x")
                      .append(size.getHeight())
                      .append("] to [")
                      .append(resizeWidth)
                      .append("x")
                      .append(resizeHeight)
                      .append("] scaleFactor: ")
                      .append(scaleFactor)
                      .toString());
            }

            decoder.setTargetSize(resizeWidth, resizeHeight);

            // The output stays in Display P3 only when the caller asked for P3 and the source
            // reports a wide-gamut color space. Everything else, including a source with no color
            // space, is decoded to sRGB.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
              boolean isP3Eligible =
                      preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                              && info.getColorSpace() != null
                              && info.getColorSpace().isWideGamut();
              decoder.setTargetColorSpace(
                      ColorSpace.get(
                              isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
          }
        });
  }

  /**
   * The subclass builds the decode from source and must hand listener to ImageDecoder so the
   * settings above apply, then wraps the bitmap. width and height may be Integer.MIN_VALUE, which
   * means the image's own size.
   */
  public abstract Resource<T> decodeBitmap(
      ImageDecoder.Source source, int width, int height, ImageDecoder.OnHeaderDecodedListener listener)
      throws IOException;
}
