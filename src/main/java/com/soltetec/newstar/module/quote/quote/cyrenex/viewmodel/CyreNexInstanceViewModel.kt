/*
 * Empty view model subclass with no state or behaviour of its own.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel

import com.nortevio.arch.LifecycleViewModel

class CyreNexInstanceViewModel : LifecycleViewModel() {
}
