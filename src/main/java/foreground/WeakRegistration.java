/*
 * Token that ListenerRegistry.register returns for each listener it adds.
 */
package foreground;

import java.lang.ref.WeakReference;

public final class WeakRegistration implements ForegroundDetector.Registration {
  public WeakRegistration(ForegroundDetector.ListenerRegistry registry, WeakReference listenerRef) {
  }
}
