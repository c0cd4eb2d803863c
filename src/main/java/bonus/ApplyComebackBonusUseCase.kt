package bonus

import animation.ShowComebackBonusUseCase
import app.auction.sync.UserRepository
import app.event.DomainAmountAction
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TradeType

/**
 * Lost (AppDependencies imports it under this name; its body survives as the R8-merged, out
 * `app.analytics4.ShopController.applyComebackBonus`): the comeback bonus's payout: the amount put into the player's
 * global wallet on the server and then into the balance shown (a money reward, as the screen reckons it from that
 * balance), then the bonus's time saved, so the next one is due two hours on.
 */
class ApplyComebackBonusUseCase(
    private val userRepository: UserRepository,
    private val showComebackBonusUseCase: ShowComebackBonusUseCase,
) {
    suspend fun applyComebackBonus(amount: Double) {
        userRepository.submitOrder(GlobalDomain(), amount, TradeType.COMEBACK_START_BONUS)
        userRepository.hasPositiveCount(DomainAmountAction(GlobalDomain(), amount))
        showComebackBonusUseCase.saveShowTime()
    }
}
