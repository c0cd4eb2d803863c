/*
 * Profile value that reportProfileAttribute sends as a custom string attribute.
 */
package app.analytics2

class StringValue(val value: String) : EventValue {
    override fun toString(): String = "StringValue($value)"
}
