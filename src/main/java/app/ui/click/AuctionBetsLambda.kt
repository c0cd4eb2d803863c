package app.ui.click

// kind 0 loads more bets when the list is idle, any other kind returns the parent fragment.
class AuctionBetsLambda(val fragment: AuctionBetsFragment, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> fragment.betsViewModel.value.let {
                // Runs only while isFirstLoad is set and nothing is loading, so repeated scroll
                // callbacks don't stack reloads.
                if (!it.state.value.loading && it.isFirstLoad) it.reload(true)
            }
            else -> fragment.requireParentFragment()
        }
}
