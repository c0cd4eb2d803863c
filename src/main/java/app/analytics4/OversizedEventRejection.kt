/*
 * Singleton InsertResult for an event over the maximum serialized size; equality is only a type
 * check, and the hash is fixed.
 */
package app.analytics4

public object OversizedEventRejection : InsertResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OversizedEventRejection) return false
        return true
    }

    override fun hashCode(): Int = -123220857

    override fun toString(): String = "Rejected(reason=event exceeds the maximum serialized size)"
}
