/*
 * Looks up the LanguageViewModel instance on each call; the result may be null.
 */
package com.soltetec.meta.ui.activity.home

import com.soltetec.meta.ui.dialog.language.LanguageViewModel

internal val LANGUAGE_VIEW_MODEL_PROVIDER: () -> LanguageViewModel? = { LanguageViewModel.findInstance() }
