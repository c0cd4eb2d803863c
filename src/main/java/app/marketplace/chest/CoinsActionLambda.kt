package app.marketplace.chest

import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins

/** A coins pack's purchase step (the lambda was lost): its store product is looked up, then the store purchase is asked for. */
class CoinsActionLambda(private val vm: MarketplaceViewModel, private val coins: MarketplaceCoins) {
    suspend operator fun invoke() {
        vm.products = vm.deps.billingService.queryConsumables(setOf(coins.marketId))
        vm.purchase()
    }
}
