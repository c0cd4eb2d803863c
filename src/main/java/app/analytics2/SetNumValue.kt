package app.analytics2

import app.notification.BaseBuilder

/**
 * Reported as a custom number that replaces the stored value; the Long becomes a Double.
 */
class SetNumValue(value: Long) : BaseBuilder<Long>(value) {
    override fun toString(): String = "NumValue::Set($value)"
}
