package app.marketplace.chest

import app.trading.CalculationViewModel
import app.trading.CoinsService
import app.wallet2.CoinsWalletService
import billing3.BillingService
import ui.ErrorHandler

/** The confirm-purchase view model's dependencies (the class was lost): the store, both balances, the shop's wallet service. */
class ViewModelDependencies(
    val billingService: BillingService,
    val calculationService: CalculationViewModel,
    val coinsService: CoinsService,
    val errorHandler: ErrorHandler,
    val coinsWalletService: CoinsWalletService,
)
