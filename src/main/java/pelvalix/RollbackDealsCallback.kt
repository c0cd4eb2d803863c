package pelvalix

import app.selvovo.com.presentation.deals.closed.rollback.RollbackDealsDialogFragment

/** Receives the result of the rewarded ad shown before a rollback. */
class RollbackDealsCallback(
    private val fragment: RollbackDealsDialogFragment,
    private val kind: Int
) : Function1<Boolean?, Unit> {

    /**
     * Only an explicit true counts as rewarded; false or null closes without cancelling.
     */
    override fun invoke(rewarded: Boolean?) {
        if (rewarded == true) {
            fragment.viewModel.stopLoading()
        } else {
            fragment.viewModel.effects.trySend(RollbackDealsEffect.Close)
        }
    }
}
