package app.analytics4

import app.messages.ResultFailure

internal data class AcceptedResult(val draft: BuyResponse) : ResultFailure() {
    /**
     * Prints as Accepted, wrapping the draft's own toString.
     */
    override fun toString(): String = "Accepted(draft=$draft)"
}
