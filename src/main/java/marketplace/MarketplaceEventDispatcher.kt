package marketplace

import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import kotlin.Unit

class MarketplaceEventDispatcher(
    private val fragment: MarketplaceFragment,
    private val eventKind: Int,
) : Function1<Boolean?, Unit> {

    /**
     * Only an explicit true triggers an action; false and null are ignored. Kinds 0 and 2 send
     * RELOAD_THINGS, and the others send the singleton tag.
     */
    override operator fun invoke(success: Boolean?) {
        when (eventKind) {
            0 -> if (success == true) fragment.viewModel.onAction(ActionTag.RELOAD_THINGS)
            1 -> if (success == true) fragment.viewModel.onAction(SingletonActionTag.INSTANCE)
            2 -> if (success == true) fragment.viewModel.onAction(ActionTag.RELOAD_THINGS)
            else -> if (success == true) fragment.viewModel.onAction(SingletonActionTag.INSTANCE)
        }
    }
}
