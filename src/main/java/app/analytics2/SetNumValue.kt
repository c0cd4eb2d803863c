/*
 * Profile value that reportProfileAttribute sends as a custom number set to this value.
 */
package app.analytics2


class SetNumValue(val value: Long) : EventValue {
    override fun toString(): String = "NumValue::Set($value)"
}
