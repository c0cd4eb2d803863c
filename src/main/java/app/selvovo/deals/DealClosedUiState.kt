package app.selvovo.deals

/**
 * The closed-deal dialog's state (its class was lost), under the names DealClosedViewModel writes; DealClosedBinder
 * reads them (points = userPoints, isLoading = mayBeAdviceReferral, canRollback = canClose,
 * showPartnerOffer = showPartnerInactiveDialog, rollbackShown = finishedPartnerInactive).
 */
data class DealClosedUiState(
    val mayBeAdviceReferral: Boolean,
    val canClose: Boolean,
    val profit: Double,
    val userPoints: Double,
    val finishedPartnerInactive: Boolean,
    val showPartnerInactiveDialog: Boolean,
)

/** The dialog's actions (DealClosedViewModel.actions): the rewarded ad before a rollback, or a link to open. */
abstract class FilterErrorType

/** Asks for the rewarded ad that pays for a rollback. */
object CountdownFormatter : FilterErrorType()

/** Leaves the dialog for the trading tab. */
object ChangeTriggersRequest : DealsEvent()
