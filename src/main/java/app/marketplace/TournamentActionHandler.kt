/*
 * Callback for a reward ad's result: it clears the fragment's isRewardAdRequested flag and, unless
 * the result is false, sends REWARD_EARNED to the fragment's view model; any index but 0 also
 * calls LogHolder.logger.t().
 */
package app.marketplace

import logging.LogHolder

class TournamentActionHandler(
    val viewModel: TournamentPreviewFragment,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        val adResult = result as Boolean?
        when (index) {
            0 -> {
                viewModel.isRewardAdRequested = false
                // A null result counts as earned; only an explicit false skips the reward.
                if (adResult != false) {
                    viewModel.viewModel.handleAction(MarketAction.REWARD_EARNED)
                }
            }
            else -> {
                viewModel.isRewardAdRequested = false
                LogHolder.logger.t()
                if (adResult != false) {
                    viewModel.viewModel.handleAction(MarketAction.REWARD_EARNED)
                }
            }
        }
    }
}
