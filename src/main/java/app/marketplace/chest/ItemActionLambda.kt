package app.marketplace.chest

import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing

/**
 * A thing's purchase step (the lambda was lost): its price must be within the balance of its currency, the shop sells
 * it (its level change comes back), and the shown balance drops by the price. A failure only clears loading.
 */
class ItemActionLambda(private val vm: MarketplaceViewModel, private val thing: MarketplaceThing) {
    suspend operator fun invoke() {
        vm.updateState { it.copy(loading = true) }
        runCatching {
            vm.ensureFunds(thing.price, thing.moneyType)
            vm.deps.coinsWalletService.shopRepository.loadShopItems(thing.id)
        }.onSuccess { bought ->
            when (thing.moneyType) {
                MoneyType.Money -> vm.deps.calculationService.balance.value -= thing.price
                MoneyType.Coins -> vm.deps.coinsService.updateBalance(-thing.price)
            }
            vm.purchased = true
            vm.updateState { it.copy(loading = false, isPurchased = true, purchasedThingsItem = bought) }
        }.onFailure { error ->
            vm.deps.errorHandler.logError("shop", error)
            vm.updateState { it.copy(loading = false) }
        }
    }
}
