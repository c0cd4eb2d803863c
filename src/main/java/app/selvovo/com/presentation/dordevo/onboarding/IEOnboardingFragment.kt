/*
 * Shows a portrait onboarding screen whose title, subtitle, description and action label all come
 * from the localization lookup, with the title tinted blue. The close and action buttons both pop
 * the navigation back stack, so neither button opens anything else. Only leaving the screen is
 * wired here.
 */
package app.selvovo.com.presentation.dordevo.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.presentation.onboarding.OnboardingBinder
import app.shop.TextStyler
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import ui.PortraitFragment
import ui.binding.OnboardingFragmentBinding

@AndroidEntryPoint
class IEOnboardingFragment : PortraitFragment<OnboardingFragmentBinding>(R.layout.ie_onboarding_fragment)
{
    override val bindingInflater = OnboardingBinder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }
            btnOpen.setOnClickListener {
                findNavController().popBackStack()
            }

            // The title text is looked up first and then colorized with the resolved blue resource
            // color. requireContext works here because onViewCreated runs while the fragment is
            // attached.
            val titleText = localization.getStringByKey(StringKeys.ie_onboarding_title)
            tvTitle.text = TextStyler.colorize(requireContext().getColor(R.color.blue), titleText)
            tvSubTitle.text = localization.getStringByKey(StringKeys.ie_onboarding_subtitle)
            tvDescription.text = localization.getStringByKey(StringKeys.ie_onboarding_description)
            btnOpen.text = localization.getStringByKey(StringKeys.ie_onboarding_action)
        }
    }
}
