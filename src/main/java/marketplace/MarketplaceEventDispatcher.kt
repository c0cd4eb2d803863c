package marketplace

import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import kotlin.Unit

class MarketplaceEventDispatcher(
    private val fragment: MarketplaceFragment,
    private val eventKind: Int,
) : Function1<Boolean?, Unit> {

    /**
     * Only an explicit true triggers an action; false and null are ignored. Kinds 0 and 2 send
     * FIFTH, and the others send the singleton tag.
     */
    override operator fun invoke(success: Boolean?) {
        when (eventKind) {
            0 -> if (success == true) fragment.viewModel.onAction(ActionTag.FIFTH)
            1 -> if (success == true) fragment.viewModel.onAction(SingletonActionTag.INSTANCE)
            2 -> if (success == true) fragment.viewModel.onAction(ActionTag.FIFTH)
            else -> if (success == true) fragment.viewModel.onAction(SingletonActionTag.INSTANCE)
        }
    }
}
