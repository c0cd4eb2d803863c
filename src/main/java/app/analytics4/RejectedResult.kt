package app.analytics4

import app.messages.ResultFailure

internal data class RejectedResult(val reason: String) : ResultFailure() {
    /**
     * Prints as Rejected(reason=...), without the data class name.
     */
    override fun toString(): String = "Rejected(reason=$reason)"
}
