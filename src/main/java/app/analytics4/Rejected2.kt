/*
 * ConfigParamsResult carrying a rejection reason; two instances are equal exactly when their
 * reasons are equal, and the hash follows the reason.
 */
package app.analytics4

public class Rejected2(public val reason: String) : ConfigParamsResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rejected2) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "Rejected(reason=$reason)"
}
