/*
 * Every Bundle helper here returns what androidx bundleOf returns for the same pairs. Every Intent
 * helper, whatever its name or argument form, ends in createIntent, so any change to how extras
 * are attached belongs there alone.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Builds intents and argument bundles from key-value pairs. Values go through
 * androidx bundleOf, so they must be types a Bundle can hold (primitives, String,
 * Parcelable, Serializable, arrays and lists of those); null values are kept as null extras.
 */
object Bundles {

    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun pairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /**
     * Qualified on purpose: inside this object an unqualified bundleOf call resolves to this
     * member, so calling it that way here would recurse. A value of an unsupported type makes the
     * androidx call throw IllegalArgumentException.
     */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun bundlesOf(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /**
     * With no pairs the intent gets no extras at all, rather than an empty Bundle.
     */
    @JvmStatic
    fun createIntent(context: Context, clazz: Class<*>, vararg pairs: Pair<String, Any?>): Intent =
        Intent(context, clazz).apply { if (pairs.isNotEmpty()) putExtras(bundleOf(*pairs)) }

    /**
     * The JvmName is required because a vararg parameter compiles to an array, so this overload
     * and the vararg one would otherwise share one JVM signature. The same holds for buildIntent
     * and create below.
     */
    @JvmStatic
    @JvmName("createIntentFromArray")
    fun createIntent(context: Context, clazz: Class<*>, pairs: Array<out Pair<String, Any?>>): Intent =
        createIntent(context, clazz, *pairs)

    @JvmStatic
    fun intentFor(context: Context, clazz: Class<*>, vararg pairs: Pair<String, Any?>): Intent =
        createIntent(context, clazz, *pairs)

    @JvmStatic
    fun intentOf(context: Context, clazz: Class<*>, vararg pairs: Pair<String, Any?>): Intent =
        createIntent(context, clazz, *pairs)

    @JvmStatic
    fun newIntent(context: Context, clazz: Class<*>, vararg pairs: Pair<String, Any?>): Intent =
        createIntent(context, clazz, *pairs)

    @JvmStatic
    fun build(context: Context, clazz: Class<*>, vararg pairs: Pair<String, Any?>): Intent =
        createIntent(context, clazz, *pairs)

    @JvmStatic
    fun buildIntent(context: Context, clazz: Class<*>, vararg pairs: Pair<String, Any?>): Intent =
        createIntent(context, clazz, *pairs)

    @JvmStatic
    @JvmName("buildIntentFromArray")
    fun buildIntent(context: Context, clazz: Class<*>, pairs: Array<out Pair<String, Any?>>): Intent =
        createIntent(context, clazz, *pairs)

    @JvmStatic
    fun create(context: Context, clazz: Class<*>, vararg pairs: Pair<String, Any?>): Intent =
        createIntent(context, clazz, *pairs)

    @JvmStatic
    @JvmName("createFromArray")
    fun create(context: Context, clazz: Class<*>, pairs: Array<out Pair<String, Any?>>): Intent =
        createIntent(context, clazz, *pairs)
}
