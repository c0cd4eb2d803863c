package app.analytics2

import app.notification.BaseBuilder

/**
 * Reported as a counter delta, so each report adds to the stored total.
 */
class IncrementNumValue(value: Int) : BaseBuilder<Int>(value) {
    override fun toString(): String = "NumValue::Increment($value)"
}
