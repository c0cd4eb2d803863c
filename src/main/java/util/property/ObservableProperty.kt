/*
 * Holds a delegated property's value and lets subclasses veto a write in beforeChange or react to
 * it in afterChange.
 */
package util.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public abstract class ObservableProperty<T>(initialValue: T) : ReadWriteProperty<Any?, T> {
    private var value = initialValue

    public open fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean =
        true

    public open fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = Unit

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    /**
     * beforeChange sees the current value before anything is stored. If it returns false, the
     * write is dropped and afterChange is not called.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        if (beforeChange(property, value, newValue)) {
            val oldValue = value
            value = newValue
            afterChange(property, oldValue, newValue)
        }
    }

    override fun toString() = "ObservableProperty(value=$value)"
}
