package image.util;

import android.graphics.BitmapFactory;

public class SampleSizeUtils {

    /**
     * @param options  Options
     * @param minSideLength minimum side length, or -1
     * @param maxNumOfPixels maximum number of pixels, or -1
     * @return sample size
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength,
                                        int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // This is the smallest sample that keeps the pixel count under the limit: 4000x3000 with a
        // limit of 1,000,000 gives ceil(sqrt(12)) = 4.
        int lowerBound = (maxNumOfPixels < 0) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        // This is the largest sample that keeps both sides at least minSideLength: 4000x3000 with
        // 500 gives min(8, 6) = 6. It is capped at 128 when there is no minimum.
        int upperBound = (minSideLength < 0) ? 128 :
                (int) Math.min(Math.floor(w / minSideLength),
                        Math.floor(h / minSideLength));

        // When the bounds conflict, the pixel limit wins.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    public static int computePowerOfTwoSampleSize(BitmapFactory.Options options,
                                                  int minSideLength, int maxNumOfPixels) {
        int initialSize = computeSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        // Sizes up to 8 round up to a power of two (3 becomes 4). Larger sizes round up to a
        // multiple of 8 (13 becomes 16).
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        // Halves the sample when the longest side after sampling would drop below minSideLength,
        // as long as the halved sample still keeps the pixel count under the limit.
        if (Math.max(options.outWidth, options.outHeight) / roundedSize < minSideLength
                && (roundedSize >> 1) >= computeSampleSize(options, -1, maxNumOfPixels)) return roundedSize >> 1;
        return roundedSize;
    }
}
