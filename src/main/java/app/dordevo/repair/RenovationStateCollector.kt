/*
 * Applies values from a flow to the renovation screen, switching on kind. With kind 0 each value
 * is a RepairState and all screen views are rewritten from it, so the screen always shows the
 * latest state as a whole. Any other kind treats values as one-shot SciListIterator events that
 * navigate, show a rewarded ad or request notification permission. Instances are driven by
 * repeatRenovationCollection, so emissions arrive only while the fragment's view is at least
 * STARTED.
 */
package app.dordevo.repair

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.city.City
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.realestate.renovation.RERenovationFragment
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import app.selvovo.game.GlobalDomain
import app.deeplink.NotificationPermissionHelper
import app.ui.extensions.navigate
import app.functions.TextHelpers
import app.geo.BreakingState
import app.screens.IeRepairScreen
import app.ui.dialogs.RewardDialog
import ads.reward.RewardFacade
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.FlowCollector
import localization.LocaleCompanion
import localization.StringKeys
import androidx.navigation.ActionOnlyNavDirections
import transformations.RoundedCornersTransformation
import ui.binding.RenovationBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class RenovationStateCollector(
    val fragment: RERenovationFragment,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * A value of the wrong type for the kind fails its cast with ClassCastException, which ends
     * the collection.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state: RepairState = value as RepairState
                val viewBinding = fragment.binding
                // The !! throws if the fragment holds no binding when a value arrives.
                val binding: RenovationBinding = viewBinding!! as RenovationBinding
                val ivRealEstate: ImageView = binding.ivRealEstate
                val tvMoneyBoost: TextView = binding.tvMoneyBoost
                val tvTimer: TextView = binding.tvTimer
                val tvText: TextView = binding.tvText
                val btnCoins: MaterialButton = binding.btnCoins
                val btnMoney: MaterialButton = binding.btnMoney
                val btnAd: MaterialButton = binding.btnAd
                val requestManager = Glide.with(ivRealEstate)
                val city: City = state.city
                val detailsLoading: Boolean = state.detailsLoading
                val adTimer: Long = state.adTimer
                val finishLoading: Boolean = state.finishLoading
                val fullMinutesDuration: Int = state.fullMinutesDuration
                val boostMinutesDuration: Int = state.boostMinutesDuration
                val repairLoading: Boolean = state.repairLoading
                val breaking: BreakingState? = state.breaking
                // Loads the city picture from the app's assets by city.imageName;
                // MultiTransformation applies its steps in order, so corners are rounded on the
                // already center-cropped image.
                requestManager.load(Uri.parse("file:///android_asset/" + TextHelpers.concat3("cities/", city.imageName, "O.webp")))
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(fragment.getResources().getDimensionPixelOffset(R.dimen._16sdp))
                            )
                        ).transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.ivRealEstate)
                val ivRequired: ImageView = binding.ivRenovationRequired
                // The required and process icons never show together; the running timer picks
                // which one is visible.
                ivRequired.setVisibility(if (!state.isTimerRunning()) View.VISIBLE else View.GONE)
                val ivProcess: ImageView = binding.ivRenovationProcess
                ivProcess.setVisibility(if (state.isTimerRunning()) View.VISIBLE else View.GONE)
                val title: String
                // Title priority: a running timer wins, then the breaking's translated title, then
                // the generic required text.
                if (state.isTimerRunning()) {
                    title = fragment.getLocalization().getString(StringKeys.ie_renovation_process)
                } else {
                    title = if (breaking != null) fragment.getLocalization()
                        .translate(breaking.title) else fragment.getLocalization().getString(
                        StringKeys.ie_renovation_required
                    )
                }
                val textAndIcon: Pair<String, Int>
                if (breaking != null) {
                    val description: String = fragment.getLocalization().translate(breaking.description)
                    // Each of the six breaking type ordinals picks its own icon; any ordinal above
                    // 5 throws NoWhenBranchMatchedException.
                    val ordinal: Int = breaking.type.ordinal
                    // Drawable resource for each breaking type
                    if (ordinal == 0) textAndIcon =
                        Pair(description, 2131165655) else if (ordinal == 1) textAndIcon =
                        Pair(description, 2131165653) else if (ordinal == 2) textAndIcon =
                        Pair(description, 2131165652) else if (ordinal == 3) textAndIcon =
                        Pair(description, 2131165654) else if (ordinal == 4) textAndIcon =
                        Pair(description, 2131165656) else if (ordinal == 5) textAndIcon =
                        Pair(description, 2131165657) else throw NoWhenBranchMatchedException()
                } else {
                    val requiredText: String = fragment.getLocalization().getString(StringKeys.ie_renovation_text)
                    textAndIcon = Pair(requiredText, R.drawable.ic_renovation_required)
                }
                val text: String = textAndIcon.first as String
                val iconRes: Int = (textAndIcon.second as Number).toInt()
                binding.tvTitle.setText(title)
                tvText.setText(text)
                tvText.setVisibility(if (!state.isTimerRunning()) View.VISIBLE else View.GONE)
                ivRequired.setImageResource(iconRes)
                val timer: Long = state.timer
                // Splits the timer, treated as seconds, into hh:mm:ss; e.g. 3725 gives 1 hour,
                // 3725/60=62 then 62%60=2 minutes, and 5 seconds, shown as 01:02:05. Hours are not
                // wrapped.
                val hours: Long = timer / 3600
                val minutes: Long =
                    timer / 60 % 60
                val seconds: Long =
                    timer % 60
                tvTimer.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds))
                tvTimer.setVisibility(if (state.isTimerRunning()) View.VISIBLE else View.GONE)
                val moneyBoostText: String
                // While running, the label offers a boost of boostMinutesDuration; before
                // starting, a fast start of fullMinutesDuration.
                if (state.isTimerRunning()) {
                    moneyBoostText = fragment.getLocalization().getString(
                        StringKeys.ie_renovation_money_boost,
                        Integer.valueOf(boostMinutesDuration),
                    )
                } else {
                    moneyBoostText = fragment.getLocalization().getString(
                        StringKeys.ie_renovation_fast_start,
                        Integer.valueOf(fullMinutesDuration),
                    )
                }
                val coinsBoostKey: StringKeys
                if (state.isTimerRunning()) coinsBoostKey =
                    StringKeys.ie_renovation_coins_boost else coinsBoostKey = StringKeys.ie_renovation_instant_start
                // With both durations zero the label becomes INVISIBLE rather than GONE, so it
                // keeps its layout space.
                val noBoost: Boolean =
                    fullMinutesDuration == 0 && boostMinutesDuration == 0
                tvMoneyBoost.setVisibility(if (noBoost) View.INVISIBLE else View.VISIBLE)
                tvMoneyBoost.setText(moneyBoostText)
                val coinsBoostText: String = fragment.getLocalization().getString(coinsBoostKey)
                binding.tvCoinsBoost.setText(coinsBoostText)
                // adTimer is a cooldown: above zero it dims the ad button and shows mm:ss, e.g. 75
                // gives 01:15; zero or below shows the watch-ad text.
                if (adTimer > 0L) btnAd.setAlpha(0.5f) else btnAd.setAlpha(1.0f)
                val adMinutes: Long = adTimer / 60
                val adSeconds: Long = adTimer % 60
                val adText: String
                if (adTimer > 0L) adText = String.format("%02d:%02d", adMinutes, adSeconds) else adText = fragment.getLocalization().getString(StringKeys.ie_renovation_watch_ad)
                btnAd.setText(adText)
                // Money price uses locale separators, at most two decimals and truncation instead
                // of rounding; e.g. 1234.567 shows as 1,234.56 under an English locale.
                val locale: Locale = LocaleCompanion.getLocale()
                val decimalFormat: DecimalFormat =
                    DecimalFormat("###,##0.##", DecimalFormatSymbols(locale))
                decimalFormat.setRoundingMode(RoundingMode.DOWN)
                val format: String = decimalFormat.format(state.defaultMoneyPrice)
                btnMoney.setText("$ " + format)
                // The coins price is shown as an Int, so any fraction is dropped.
                val coins: String = state.defaultCoinsPrice.toInt().toString()
                btnCoins.setText(coins)
                // The ad button appears only while the timer runs and no repair load is pending,
                // and works only after its cooldown; money and coins are disabled during any of
                // the three loads.
                btnAd.setVisibility(if (state.isTimerRunning() && !repairLoading) View.VISIBLE else View.GONE)
                btnAd.setEnabled(!repairLoading && (adTimer <= 0L))
                btnMoney.setEnabled(!(repairLoading || finishLoading || detailsLoading))
                btnCoins.setEnabled(!(repairLoading || finishLoading || detailsLoading))
                // Money is offered only before the timer starts; coins hide only while finishing
                // loads.
                btnMoney.setVisibility(if (!state.isTimerRunning() && !repairLoading) View.VISIBLE else View.INVISIBLE)
                btnCoins.setVisibility(if (finishLoading) View.INVISIBLE else View.VISIBLE)
                val pbMoney: View = binding.pbLoadingMoney
                // Each progress bar stands in for its button: pbLoadingMoney during repairLoading,
                // pbLoadingCoins during finishLoading.
                pbMoney.setVisibility(if (repairLoading) View.VISIBLE else View.GONE)
                val pbCoins: View = binding.pbLoadingCoins
                pbCoins.setVisibility(if (finishLoading) View.VISIBLE else View.GONE)
            }

            else -> {
                // Events are matched by equality against AppComponents values; an unmatched event
                // throws NoWhenBranchMatchedException.
                val event: SciListIterator = value as SciListIterator
                if (event == AppComponents.Close) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                } else if (event == AppComponents.OpenBoughtDialog) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    // The screen is popped before navigating, so the bought dialog replaces it in
                    // the back stack rather than stacking above it.
                    navController.navigate(ActionOnlyNavDirections(R.id.navToREBoughtDialog), false)
                } else if (event == AppComponents.ShowRewardedAd) {
                    val rewardedAdLoader: RewardFacade = fragment.rewardedAdLoader
                    val placement: RewardDialog = RewardDialog.RENOVATION
                    val domain: GlobalDomain = GlobalDomain()
                    // A fresh GlobalDomain under the domain key is merged with the repair screen's
                    // params; with +, a duplicate key from the screen params would win.
                    val params = mapOf(Pair("domain", domain)) + IeRepairScreen.IE_REPAIR.toParams()
                    // The callback is built with kind 1 and reports AdRewarded only when the ad
                    // result is true.
                    RewardFacade.showAd(rewardedAdLoader, placement, params, null, RenovationBoolCallback(fragment, 1), 28)
                } else if (event == AppComponents.RequestNotificationPermission) {
                    val helper: NotificationPermissionHelper =
                        fragment.notificationPermissionHelper
                    helper.requestPermission(fragment, RequestSource.DordeVo)
                } else if (event == AppComponents.CloseAndRequestNotificationPermission) {
                    // Closes the screen first, then asks for permission with the same source as
                    // the plain request event.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    val helper: NotificationPermissionHelper =
                        fragment.notificationPermissionHelper
                    helper.requestPermission(fragment, RequestSource.DordeVo)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
