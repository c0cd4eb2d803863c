package tasks

import android.content.Intent
import android.net.Uri
import app.home.NavToShareAction
import app.home.OpenLinkEvent
import app.home.Screen
import app.home.ShowPromoList
import app.home.ToFaqAction
import app.home.ToLanguageAction
import app.di.OpenWebPageFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.SettingsFragment
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.ui.extensions.navigateSafely
import localization.StringKeys
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's navigation job (the lost launch lambda, kind 11): each menu destination that its view model
 * sends opens that screen of the main graph, a link opens in the browser. Not handled: the theme button's
 * DESTINATION_06, whose screen is lost.
 */
class StartedTask(
    private val fragment: SettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in fragment.viewModel.eventChannel) {
            val nav = fragment.requireActivity().findNavController()
            when (event) {
                Screen.DESTINATION_01 -> nav.navigateSafely(R.id.openAppRatingDialog)
                Screen.DESTINATION_03 -> nav.navigateSafely(R.id.showChangeLog)
                Screen.DESTINATION_04 -> nav.navigate(ToFaqAction())
                Screen.DESTINATION_05 -> nav.navigate(ToLanguageAction())
                Screen.DESTINATION_08 -> nav.navigateSafely(R.id.toPremium)
                Screen.DESTINATION_11 -> nav.navigateSafely(R.id.action_to_promocode)
                Screen.DESTINATION_12 -> nav.navigateSafely(R.id.action_to_referrer)
                Screen.DESTINATION_13 -> nav.navigate(NavToShareAction())
                Screen.DESTINATION_15 -> nav.navigate(R.id.signInFragment)
                Screen.DESTINATION_16 -> nav.navigateSafely(R.id.action_signUpFragment)
                // the privacy page, in the web page screen (which reports this address as the menu's privacy page)
                Screen.DESTINATION_10 -> nav.navigate(
                    OpenWebPageFragment(fragment.localization.getStringByKey(StringKeys.settings_privacy), fragment.getString(R.string.privacy_policy_url)))
                ShowPromoList -> nav.navigateSafely(R.id.navToCommunity)
                Screen.DESTINATION_09 -> nav.navigateSafely(R.id.navToLogoutDialog)
                Screen.DESTINATION_07 -> nav.navigateSafely(R.id.navToNotifications)
                is OpenLinkEvent -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
            }
        }
    }
}
