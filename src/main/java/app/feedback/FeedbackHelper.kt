/*
 * Sets up the feedback SDK with an app key and secret for the given Application, then sets the
 * back icon it shows.
 */
package app.feedback

import android.app.Application
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.soltetec.thirdlib.R

class FeedbackHelper {

    companion object {
        fun init(context: Application) {
            FeedbackAPI.init(context, "YOUR_FEEDBACK_APP_KEY", "YOUR_FEEDBACK_APP_SECRET")
            FeedbackAPI.setBackIcon(R.drawable.ic_back_black)
        }
    }
}
