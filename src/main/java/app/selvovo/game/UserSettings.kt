package app.selvovo.game

import app.fcm.LobbyAction
import app.premium.AdsConfig
import app.premium.AppRatingParams
import app.premium.ComebackBonusConfig
import app.premium.DemoPartner
import app.premium.ExperementalSubscribes
import app.premium.PremiumDiscount
import app.promo.PromoPack
import app.selvovo.com.domain.models.remote.InfoMessage
import app.selvovo.com.domain.models.remote.TestersTelegram

/** The app settings that RemoteConfigRepository reads from remote config, in its constructor order. */
data class UserSettings(
    val useFullscreenMode: Boolean,
    val enableTpSlLocker: Boolean,
    val cacheTtl: Map<String, Long>,
    val adsConfig: AdsConfig,
    val demoPartner: DemoPartner?,
    val infoMessages: List<InfoMessage>?,
    val maxMakers: LongRange,
    val defaultTypeChart: Long,
    val defaultTimeFrame: String,
    val defaultPair: String,
    val maintenance: Maintenance?,
    val specialOfferId: String,
    val showDefaultEnterTournament: Boolean,
    val premiumDiscount: List<PremiumDiscount>?,
    val bottomNavigation: List<String>,
    val testersTelegram: TestersTelegram?,
    val lobbyActions: List<LobbyAction>,
    val experementalSubscribes: ExperementalSubscribes?,
    val referalProgram: String,
    val buyFragmentCooldown: Long,
    val freeFragmentCooldown: Long,
    val offerChessTrainerCooldown: Long,
    val comebackBonus: Long,
    val socialNetworks: List<PromoBanner>,
    val appRatingParams: AppRatingParams?,
    val velvoViaCooldown: Int,
    val promoPacks: List<PromoPack>,
    val comebackBonusConfig: ComebackBonusConfig?,
)
