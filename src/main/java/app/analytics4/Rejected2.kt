package app.analytics4

import result.QueryResult

/**
 * Equality and hash depend only on reason; toString uses the Rejected form.
 */
public class Rejected2(public val reason: String) : QueryResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rejected2) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "Rejected(reason=$reason)"
}
