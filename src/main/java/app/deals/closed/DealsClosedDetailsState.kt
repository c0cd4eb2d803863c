/*
 * Holds the immutable UI state for the closed-deal details screen, which wraps a single DealItem.
 */
package app.deals.closed

import app.selvovo.com.domain.models.DealItem

class DealsClosedDetailsState(
    val dealItem: DealItem
) {
    /**
     * Equality depends only on dealItem, so a StateFlow treats two states holding equal items as
     * unchanged and does not re-emit.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealsClosedDetailsState) return false

        if (dealItem != other.dealItem) return false

        return true
    }

    override fun hashCode(): Int {
        // 1237 is Java's hash of Boolean false, which matches the fixed loading=false that
        // toString reports.
        return dealItem.hashCode() * 31 + 1237
    }

    override fun toString(): String {
        return "State(dealItem=$dealItem, loading=false)"
    }
}
