package app.meta.config

import android.content.Context

/**
 * The meta home's configuration holder for one screen (MetaVirtualMainFragment keeps one per fragment).
 */
class MetaConfigHelper(val context: Context)
