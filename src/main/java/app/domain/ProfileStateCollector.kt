package app.domain

import app.chart.AppHelpers as CheckUserAuthUseCase
import app.selvovo.game.AppBalance
import app.selvovo.game.User
import kotlinx.coroutines.flow.FlowCollector

class ProfileStateCollector(private val store: MarketViewModel, private val kind: Int) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Each kind casts its value and throws ClassCastException on another type; any kind but 0,
        // 1 or 2 reads a balance.
        when (kind) {
            0 -> updateDaysWithUs(value as User)
            1 -> store.updateState { it.copy(userState = it.userState.copy(isPremium = value as Boolean)) }
            2 -> store.updateState { it.copy(userState = it.userState.copy(hasUnreadMessages = value as Boolean)) }
            else -> (value as AppBalance).let { b -> store.updateState { it.copy(balanceState = BalanceState(b.availableBalance, b.profit, b.activeDealsCount, it.balanceState.coins, it.balanceState.exp)) } }
        }
    }

    private suspend fun updateDaysWithUs(user: User) {
        val nowMillis = System.currentTimeMillis()
        val userId = user.info.id
        // 86400000 ms in a day
        val daysWithUs = ((nowMillis - user.info.createdAt.time) / 86400000).toInt() + 1
        val isAnonymous = (store.dependencies.checkUserAuthUseCase as CheckUserAuthUseCase).isAnonymousUser()
        val canReg = !isAnonymous
        store.updateState(UserStateUpdater(user, daysWithUs, canReg))
    }

}
