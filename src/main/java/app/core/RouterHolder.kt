/*
 * A single class whose integer kind, fixed by the secondary constructors, decides how the untyped
 * slots primary and secondary are cast and used. Every method casts both slots to the types it
 * expects, so a method called on an instance built for a different role fails with
 * ClassCastException. Kind 0 serves applyAdsCampaign, kind 1 takeAllRent, kind 19 and kind 23 the
 * two branches of invoke, kind 20 getBreakingType, kind 21 getCityDetails and kind 22
 * fetchCityStatuses. onComplete expects a remote config manager and a pending continuation, which
 * only the primary constructor can supply.
 */
package app.core

import app.dispatch.AppGateway as AdsCampaignRepository
import app.prefs.PreferencesHolder
import app.rpc2.PrizeClient
import android.content.SharedPreferences
import auth.AuthRepository
import app.data.ComebackBonusRepository
import challenges.DailyChallengesRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.datepicker.AdsRepository
import app.auth.flow.RemoteConfigRepository as RemoteConfigManager
import app.channel.CityStateStore as InvestEmpireService
import entities.BreakingEntity
import app.dordevo.mapping.Holder as EventBus
import app.challenge.InvestTakeRent as ChallengeGoal
import ui.ErrorHandler
import java.io.Serializable
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import billing2.Logger2 as Logger
import models.BreakingType
import app.geo.City
import models.CityBreaking
import app.geo.IECityDetails as CityDetails
import app.geo.CityFlag as CityStatus
import app.geo.IEContinent as Continent
import app.geo.ContinentStatus
import app.geo.Dimensions
import app.geo.LevelCounter
import levelprogress.Levels as ProgressCalculator
import app.auction.sync.ShopRepository
import app.auction.sync.CurrencyRepository as TradeRepository
import app.trading.ServerClock as ChronosService
import app.trading.CoinsService
import app.state2.ScreenState as SessionState
import progress.ChallengeProgress
import trade.TradeState

/**
 * Multi-purpose holder: [kind] selects the role an instance plays and how
 * [primary] and [secondary] are interpreted.
 */
class RouterHolder(@JvmField val kind: Int, @JvmField var primary: Any?, @JvmField var secondary: Any?) :
    OnCompleteListener<Boolean> {

    /**
     * Loads the thing level dimensions and the city's details, then returns a copy of the details
     * whose progress is summarized from the details' things measured against those dimensions.
     */
    suspend fun getCityDetails(cityKey: String, levelKey: String?): CityDetails {
        val items = (secondary as ShopRepository).loadThingLevels() as List<Dimensions>
        val details = (primary as AdsRepository).getCityDetails(cityKey, levelKey) as CityDetails
        val progress = ProgressCalculator.summarize(details.things as List<LevelCounter>, items)
        return details.copy(progress = progress)
    }

    /**
     * Persistent campaigns are remembered in preferences under campaign_id; non-persistent ones
     * only set the session's adsCampaign after a successful remote registration.
     */
    suspend fun applyAdsCampaign(campaign: String, persistent: Boolean) {
        val adsCampaignRepository = primary as AdsCampaignRepository
        val storage = adsCampaignRepository.secondary as PreferencesHolder
        // For example, if "spring" is already stored and "spring" is applied persistently, this
        // throws before any remote call; non-persistent calls never check the stored value.
        if (persistent && storage.prefs.getString("campaign_id", null) == campaign) {
            throw IllegalArgumentException("Ads campaign ID was already used: $campaign")
        }
        // Registration runs on the IO dispatcher and any failure is captured so it can be
        // inspected before being rethrown.
        val result = runCatching {
            withContext(Dispatchers.IO) { (adsCampaignRepository.primary as PrizeClient).register(campaign) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val message = error.message
            // The campaign is already known remotely, so remember it locally as well
            if (message != null && message.contains("ALREADY_EXISTS", ignoreCase = true) && persistent) {
                val preferences: SharedPreferences = storage.prefs
                val editor = preferences.edit()
                editor.putString("campaign_id", campaign)
                editor.apply()
            }
            // The failure always reaches the caller, even after an ALREADY_EXISTS reply stored the
            // ID; the session is left untouched on this path.
            throw error
        }
        // Only reached after a successful registration; apply() schedules the preference write
        // without blocking.
        if (persistent) {
            val preferences: SharedPreferences = storage.prefs
            val editor = preferences.edit()
            editor.putString("campaign_id", campaign)
            editor.apply()
        } else {
            ((secondary as AuthRepository).session as SessionState).adsCampaign = campaign
        }
    }

    /** Kind 1's role (the take-all-rent use case): takes the rent of every city; a failure is logged and returned. */
    suspend fun takeAllRent(): Result<Int> =
        runCatching { (primary as InvestEmpireService).countTakeRentCities() }.onFailure { (secondary as ErrorHandler).logError(null, it) }

    /**
     * Kind 19 buys the item and charges its price; every other kind records challenge progress and
     * returns whatever takeRent yields for the key.
     */
    suspend fun invoke(key: String, price: Double): Any? {
        when (kind) {
            19 -> {
                val repository = primary as AdsRepository
                repository.purchase(key)
                (secondary as CoinsService).add(-price)
                return Unit
            }
            else -> {
                (secondary as DailyChallengesRepository).addProgress(ChallengeProgress(ChallengeGoal(1), 1L))
                return (primary as AdsRepository).takeRent(key)
            }
        }
    }

    /**
     * Both outcomes resume the waiting coroutine, so a failed fetch never leaves its caller
     * suspended.
     */
    override fun onComplete(task: Task<Boolean>) {
        val (firebaseRemoteConfig, cont) = primary as RemoteConfigManager to (secondary as CancellableContinuation<Unit>)
        if (task.isSuccessful) {
            firebaseRemoteConfig.logger.logInfo("Loaded remote config: ${task.result}")
            // applyConfig runs in the manager's own scope and is not awaited before the
            // continuation resumes.
            firebaseRemoteConfig.scope.launch { firebaseRemoteConfig.applyConfig() }
            // The isCompleted guard avoids resuming a continuation that was already resumed or
            // cancelled, which would throw.
            if (cont.isCompleted.not()) cont.resume(Unit)
        } else {
            firebaseRemoteConfig.logger.logWarning("RemoteConfig", "Fetch failed")
            if (cont.isCompleted.not()) cont.resume(Unit)
        }
    }

    suspend fun fetchCityStatuses(key: String?): List<Continent> {
        val withoutKey = key == null
        val tradeState = (secondary as TradeRepository).getState() as TradeState
        val pair = coroutineScope {
            val dao = primary as AdsRepository
            Pair(dao.getContinents(key), dao.getCities(key))
        }
        val continents = pair.first as List<Continent>
        val cities = pair.second as List<City>
        // Counted once so each open continent can tell whether it is the only one not locked.
        val lockedCount = continents.count { it.status == ContinentStatus.Locked }
        return continents.mapTo(ArrayList(continents.size)) { continent ->
            if (continent.status == ContinentStatus.Locked) {
                // Locked continents are returned unchanged, without their cities attached.
                continent
            } else {
                // Cities belong to a continent through the two-character prefix of their key
                var continentCities = cities.filter { it.key.take(2) == continent.key }
                var cityStatuses = continent.cityStatuses
                if (withoutKey) {
                    val blockedCount = continentCities.count { it.status == CityStatus.Blocked }
                    // E.g. 5 continents with 4 locked and an open one whose 3 cities are all
                    // Blocked: the city whose index equals the trade state's cityIndex stays
                    // Blocked and highlighted, the others turn Unavailable; with no match every
                    // city turns Unavailable and none is highlighted.
                    if (lockedCount == continents.size - 1 && blockedCount == continentCities.size) {
                        val target = continentCities.firstOrNull { it.index == tradeState.cityIndex }
                        continentCities = continentCities.map { city ->
                            val isTarget = city.key == target?.key
                            city.copy(
                                status = if (isTarget) CityStatus.Blocked else CityStatus.Unavailable,
                                highlighted = isTarget
                            )
                        }
                    }
                } else {
                    // With a key, every city not Blocked becomes Active and the continent's city
                    // statuses are cleared.
                    continentCities = continentCities.map { city ->
                        city.copy(status = if (city.status == CityStatus.Blocked) CityStatus.Blocked else CityStatus.Active)
                    }
                    cityStatuses = emptyList()
                }
                // mapTo keeps the continents in their input order, one result per input.
                continent.copy(cities = continentCities, cityStatuses = cityStatuses)
            }
        }
    }

    /**
     * Returns the stored breaking type unless none exists or force is set; then a random type is
     * chosen, saved on the IO dispatcher and returned.
     */
    suspend fun getBreakingType(cityKey: String, force: Boolean): Enum<*> {
        val logger = secondary as Logger
        val repository = primary as AdsRepository
        var breaking = repository.getBreaking(cityKey) as CityBreaking?
        logger.logDebug("Breaking: old $breaking && $force")
        if (breaking == null || force) {
            val type = BreakingType.values().random()
            breaking = CityBreaking(cityKey, 0L, type)
            logger.logDebug("Breaking: $breaking")
            // The entity stores the type by its toString name with the same 0L value as the
            // in-memory breaking.
            val entity = BreakingEntity(cityKey, type.toString(), 0L)
            withContext(Dispatchers.IO) { repository.insertBreaking(entity) }
        }
        return breaking.type
    }

    /**
     * Kind 19: the purchase branch of invoke.
     */
    constructor(dordeVoRepository: AdsRepository, coinsService: CoinsService) :
        this(19, dordeVoRepository, coinsService)

    constructor(comebackBonusRepository: ComebackBonusRepository, chronosService: ChronosService) :
        this(2, comebackBonusRepository, chronosService)

    /**
     * Kind 20: used by getBreakingType.
     */
    constructor(repository: AdsRepository, logger: Logger) : this(20, repository, logger)

    /**
     * Kind 0: used by applyAdsCampaign, with the auth repository as secondary.
     */
    constructor(
        adsCampaignRepository: AdsCampaignRepository,
        adsRepository: AdsRepository,
        authRepository: AuthRepository,
        logger: Logger
    ) : this(0, adsCampaignRepository, authRepository)

    /**
     * Kind 1: used by takeAllRent.
     */
    constructor(dordeVoService: InvestEmpireService, errorHandler: ErrorHandler) :
        this(1, dordeVoService, errorHandler)

    constructor(getContinentsUseCase: RouterHolder, ieEventBus: EventBus) :
        this(13, getContinentsUseCase, ieEventBus)

    /**
     * Kind 21: used by getCityDetails.
     */
    constructor(dordeVoRepository: AdsRepository, shopRepository: ShopRepository) :
        this(21, dordeVoRepository, shopRepository)

    /**
     * Kind 22: used by fetchCityStatuses.
     */
    constructor(dordeVoRepository: AdsRepository, tradeRepository: TradeRepository, logger: Logger) :
        this(22, dordeVoRepository, tradeRepository)

    /**
     * Kind 23: reaches the take-rent branch of invoke.
     */
    constructor(dordeVoRepository: AdsRepository, dailyChallengesRepository: DailyChallengesRepository) :
        this(23, dordeVoRepository, dailyChallengesRepository)

}
