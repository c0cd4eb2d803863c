/*
 * Marks a stored deal as completed when a notification event reports it. onDealEvent acts only on
 * DealCompleted events. It looks the deal up with F by the event's dealId, then passes t a copy
 * with COMPLETED status and the event's completion time and profit.
 */
package app.deals2

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.selvovo.game.DealStatus
import app.fcm.DealCompleted
import app.fcm.NotificationMode
import java.util.Date

internal class DealCompletionHandler(
    private val localDealsRepository: AppDataCoordinator,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {
    suspend fun onDealEvent(event: NotificationMode) {
        // Every other kind of NotificationMode falls through and does nothing.
        if (event is DealCompleted) {
            val dealId = event.dealId
            val localDeal = localDealsRepository.F(dealId)
            // Unknown deals and deals already completed are skipped, so a repeated event never
            // rewrites completedAt or profit.
            if (localDeal != null && localDeal.status != DealStatus.COMPLETED) {
                val updatedDeal = localDeal.copy(
                    status = DealStatus.COMPLETED,
                    completedAt = Date(event.completedAt),
                    profit = event.profit,
                )
                localDealsRepository.t(updatedDeal)
            }
        }
    }
}
