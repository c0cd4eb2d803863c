/*
 * Profile value that reportProfileAttribute sends as a counter increase by this amount.
 */
package app.analytics2


class IncrementNumValue(val value: Int) : EventValue {
    override fun toString(): String = "NumValue::Increment($value)"
}
