package app.marketplace.chest

import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.marketplace.models.MarketplaceChest

/**
 * A chest's purchase step (the lambda was lost): a paid chest's coins must be within the coins balance; the shop opens
 * it and the coins balance drops by its price. [hidden] (the last free chest) is not read here.
 */
class ChestActionLambda(private val vm: MarketplaceViewModel, private val chest: MarketplaceChest, private val hidden: Boolean) {
    suspend operator fun invoke() {
        vm.updateState { it.copy(loading = true) }
        runCatching {
            if (!chest.isFree) vm.ensureFunds(chest.coins.toDouble(), MoneyType.Coins)
            vm.deps.coinsWalletService.shopRepository.loadChestRewards(chest.id)
        }.onSuccess {
            if (!chest.isFree) vm.deps.coinsService.updateBalance(-chest.coins.toDouble())
            vm.purchased = true
            vm.updateState { it.copy(loading = false, isPurchased = true) }
        }.onFailure { error ->
            vm.deps.errorHandler.logError("shop", error)
            vm.updateState { it.copy(loading = false) }
        }
    }
}
