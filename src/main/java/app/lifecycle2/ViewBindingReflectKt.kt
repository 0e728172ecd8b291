/*
 * Reflection lookups that fetch a class's public bind(View), inflate(LayoutInflater) and
 * inflate(LayoutInflater, ViewGroup, Boolean) methods; getMethod throws NoSuchMethodException when
 * that signature is absent.
 */
package app.lifecycle2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Method

fun <T> Class<T>.findBindMethod(): Method {
    return getMethod("bind", View::class.java)
}

fun <T> Class<T>.findInflateMethod(): Method {
    return getMethod("inflate", LayoutInflater::class.java)
}

fun <T> Class<T>.findInflateWithParentMethod(): Method {
    return getMethod(
        "inflate", LayoutInflater::class.java
        , ViewGroup::class.java
        , Boolean::class.java
    )
}
