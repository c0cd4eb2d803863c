package deals

import app.selvovo.game.Amount
import app.selvovo.game.DealCommission

/** A deal's metadata as the server writes it (DealItemMetadataSerializer reads it): its commissions and the money it holds. */
data class DealItemMetadata(
    val commissions: List<DealCommission>,
    val holds: Amount?,
    val conversionRate: Double,
)
