package advertisement

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import stock.format.RoundedDrawables

class ShapeUtils {
    companion object ShapeFactory {
        /**
         * Every caller gets the same fill color and the same 4f value passed to the factory.
         */
        fun createBackground(): GradientDrawable{
          return RoundedDrawables.createRoundedBackground(Color.parseColor("#FFF4F4F4"),4f)
        }

        /**
         * Background of a shimmering loading placeholder (the same rounded grey as
         * createBackground, a new drawable per view).
         */
        fun createShimmer(): GradientDrawable = createBackground()
    }
}
