/*
 * Open base for this module's view models, adding nothing to LifecycleViewModel.
 */
package com.soltetec.jupiter.module.minolia.viewmodel

import com.nortevio.arch.LifecycleViewModel

open class BaseMinoLiaViewModel : LifecycleViewModel()
