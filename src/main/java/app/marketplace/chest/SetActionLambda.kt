package app.marketplace.chest

import app.selvovo.com.presentation.marketplace.models.MarketplaceSet

/** A set's purchase step (the lambda was lost): its store product is looked up, then the store purchase is asked for. */
class SetActionLambda(private val vm: MarketplaceViewModel, private val set: MarketplaceSet) {
    suspend operator fun invoke() {
        vm.products = vm.deps.billingService.queryConsumables(setOf(set.marketId))
        vm.purchase()
    }
}
