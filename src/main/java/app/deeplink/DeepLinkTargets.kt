package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDirections
import app.routing.DeepLinkTarget
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

/*
 * Lost: the deep links that AppStartup2 names by the opened intent's path, each giving the screen
 * it opens (DeepLinkDestination's, else the tab or marketplace action that shows that screen).
 */
class TradingLink : DeepLinkTarget { override fun destination(): NavDirections = DeepLinkDestination.ToTrading }
class AuctionLink : DeepLinkTarget { override fun destination(): NavDirections = DeepLinkDestination.ToAuction }
class PropertyLink : DeepLinkTarget { override fun destination(): NavDirections = DeepLinkDestination.ToProperty }
class ProfileLink : DeepLinkTarget { override fun destination(): NavDirections = DeepLinkDestination.ToProfileSettings }
class ChangelogLink : DeepLinkTarget { override fun destination(): NavDirections = DeepLinkDestination.ToVersion }
class DealsLink : DeepLinkTarget { override fun destination(): NavDirections = TabDestination.Deal }
class StatisticLink : DeepLinkTarget { override fun destination(): NavDirections = DeepLinkDestination.ToStatistic }
class AchievementsLink : DeepLinkTarget { override fun destination(): NavDirections = DeepLinkDestination.ToChallenges }
class InviteLink : DeepLinkTarget { override fun destination(): NavDirections = DeepLinkDestination.ToInviteFriend }
class MarketLink : DeepLinkTarget {
    override fun destination(): NavDirections = MarketNavAction(MarketplaceSection.Default, 1)
}
class RatingLink : DeepLinkTarget { override fun destination(): NavDirections = DeepLinkDestination.ToRating }

/**
 * Lost: a deep link handed in an intent's extra (a push, widget, shortcut or notifier link):
 * the extra's URL, matched by the link matchers whose screens are in the build, by the first path
 * segment (the links' keys); null when the extra is absent or no matcher knows it.
 */
object IntentDeepLinks {
    private val matchers: List<LinkMatcher> = listOf(
        AuctionBetsLinkMatcher(), AuctionInfoLinkMatcher(), DailyChallengeLinkResolver(),
        DailyRewardLinkResolver(), DealsLinkMatcher(), DisableWidgetLinkMatcher(), GeneralChallengeLinkMatcher(), GlobalRatingLinkMatcher(),
        DordeVoLinkMatcher(), LobbyLinkMatcher(), NftLinkMatcher(), PremiumLinkResolver(), ProfileLinkResolver(),
        ReferrerLinkResolver(), RegistrationLinkMatcher(), TournamentRatingLinkMatcher(), VideoRewardLinkMatcher(),
        WalletLinkMatcher(), MarketplaceLinkMatcher(), TradingLinkMatcher(), TournamentDeepLinkParser(), CertificatesLinkResolver()
    )

    fun fromExtra(intent: Intent, key: String): NavDirections? {
        val uri = intent.getStringExtra(key)?.let(Uri::parse) ?: return null
        return parse(uri)
    }

    /** A deep link given as its URL (a general challenge's "go" link): the matchers' screen, or null. */
    fun parse(link: String): NavDirections? = parse(Uri.parse(link))

    private fun parse(uri: Uri): NavDirections? = matchers.firstNotNullOfOrNull { it.match(uri) }
}
