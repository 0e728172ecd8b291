/*
 * Subclasses the Getui SDK PushService without adding or overriding any behaviour.
 */
package com.soltetec.jupiter.push.getui;

import com.igexin.sdk.PushService;

public class CorePushService extends PushService {
}
