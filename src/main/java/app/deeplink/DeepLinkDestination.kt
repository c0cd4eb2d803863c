/*
 * Turns parsed deep links into navigation directions: each subclass fixes an action id, and the
 * two subclasses built from a link turn that link's query string into the arguments Bundle.
 * Objects without a link keep the constructor default, the shared empty Bundle.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.TournamentType
import java.util.Locale

sealed class DeepLinkDestination(
    override val arguments: Bundle = Bundle.EMPTY
) : NavDirections {

    class ToTournament(link: TournamentLink) : DeepLinkDestination(tournamentArguments(link.uri))

    object ToProperty : DeepLinkDestination()

    object ToChallenges : DeepLinkDestination()

    object ToAuction : DeepLinkDestination()

    object ToInviteFriend : DeepLinkDestination()

    object ToProfileSettings  : DeepLinkDestination()

    class ToFaq(link: FaqLink) : DeepLinkDestination(idArguments(link.uri))

    object ToVersion : DeepLinkDestination()

    object ToCustomization : DeepLinkDestination()

    object ToRating : DeepLinkDestination()

    object ToStatistic : DeepLinkDestination()

    object ToTrading : DeepLinkDestination()

    /**
     * The when is used as a value over a sealed type, so it must name every subclass; adding a
     * destination without a branch here fails to compile.
     */
    override val actionId: Int
        get() = when (this) {
            is ToVersion -> R.id.showChangeLog
           is ToChallenges -> R.id.navToChallenges
            is ToTournament -> R.id.action_to_tournament
            is ToProperty -> R.id.action_to_property
            is ToInviteFriend -> R.id.global_navToInviteFriend
            is ToProfileSettings -> R.id.action_to_profile
            is ToAuction -> R.id.global_navToAuction
            is ToFaq -> R.id.action_to_faq
            is ToCustomization -> R.id.navToCustomizationFragment
            is ToRating -> R.id.action_to_rating
            is ToStatistic -> R.id.action_to_statistic
            is ToTrading -> R.id.action_to_trading
        }
}

/**
 * Only the id parameter is read, and it is stored as selected_id: ?id=42 gives 42, ?id=abc gives
 * 0, and a link without id gives an empty Bundle.
 */
private fun idArguments(uri: Uri) =
    Bundle().apply {
     uri.queryParameterNames.forEach { name ->
        when (name) {
            "id" -> uri.getQueryParameter(name)?.let { putInt("selected_id", it.toIntOrNull() ?: 0) }
        }
    }
}

private fun tournamentArguments(uri: Uri) =
    Bundle().apply {
        // WEEK is written first so that the type key is present even when the link has no usable
        // type.
        putSerializable("type", TournamentType.WEEK)
        uri.queryParameterNames.forEach { name ->
            when (name) {
                "type" -> uri.getQueryParameter(name)
                    ?.let {
                        // The raw value is compared with the lowercased enum name but is not
                        // lowercased itself, so type=week selects WEEK, while type=WEEK or an
                        // unknown value keeps the default.
                        TournamentType.values().firstOrNull { t -> t.name.lowercase(Locale.ROOT) == it }
                    }
                    ?.let { putSerializable(name, it) }
            }
        }
}
