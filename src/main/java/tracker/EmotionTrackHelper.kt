package tracker

import android.app.Activity

/**
 * Tracking helper of the emotion keyboard: the emotion panel creates one for its host activity
 * when it sets up its pages (EmotionComplateFragment.initEmotionHelper) and keeps no reference.
 */
class EmotionTrackHelper(val activity: Activity?)
