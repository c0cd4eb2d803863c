/*
 * Immutable snapshot of the rollback dialog, replaced through copy on every change, with toString
 * labelling it "State".
 */
package pelvalix

import app.selvovo.com.domain.models.Domain

data class RollbackDealState(
    val domain: Domain,
    val timeLeft: Long,
    val id: String,
    val loading: Boolean,
    val isFirstDealCancel: Boolean,
    val profit: Float
) {
    override fun toString(): String =
        "State(domain=$domain, timeLeft=$timeLeft, id=$id, loading=$loading, isFirstDealCancel=$isFirstDealCancel, profit=$profit)"
}
