/*
 * Hands a closing deal from a shared Ref to the local deals repository, local id first and then
 * the whole deal, then debug-logs its saved fields.
 */
package app.trading

import app.selvovo.com.domain.models.DealItem
import kotlin.jvm.internal.Ref

class CloseDealAction(
    private val owner: DealsService,
    private val deal: Ref.ObjectRef<DealItem>
) {
    suspend fun run() {
        owner.localDealsRepository.v(deal.element.localId)
        owner.localDealsRepository.t(deal.element)

        // These fields are read after both repository calls, so the log shows what deal.element
        // holds once those calls finish.
        val current = deal.element.id
        val profit = deal.element.profit
        val totalCommission = deal.element.getTotalCommission()
        val status = deal.element.status
        val text = "processingCloseDeal save db id $current profit $profit totalComission ${totalCommission} status $status"
        owner.logger.logDebug("DealsService", text)
    }
}
