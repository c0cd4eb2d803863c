/*
 * Holds the app's remotely controlled settings as one StateFlow of UserSettings. The flow starts
 * with built-in values, and at construction and on each applyConfig call it is replaced by a full
 * read of the Firebase Remote Config values that are active at that moment. loadConfig reads each
 * known key and parses the JSON-valued ones with org.json or kotlinx.serialization. Any key that
 * fails to parse falls back to an empty, null or hard-coded value, so one malformed key never
 * stops the others from loading. The class also acts as an Executor that runs each command as a
 * coroutine on its own background scope.
 */
package app.auth.flow

import app.analytics3.AdFormat as AdType
import app.ads3.AdsGroup
import kotlinx.serialization.json.Json as JsonCodec
import billing2.Logger2
import app.selvovo.com.domain.models.remote.TestersTelegram
import app.selvovo.game.Environment
import app.selvovo.game.PromoBanner
import app.selvovo.game.UserSettings
import app.fcm.LobbyAction
import app.mappers.AppRatingParamsSerializer
import app.mappers.ExperementalSubscribesSerializer
import app.mappers.InfoMessageSerializer
import app.mappers.MaintenanceSerializer
import app.mappers.MaintenanceSerializer2
import app.mappers.PremiumDiscountSerializer
import app.mappers.RemoteLanguageSerializer
import app.premium.AdsConfig
import app.premium.AppRatingParams
import app.premium.ComebackBonusConfig
import app.premium.PromoTestMode
import app.promo.PromoItem
import app.promo.PromoPack
import kotlin.ranges.LongRange as LongClosedRange
import app.work.store.ObserveDealsPriceUseCase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executor
import kotlin.math.max

/**
 * Implements Executor so callers that take an Executor can hand work to this object. Each command
 * then runs on the class's coroutine scope instead of the caller's thread.
 */
class RemoteConfigRepository(val logger: Logger2, private val json: JsonCodec, buildConfigProvider: ObserveDealsPriceUseCase) : Executor {

    /**
     * Runs on the Default dispatcher. SupervisorJob means one command that throws does not cancel
     * the scope, so commands launched later by execute can still run.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    /**
     * Built-in settings that observers receive until the first successful loadConfig. If Firebase
     * setup or the first read throws in init, these values stay in place until applyConfig
     * succeeds. Each later update replaces the whole UserSettings object, so collectors always see
     * one consistent snapshot and never a partial merge.
     */
    val configFlow = MutableStateFlow(
        UserSettings(
            useFullscreenMode = true,
            enableTpSlLocker = true,
            cacheTtl = mapOf(),
            adsConfig = AdsConfig(
                rewardDialogRequest = false,
                ecpmConfig = mapOf(
                    AdType.Rewarded to listOf(
                        AdsGroup("base", 0.0),
                        AdsGroup("top", 24.0),
                        AdsGroup("vip", 31.0)
                    ),
                    AdType.Native to listOf(
                        AdsGroup("base", 0.0),
                        AdsGroup("top", 10.0),
                        AdsGroup("vip", 20.0)
                    ),
                    AdType.AppOpen to listOf(
                        AdsGroup("base", 0.0),
                        AdsGroup("top", 14.0),
                        AdsGroup("vip", 18.0)
                    ),
                    AdType.RewardedInterstitial to listOf(
                        AdsGroup("base", 0.0),
                        AdsGroup("top", 22.0),
                        AdsGroup("vip", 28.0)
                    ),
                    AdType.Interstitial to listOf(
                        AdsGroup("base", 0.0),
                        AdsGroup("top", 18.0),
                        AdsGroup("vip", 22.0)
                    )
                ),
                interstitialFrequency = 5,
                rewardCooldownSeconds = 360,
                openApp = 3,
                firstStartDisableInterstitial = false,
                nativeAdsTtlMilliseconds = 180000,
                repairBoostCooldown = 30,
                shopItemListRefreshCooldown = 3,
                adChestCooldown = 5,
                showOpenAppCooldownMinutes = 30,
                showOpenAppMinimizeTimeThresholdSeconds = 15,
                appOpenAdEnabled = false,
                maxAttemptsCount = 5
            ),
            demoPartner = null,
            infoMessages = null,
            maxMakers = LongClosedRange(4, 4),
            defaultTypeChart = 1,
            defaultTimeFrame = "1m",
            defaultPair = "BTC/USD",
            maintenance = null,
            specialOfferId = "",
            showDefaultEnterTournament = true,
            premiumDiscount = emptyList(),
            bottomNavigation = listOf("lobby", "trading", "tournament", "empire", "shop", "profile"),
            testersTelegram = null,
            lobbyActions = listOf(
                LobbyAction.VIDEO_REWARD,
                LobbyAction.DAILY_BONUS,
                LobbyAction.DAILY_CHALLENGES,
                LobbyAction.SHOP,
                LobbyAction.AUCTION,
                LobbyAction.TOP_INVESTORS,
                LobbyAction.LUCKY_BALL,
                LobbyAction.TRADES
            ),
            experementalSubscribes = null,
            referalProgram = "new",
            buyFragmentCooldown = 3,
            freeFragmentCooldown = 2,
            offerChessTrainerCooldown = 24,
            comebackBonus = 1,
            socialNetworks = listOf(

                PromoBanner(
                    "Telegram",
                    "https://storage.googleapis.com/example-bucket/social_icons/forex/logos_telegram.png",
                    "https://t.me/example_channel",
                    Environment.Any
                ), PromoBanner(
                    "WhatsApp",
                    "https://storage.googleapis.com/example-bucket/social_icons/forex/logos_whatsapp-icon.png",
                    "https://whatsapp.com/channel/example_channel",
                    Environment.Any
                ), PromoBanner(
                    "Twitter",
                    "https://storage.googleapis.com/example-bucket/social_icons/forex/X%20twitter.png",
                    "https://t.me/example_channel",
                    Environment.Dev
                ), PromoBanner(
                    "Facebook",
                    "https://storage.googleapis.com/example-bucket/social_icons/forex/logos_facebook.png",
                    "https://t.me/example_channel",
                    Environment.Dev
                )
            ),
            appRatingParams = AppRatingParams(2),
            velvoViaCooldown = 5,
            promoPacks = emptyList(),
            comebackBonusConfig = null,
        )
    )


    init {
        try {
            val remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // Lets a fetch run as often as every 25 seconds. Without this setting, fetches
                // made by the client would be throttled to the library's much longer default
                // interval.
                minimumFetchIntervalInSeconds = 25
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            // Gives ads_max_attempts_count a local default of 5, which matches the seeded
            // maxAttemptsCount. This default applies when no remote value has been activated for
            // that key.
            remoteConfig.setDefaultsAsync(mapOf("ads_max_attempts_count" to 5L))
            // Reads the settings right after requesting the settings and defaults above. Whatever
            // values are active at this moment become the first published snapshot.
            configFlow.value = loadConfig()
        } catch (t: Throwable) {
            // Catches any failure, including Firebase not being set up, and only prints it. This
            // keeps the repository's construction from failing, and configFlow keeps its seeded
            // values.
            t.printStackTrace()
        }
    }


    /** Publishes the settings as the values activated now give them (after a fetch and activate). */
    fun applyConfig() {
        configFlow.value = loadConfig()
    }

    /**
     * Builds a fresh UserSettings from the values active now, reading synchronously on the calling
     * thread. Every JSON-based field has its own try or runCatching, so a bad value affects only
     * that field. Plain getBoolean, getLong and getString reads are not wrapped here. Some
     * failures are logged through logger, while others fall back silently.
     */
    private fun loadConfig(): UserSettings {
        val remoteConfig = Firebase.remoteConfig
        val useFullscreenMode = remoteConfig.getBoolean("use_fullscreen_mode")
        val onboardingDisabled = remoteConfig.getBoolean("onboarding_disable")
        val enableTpSlLocker = remoteConfig.getBoolean("enable_tp_sl_locker")

        // Turns a JSON object of names to numbers into a map, for example {"quotes":60} gives
        // quotes to 60. A single non-numeric value, or text that is not a JSON object, makes the
        // whole map empty, and nothing is logged.
        val cache = try {
            val jsonCache = JSONObject(remoteConfig.getString("cache"))
            mutableMapOf<String, Long>().also {
                it.putAll(jsonCache.keys().asSequence().map { Pair(it, jsonCache.getLong(it)) })
            }
        } catch (t: Throwable) {
            emptyMap()
        }
        // Decodes the partner block with the shared Json instance. If decoding fails, the field is
        // null and nothing is logged.
        val demoPartner =
            runCatching { json.decodeFromString(RemoteLanguageSerializer, remoteConfig.getString("demo_partner")) }.getOrNull()
        val configInterstitialFrequency =
            remoteConfig.getLong("config_interstitial_frequency")
        val configRewardCooldownSeconds =
            remoteConfig.getLong("config_reward_cooldown_seconds")
        val configAdOpen =
            remoteConfig.getLong("config_open_app")
        val firstStartDisableInterstitial = remoteConfig.getBoolean("first_start_disable_interstitial")
        // Turns minutes into milliseconds and treats any value below 1 as 1. For example, 3 gives
        // 3 × 60 × 1000 = 180000 ms, and 0 or a negative value gives 60000 ms.
        val adsNativeRefreshIntervalMs =
            max(
                remoteConfig.getLong("ads_native_refresh_interval_minutes"),
                1
            ) * 60 * 1000
        val repairBoostCooldown =
            remoteConfig.getLong("repair_boost_cooldown")
        val shopItemListUpdateInterval =
            remoteConfig.getLong("shop_item_list_refresh")
        val adChestCooldown =
            remoteConfig.getLong("ad_chest_cooldown")
        val rewardRequest = remoteConfig.getBoolean("reward_dialog_request")
        // Expects a JSON object whose keys are ad type keys and whose values are arrays of
        // {"group", "ecpm"} objects. A missing field or a wrong type anywhere throws. The whole
        // map then falls back to empty and a warning is logged, so the seeded eCPM tiers are not
        // kept either.
        val ecpmConfig: Map<AdType, List<AdsGroup>> = try {
            val configs = mutableMapOf<AdType, MutableList<AdsGroup>>()
            val jsonObject = JSONObject(remoteConfig.getString("ecpm_config"))
            jsonObject.keys().forEach { typeKey ->
                val type = AdType.values().find { it.key == typeKey } ?: return@forEach
                val groupsArray = jsonObject.getJSONArray(typeKey)
                val groups = mutableListOf<AdsGroup>()
                // Keeps groups in array order, for example base at 0.0 before top at 24.0. The
                // parsed order is passed through unchanged.
                for (i in 0 until groupsArray.length()) {
                    val obj = groupsArray.getJSONObject(i)
                    groups.add(
                        AdsGroup(
                            name = obj.getString("group"),
                            ecpmFrom = obj.getDouble("ecpm")
                        )
                    )
                }
                configs[type] = groups
            }
            configs
        } catch (t: Throwable) {
            logger.logWarning(t)
            emptyMap()
        }

        val configAppOpenMinutes =
            remoteConfig.getLong("config_open_app_cooldown_minutes")
        val configAppOpenMinimize: Long =
            remoteConfig.getLong("config_open_app_minimize_seconds")
        val appOpenAdEnabled = remoteConfig.getBoolean("app_open_ad_enabled")
        // Narrows the Long to Int. A value outside the Int range would wrap instead of being
        // clamped.
        val adsMaxAttemptsCount = remoteConfig.getLong("ads_max_attempts_count").toInt()
        // The arguments are positional, so their order must match the AdsConfig constructor. Many
        // of them are Longs, so swapping two would still compile and would silently mix up the
        // settings.
        val adsConfig = AdsConfig(
            rewardRequest,
            ecpmConfig,
            configInterstitialFrequency,
            configRewardCooldownSeconds,
            configAdOpen,
            firstStartDisableInterstitial,
            adsNativeRefreshIntervalMs,
            repairBoostCooldown,
            shopItemListUpdateInterval,
            adChestCooldown,
            configAppOpenMinutes,
            configAppOpenMinimize,
            appOpenAdEnabled,
            adsMaxAttemptsCount,
        )
        // Decodes a list of info messages. A failure gives null without logging.
        val infoMessages = runCatching {
            json.decodeFromString(
                ListSerializer(InfoMessageSerializer),
                remoteConfig.getString("info_messages")
            )
        }.getOrNull()
        // Parses "min,max", for example "2,5" gives 2..5. Parts after the second are ignored, so
        // "2,5,7" also gives 2..5. Fewer than two parts, or a part that toLong rejects such as "
        // 5" with a space, is logged and gives 3..3.
        val maxMakers = try {
            val list = remoteConfig.getString("number_transactions_to_cancel_range")
                .split(",").map { it.toLong() }
            LongClosedRange(list[0], list[1])
        } catch (t: Throwable) {
            logger.logException(t)
            LongClosedRange(3, 3)
        }
        // Falls back to -1 only if reading the key throws.
        val defaultTypeChart = try {
            remoteConfig.getLong("default_type_chart")
        } catch (t: Throwable) {
            logger.logException(t)
            -1
        }
        val defaultPair = try {
            remoteConfig.getString("default_pair")
        } catch (t: Throwable) {
            logger.logException(t)
            ""
        }
        val defaultTimeFrame = try {
            remoteConfig.getString("default_time_frame")
        } catch (t: Throwable) {
            logger.logException(t)
            ""
        }
        // If the maintenance block fails to decode, the exception is logged and the field becomes
        // null.
        val maintenance =
            try {
                json.decodeFromString(MaintenanceSerializer, remoteConfig.getString("maintenance"))
            } catch (t: Throwable) {
                logger.logException(t)
                null
            }


        val specialOfferId = try {
            remoteConfig.getString("special_offer_id")
        } catch (t: Throwable) {
            logger.logException(t)
            ""
        }


        val showDefaultEnterTournament =
            remoteConfig.getBoolean("show_defualt_enter_tournament")
        // Any decoding failure is logged, and premiumDiscount is then null instead of the empty
        // list that the seeded settings use.
        val premiumDiscount = runCatching {
            json.decodeFromString(
                ListSerializer(PremiumDiscountSerializer),
                remoteConfig.getString("premium_discount")
            )
        }
            .onFailure {
                logger.logException(it)
            }
            .getOrNull()
        // Reads the bottom navigation as a JSON array of strings and keeps them in order. Bad JSON
        // is logged and falls back to the same six tabs that the seeded settings use.
        val bottomNavs = try {
            val remconfig = remoteConfig.getString("bottom_nav")
            JSONArray(remconfig).let { array ->
                mutableListOf<String>().also { list ->
                    for (i in 0 until array.length()) {
                        list.add(array.getString(i))
                    }
                }
            }
        } catch (t: Throwable) {
            logger.logException(t)
            listOf("lobby", "trading", "tournament", "empire", "shop", "profile")
        }
        // Decoded with MaintenanceSerializer2, which produces TestersTelegram. A failure is logged
        // and gives null.
        val testersTelegram: TestersTelegram? = try {
            json.decodeFromString(MaintenanceSerializer2, remoteConfig.getString("testers_telegram"))
        } catch (t: Throwable) {
            logger.logException(t)
            null
        }
        // Maps the remote action names to LobbyAction values. Any unrecognised name gives null, so
        // the mapNotNull calls below drop it instead of failing.
        fun parseOfferType(typeString: String): LobbyAction? {
            return when (typeString) {
                "video_reward" -> LobbyAction.VIDEO_REWARD
                "daily_bonus" -> LobbyAction.DAILY_BONUS
                "daily_challenges" -> LobbyAction.DAILY_CHALLENGES
                "shop" -> LobbyAction.SHOP
                "trades" -> LobbyAction.TRADES
                "top_investors" -> LobbyAction.TOP_INVESTORS
                "premium" -> LobbyAction.PREMIUM
                "lucky_ball" -> LobbyAction.LUCKY_BALL
                "demo" -> LobbyAction.DEMO
                "auction" -> LobbyAction.AUCTION
                else -> null
            }
        }

        val lobbyActions: List<LobbyAction>? = try {
            val remconfig = remoteConfig.getString("lobby_actions")
            val list = JSONArray(remconfig).let { array ->
                mutableListOf<String>().also { list ->
                    for (i in 0 until array.length()) {
                        list.add(array.getString(i))
                    }
                }
            }
            // Unknown names are dropped, for example ["shop","unknown","premium"] gives [SHOP,
            // PREMIUM]. An empty array gives an empty list, which is used as-is; only a parse
            // failure falls back.
            list.mapNotNull(::parseOfferType)
        } catch (t: Throwable) {
            null
        }
        // This fallback is used only when the array failed to parse, and the failure is not
        // logged. It yields eight actions in this order; PREMIUM and DEMO are accepted from the
        // remote value but are not part of the fallback.
        val actions = lobbyActions ?: listOf(
            "video_reward",
            "daily_bonus",
            "daily_challenges",
            "shop",
            "auction",
            "top_investors",
            "trades",
            "lucky_ball",
        ).mapNotNull(::parseOfferType)
        // Reads the key experimental_subscribers. A decoding failure is logged and gives null.
        val experementalSubscribes = try {
            json.decodeFromString(
                ExperementalSubscribesSerializer,
                remoteConfig.getString("experimental_subscribers")
            )
        } catch (t: Throwable) {
            logger.logException(t)
            null
        }

        val referalProgram = remoteConfig.getString("referal_system")
        val buyFragmentCooldown = remoteConfig.getLong("buy_fragment_cooldown")
        val freeFragmentCooldown = remoteConfig.getLong("free_fragment_cooldown")
        val offerChessTrainerCooldown = remoteConfig.getLong("offer_ref_frequency")
        val comebackBonus = remoteConfig.getLong("offer_ref_start")
        // Builds a banner from each object in the array. Every object needs title, iconUrl, link
        // and an integer status. One object that lacks a field empties the whole list, and nothing
        // is logged.
        val socialNetworks = try {
            JSONArray(remoteConfig.getString("social_networks")).let {
                val list = mutableListOf<PromoBanner>()
                for (i in 0 until it.length()) {
                    val obj = it.getJSONObject(i)
                    val title = obj.getString("title")
                    val iconUrl = obj.getString("iconUrl")
                    // Holds the object's link field, which is passed as the third PromoBanner
                    // argument.
                    val memberCount = obj.getString("link")
                    list.add(
                        PromoBanner(
                            title,
                            iconUrl,
                            memberCount,
                            when (obj.getInt("status")) {
                                // Status 0 gives Dev and 1 gives Prod. Any other number, such as 2
                                // or -1, gives Any.
                                0 -> Environment.Dev
                                1 -> Environment.Prod
                                else -> Environment.Any
                            },
                        )
                    )
                }
                list
            }
        } catch (t: Throwable) {
            emptyList()
        }
        // A decoding failure is logged, and appRatingParams becomes null instead of the seeded
        // AppRatingParams(2).
        val appRatingParams =
            runCatching {
                json.decodeFromString(
                    AppRatingParamsSerializer,
                    remoteConfig.getString("app_rating")
                )
            }
                .onFailure {
                    logger.logException(it)
                }
                .getOrNull()

        // Narrowed to Int like the attempts count above, so out-of-range values wrap.
        val velvoViaCooldown = remoteConfig.getLong("lucky_ball_cooldown").toInt()
        // Parses each pack object in array order. Only first_session_show and show_dialog are
        // optional. Every other field used below must be present, or the whole list fails.
        val promoPacks = try {
            val promoPacksArray = JSONArray(remoteConfig.getString("promo_packs"))
            (0 until promoPacksArray.length()).map { packIndex ->
                val packObj = promoPacksArray.getJSONObject(packIndex)

                // A missing field gives 0.
                val firstSessionShow =
                    packObj.optInt("first_session_show", 0) // Используем optInt для большей безопасности

                val promosId = packObj.getString("promo_packs_id")

                val showDialog = packObj.optBoolean("show_dialog", true)

                // The value is read as a string, so "0" gives All, "1" gives Test and "2" gives
                // Prod. Anything else, such as "3", gives Test. A numeric 1 in the JSON is also
                // accepted, because org.json getString turns it into "1".
                val isTest = when (packObj.getString("is_test")) {
                    "0" -> PromoTestMode.All
                    "1" -> PromoTestMode.Test
                    "2" -> PromoTestMode.Prod
                    else -> PromoTestMode.Test
                }

                val promoTypes = mutableListOf<String>().also { list ->
                    val typesArray = packObj.getJSONArray("working_promo_types")
                    for (i in 0 until typesArray.length()) {
                        list.add(typesArray.getString(i))
                    }
                }

                // Each promo needs promo_id, promo_type and a numeric promo_duration. The array
                // itself must exist but may be empty.
                val promosNonsubscribe = mutableListOf<PromoItem>().also { list ->
                    val arr = packObj.getJSONArray(
                        "promos_nonsubscribe"
                    )
                    for (i in 0 until arr.length()) {
                        val obj = arr.getJSONObject(i)
                        list.add(
                            PromoItem(
                                promoId = obj.getString("promo_id"),
                                promoType = obj.getString("promo_type"),
                                promoDuration = obj.getLong("promo_duration")
                            )
                        )
                    }
                }

                // Parsed with the same rules as the non-subscriber promos, but into a separate
                // list that goes to promosSubscribe.
                val promosSubscribe = mutableListOf<PromoItem>().also { list ->
                    val arr = packObj.getJSONArray("promos_subscribe")
                    for (i in 0 until arr.length()) {
                        val obj = arr.getJSONObject(i)
                        list.add(
                            PromoItem(
                                promoId = obj.getString("promo_id"),
                                promoType = obj.getString("promo_type"),
                                promoDuration = obj.getLong("promo_duration")
                            )
                        )
                    }
                }

                PromoPack(
                    promoId = promosId,
                    type = isTest,
                    firstSessionShow = firstSessionShow,
                    workingPromoTypes = promoTypes,
                    promosNonSubscribe = promosNonsubscribe,
                    promosSubscribe = promosSubscribe,
                    showDialog = showDialog,
                )
            }
        } catch (t: Throwable) {
            // A failure in any single pack discards every pack. Nothing is logged.
            emptyList<PromoPack>()
        }
        // All three fields are required. If any is missing or has the wrong type, the no-argument
        // ComebackBonusConfig() defaults are used.
        val comebackBonusConfig = try {
            val comebackBonusJson = JSONObject(remoteConfig.getString("comeback_bonus"))
            val percent = comebackBonusJson.getInt("percent")
            val hoursUntilBonus = comebackBonusJson.getInt("hours_until_full_bonus")
            val activate = comebackBonusJson.getBoolean("activate")
            ComebackBonusConfig(percent, hoursUntilBonus, activate)
        } catch (t: Throwable) {
            ComebackBonusConfig()
        }
        // The arguments are positional, so their order must match the UserSettings constructor.
        // Several neighbouring parameters share a type, such as the Long cooldowns and the String
        // defaults, so a reordering would compile and silently swap values.
        return UserSettings(
            useFullscreenMode,
            enableTpSlLocker,
            cache,
            adsConfig,
            demoPartner,
            infoMessages,
            maxMakers,
            defaultTypeChart,
            defaultTimeFrame,
            defaultPair,
            maintenance,
            specialOfferId,
            showDefaultEnterTournament,
            premiumDiscount,
            bottomNavs,
            testersTelegram,
            actions,
            experementalSubscribes,
            referalProgram,
            buyFragmentCooldown,
            freeFragmentCooldown,
            offerChessTrainerCooldown,
            comebackBonus,
            socialNetworks,
            appRatingParams,
            velvoViaCooldown,
            promoPacks,
            comebackBonusConfig,
        )
    }

    /**
     * Ignores the caller's thread and launches the command on the background scope, so execute
     * returns before the command runs. A command that throws goes to the coroutine exception
     * handler, and because of the SupervisorJob it does not affect other commands.
     */
    override fun execute(command: Runnable) {
        scope.launch {
            command.run()
        }
    }

    companion object

}
