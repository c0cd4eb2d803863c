/*
 * Bundles the collaborators that CityViewModel reaches through deps. RepairEffectLambda uses the
 * city-details loader, the error handler and the settings loader, and TimerFinishLambda emits on
 * the event bus's buffer.
 */
package app.dordevo.repair

import app.rpc2.ShopClient
import app.cache.RepairCooldownSaver
import app.cache.TradeInteractor
import app.channel.CityStateStore
import app.core.RouterHolder
import app.selvovo.jobs.DordeVoSync
import app.deals2.FeedsFlowProvider
import ui.ErrorHandler
import app.dordevo.mapping.Holder
import app.trading.CalculationViewModel
import app.trading.CoinsService
import billing2.Logger2
import tournament.experience.ExpRewardHandler

/**
 * Several fields share a type, so swapping two same-typed arguments still compiles. These pairs
 * are the two cooldown fields, the repair and finish fields, and the two RouterHolder fields.
 */
class RepairDependencies(
    val errorHandler: ErrorHandler,
    val getRepairCooldownUseCase: RepairCooldownSaver,
    val startRepairCooldownUseCase: RepairCooldownSaver,
    val speedUpRepairUseCase: DordeVoSync,
    val repairCityUseCase: ShopClient,
    val finishRepairUseCase: ShopClient,
    val getCityDetailsUseCase: RouterHolder,
    val observeDordeVoFeedUseCase: FeedsFlowProvider,
    val sendInvestImpareRepairExpUseCase: ExpRewardHandler,
    val getSettingsUseCase: TradeInteractor,
    val getBreakingUseCase: RouterHolder,
    val dordeVoService: CityStateStore,
    val calculationService: CalculationViewModel,
    val coinsService: CoinsService,
    val eventBus: Holder,
    val logger: Logger2
)
