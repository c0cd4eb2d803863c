package modules

import app.cache.RepairCooldownSaver
import app.purchase.flow.PlayGrpcClient
import app.trading.CalculationViewModel
import app.trading.CoinsService
import ui.ErrorHandler

/**
 * What the lucky ball's view model (app.alsano.ChestViewModel) reads: the coins and the wallet it shows, the ball's
 * cooldown (saved as a game starts, read by its timer), the game's server call and the error handler.
 */
class ChestDependencies(
    val coinsService: CoinsService,
    val calculationViewModel: CalculationViewModel,
    val cooldownSaver: RepairCooldownSaver,
    val repository: PlayGrpcClient,
    val errorHandler: ErrorHandler,
    val cooldownRepository: RepairCooldownSaver,
)
