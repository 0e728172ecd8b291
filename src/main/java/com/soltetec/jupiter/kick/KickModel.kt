/*
 * Empty view model used as the model type of the kick dialog.
 */
package com.soltetec.jupiter.kick

import com.nortevio.arch.LifecycleViewModel

class KickModel : LifecycleViewModel() {
}
