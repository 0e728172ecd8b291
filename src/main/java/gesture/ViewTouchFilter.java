/*
 * Decides whether a view can scroll up or down, handing the question to a delegate checker when
 * one is set and otherwise to TouchHitTester with the stored touch point.
 */
package gesture;

import android.graphics.PointF;
import android.view.View;

import app.quote.refresh.ScrollChecker;
import touch.TouchHitTester;

public class ViewTouchFilter implements ScrollChecker {

  /**
   * 传给 TouchHitTester 的判断标志，默认是true
   */
  public boolean useBounds = true;

  //touch event发生的位置
  public PointF touchPoint;

  public ScrollChecker delegate;

  @Override
  public boolean canScrollUp(View view) {
    if (delegate != null) {
      return delegate.canScrollUp(view);
    }
    return TouchHitTester.canScrollUp(view, touchPoint, useBounds);
  }

  @Override
  public boolean canScrollDown(View view) {
    if (delegate != null) {
      return delegate.canScrollDown(view);
    }
    // Unlike the upward check, the downward check does not pass useBounds.
    return TouchHitTester.canScrollDown(view, touchPoint);
  }

}
