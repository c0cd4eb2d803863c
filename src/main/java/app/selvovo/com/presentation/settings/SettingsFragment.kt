/*
 * Builds the settings screen. It fills the view texts from localized keys, attaches a click
 * listener to each tappable view, and starts coroutines that observe the home view model's
 * referral and user state. onViewCreated runs initUI before observeViewModel, and both read the
 * binding, so both need the view to exist already. Every listener is a SettingsClickListener that
 * gets this fragment and an integer; across the twenty views, each value from 0 to 19 is used
 * exactly once. Screen analytics are sent from two places: onStart on every start, and
 * onViewCreated once for each created view.
 */
package app.selvovo.com.presentation.settings

import app.analytics2.AnalyticsReporter
import app.analytics2.MenuMainEvent as MenuMainScreen
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.databinding.SettingsFragmentBinding
import app.home.PrivacyOptionsClickListener
import com.google.android.ump.ConsentInformation
import app.consent.ConsentManager
import dagger.hilt.android.AndroidEntryPoint
import app.game.proto.Analytics
import events.MenuMainEvent
import app.ui.extensions.getBindingColor
import kotlinx.coroutines.launch
import localization.StringKeys
import app.home.SettingsBinder
import app.home.SettingsClickListener
import app.home.HomeViewModel
import settingsscreen.UserStateCollector
import tasks.StartedTask
import tasks.StateCollector
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * The viewModels delegate creates this lazily and scopes it to this fragment, so it outlives
     * configuration changes for as long as the fragment stays.
     */
    val viewModel: HomeViewModel by viewModels()
    /**
     * Maps the fragment's root View to its SettingsFragmentBinding.
     */
    override val bindingFactory: (View) -> SettingsFragmentBinding = SettingsBinder

    /**
     * This runs on every start, including a return from the background, so both screen reports
     * repeat each time the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.trackScreen(RatingEvent.MenuMain)
        AnalyticsReporter.reportEvent(MenuMainScreen.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike onStart, this tracks once per view creation, for example again after the fragment
        // comes back from the back stack, but not on every start.
        Analytics.track(MenuMainEvent)
        initUI(binding)
        observeViewModel()
    }

    /**
     * Sets every label and listener in one pass. The listeners are built here rather than in the
     * layout, so each new view gets fresh listeners bound to the current fragment.
     */
    private fun initUI(binding: SettingsFragmentBinding) = with(binding) {
        tvToolbarTitle.text = localization.getStringByKey(StringKeys.settings)
        tvToolbarTitle.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                0
            )
        )
        btnBack.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                2
            )
        )
        btnTheme.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                4
            )
        )
        btnLogout.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                5
            )
        )

        btnReg.text = localization.getStringByKey(StringKeys.settings_reg)
        btnSignIn.text = localization.getStringByKey(StringKeys.settings_signin)
        tvBuyPremium.text = localization.getStringByKey(StringKeys.settings_buy_premium)
        // Device id, premium price and premium date start hidden, and nothing in this method shows
        // them again.
        tvDeviceId.isVisible = false
        tvPremiumInfoTitle.text = localization.getStringByKey(StringKeys.settings_premium)
        tvPremiumInfoPrice.isVisible = false
        tvPremiumInfoDate.isVisible = false
        btnNotifications.text = localization.getStringByKey(StringKeys.notifications)

        btnFAQ.text = localization.getStringByKey(StringKeys.settings_faq)
        btnPrivacy.text = localization.getStringByKey(StringKeys.settings_privacy)
        btnAppRating.text = localization.getStringByKey(StringKeys.settings_app_rating)
        btnDeleteAccount.text = localization.getStringByKey(StringKeys.delete_account)
        btnCommunity.text = "Selvovo community"
        btnShare.text = localization.getStringByKey(StringKeys.share_title)
        btnCheckUpdates.text = localization.getStringByKey(StringKeys.settings_check_update)

        // Consent state is read only once, while the view is built, so the GDPR row's visibility
        // stays fixed until the view is rebuilt.
        val consentManager = ConsentManager.getInstance(requireContext())
        btnGDPR.text = "GDPR"
        btnGDPR.setOnClickListener(
            PrivacyOptionsClickListener(
                consentManager,
                this@SettingsFragment
            )
        )
        // The button shows only when the consent SDK reports privacy options as REQUIRED. Any
        // other status, including UNKNOWN before consent info has been fetched, hides it.
        btnGDPR.visibility =
            if (consentManager.consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) View.VISIBLE else View.GONE
        // The divider uses the same condition, so no lone separator is left when the GDPR row is
        // gone.
        divider18.visibility =
            if (consentManager.consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) View.VISIBLE else View.GONE

        tvVersion.text = localization.getStringByKey(StringKeys.settings_version, "3.5.8")
        tvUserId.text =
            localization.getStringByKey(StringKeys.settings_number_account, "test")

        val text1 = localization.getStringByKey(StringKeys.settings_language)
        val text2 = localization.getStringByKey(StringKeys.language)

        // Установить span (меньший размер и серый цвет для слова 2)
        val text = "$text1\n$text2"
        // indexOf returns the first match, so the span lands on the second line only if text2 does
        // not also occur inside text1. For example, "Language\nEnglish" gives start 9 and end 16.
        val start = text.indexOf(text2)
        val end = start + text2.length
        val span = SpannableString(text)
        // At 0.6f the language name is drawn at 60% of the button's text size.
        span.setSpan(RelativeSizeSpan(0.6f), start, end, 0)
        // The color comes from the gray_blue resource via getBindingColor, which mutes the second
        // line under the title.
        span.setSpan(ForegroundColorSpan(getBindingColor(R.color.gray_blue)), start, end, 0)
        btnLanguage.text = span

        btnReg.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                6
            )
        )
        btnSignIn.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                7
            )
        )
        vgBuyPremium.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                8
            )
        )
        btnPromo.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                9
            )
        )
        btnNotifications.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                11
            )
        )
        btnFAQ.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                10
            )
        )
        btnPrivacy.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                12
            )
        )
        btnAppRating.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                13
            )
        )
        btnLanguage.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                14
            )
        )
        btnShare.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                15
            )
        )
        btnCheckUpdates.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                16
            )
        )
        vgPremiumInfo.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                17
            )
        )
        btnCommunity.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                18
            )
        )
        btnDeleteAccount.setOnClickListener(
            SettingsClickListener(
                this@SettingsFragment,
                19
            )
        )
        // The account id and device id rows take 1 and 3, which fill the gaps left by the toolbar
        // and back button values above.
        tvUserId.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
        tvDeviceId.setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))
    }

    /**
     * All three coroutines run in the view lifecycle scope. They are cancelled when the view is
     * destroyed and started again by the next onViewCreated. The binding is read once and passed
     * to both collectors.
     */
    private fun observeViewModel() {
        val settingsBinding = binding

        val uiState = viewModel.referralState
        viewLifecycleOwner.lifecycleScope.launch(
            block = StateCollector(this, uiState, null, settingsBinding, this, 12)
        )

        val userState = viewModel.userState
        viewLifecycleOwner.lifecycleScope.launch(
            block = UserStateCollector(this, userState, null, settingsBinding)
        )

        // launchWhenStarted runs this task only while the lifecycle is at least STARTED and
        // suspends it otherwise. The two plain launch calls above run for as long as the view
        // exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(StartedTask(this, null, 11))
    }
}
