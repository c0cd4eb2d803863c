package app.selvovo.com.presentation.onboarding.night

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import binding.NightModeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.extensions.applyColorSpans
import app.ui.extensions.setTextColorRes
import app.ui.extensions.tintBackground
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import localization.StringKeys
import app.nightmode.NightModeViewModel
import ui.PortraitFragment

/**
 * Onboarding step for choosing a light or dark theme. NightModeViewModel owns the choice and the
 * navigation after Done.
 */
@AndroidEntryPoint
class OnboardingNightModeFragment : Hilt_OnboardingNightModeFragment() {

    private val viewModel: NightModeViewModel by viewModels()

    override val bindingFactory: (View) -> NightModeBinding = NightModeBinding::bind

    /**
     * Applies colors and resource-based styling. onViewCreated fills the localized texts and sets
     * the click handlers.
     */
    fun bindingHook() = with(binding() as NightModeBinding) {
        root.setBackgroundColor(requireContext().getColor(R.color.background_main))
        bottomPanel.setBackgroundTintList(
            ColorStateList.valueOf(requireContext().getColor(R.color.onboarding_bottom_pannel))
        )
        tvTitle.setTextColorRes(R.color.onboarding_title)
        val theme = localization.getString(StringKeys.onboarding_night_mode_title_theme)
        // The theme word is inserted into the title template. applyColorSpans then colors that
        // same word within the result, leaving the rest of the title plain.
        val title = SpannableStringBuilder(
            localization.getString(StringKeys.onboarding_night_mode_title, theme)
        )
        title.applyColorSpans(
            text = theme,
            color = requireContext().getColor(R.color.onboarding_spanned)
        )
        tvTitle.text = title
        tvDesc.setTextColorRes(R.color.onboarding_desc)
        btnDone.tintBackground(R.color.selector_button_green)
        illustration.setImageResource(R.drawable.onboarding_illustration_night)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingHook()
        with(binding() as NightModeBinding) {
            tvDesc.text = localization.getString(StringKeys.onboarding_night_mode_desc)
            val theme = localization.getString(StringKeys.onboarding_night_mode_title_theme)
            val title = SpannableStringBuilder(
                localization.getString(StringKeys.onboarding_night_mode_title, theme)
            )
            title.applyColorSpans(
                text = theme,
                color = requireContext().getColor(R.color.onboarding_spanned)
            )
            tvTitle.text = title
            btnDone.text = localization.getString(StringKeys.onboarding_night_mode_done)
            lightButton.text = localization.getString(StringKeys.onboarding_light)
            darkButton.text = localization.getString(StringKeys.onboarding_dark)
            // The current isSelected value is passed unchanged. The switcher is not toggled here;
            // it changes only when the collector below receives new state.
            themeSwitcher.setOnClickListener {
                viewModel.onThemeClicked(themeSwitcher.isSelected)
            }
            btnDone.setOnClickListener {
                viewModel.onDoneClicked()
            }
        }
        // Read-only view of the view model's mutable state. A StateFlow delivers its latest value
        // on every restart, so the switcher is restored when the screen is STARTED again.
        val state = viewModel.state.asStateFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    (binding() as NightModeBinding).themeSwitcher.isSelected = it.isLightTheme
                }
            }
        }
        val eventFlow = viewModel.eventFlow
        // Navigation runs only while the view is STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { findNavController().navigate(it) }
            }
        }
    }
}
