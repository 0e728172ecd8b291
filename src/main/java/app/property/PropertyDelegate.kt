package app.property

import kotlin.reflect.KProperty

/**
 * mutable 属性委托
 * @param <T> 原来的对象 泛型
 * @param <V> 表示属性的值得类型
 */
interface PropertyDelegate<T, V> {
    /**
     * thisRef is the object owning the property; T fixes its type.
     */
    fun getValue(thisRef: T, property: KProperty<*>): V
    fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
