/*
 * Reads experience amounts from the currency repository's parameters and passes each amount to the
 * feed loader's requestRefresh. For tutorials the amount is also returned, and kind fixes which
 * trade reward grantTradeExp uses.
 */
package tournament.experience

import app.selvovo.com.domain.models.tournament.TutorialType
import app.auction.sync.CurrencyRepository
import app.trading.FeedLoader

class ExpRewardHandler(
    private val expService: FeedLoader,
    private val tradeRepository: CurrencyRepository,
    val kind: Int,
) {

    suspend fun getTutorialExp(tutorialType: TutorialType): Long {
        val params = tradeRepository.getParams()
        // Tutorial types map by ordinal: 0 gives trading, 1 pro-mode trading and 2 DordeVo
        // experience. Any other ordinal throws NoWhenBranchMatchedException before any refresh is
        // requested.
        val expValue = when (tutorialType.ordinal) {
            0 -> params.tutorialTradingExp
            1 -> params.tutorialProModeTradingExp
            2 -> params.tutorialDordeVoExp
            else -> throw NoWhenBranchMatchedException()
        }
        expService.requestRefresh(expValue)
        return expValue
    }

    // Kind 0 grants the auction-win experience, any other kind the repair experience.
    suspend fun grantTradeExp() {
        when (kind) {
            0 -> {
                val expValue = tradeRepository.getParams().auctionWinExp
                expService.requestRefresh(expValue)
            }

            else -> {
                val expValue = tradeRepository.getParams().repairDordeVoExp
                expService.requestRefresh(expValue)
            }
        }
    }
}
