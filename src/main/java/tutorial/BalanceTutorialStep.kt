package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.selvovo.com.R
import logging.LogHolder
import ui.binding.StateViewBinding
import localization.LocalizationManager
import localization.StringKeys
import ui.Padding

class BalanceTutorialStep(
    listener: f_2
) : TutorialStepPage(listener) {

    override fun getAnchorViewId() = R.id.vBalance

    /**
     * DefaultPaddingDp puts the arrow on top of the card. With no argument, the arrow's horizontal
     * position comes from that type's default padding.
     */
    override fun getArrowDirection(): Padding = DefaultPaddingDp()

    override fun createContentView(
        context: Context,
        localization: LocalizationManager
    ): FrameLayout {
        val binding = StateViewBinding.inflateTutorial(LayoutInflater.from(context))

        binding.container.background = TutorialArrowDrawable(
            context.resources,
            getArrowDirection()
        )
        binding.tertiaryText.text =
            localization.getStringByKey(StringKeys.trading_tutorial_s1v2_title)
        binding.secondaryText.text =
            localization.getStringByKey(StringKeys.trading_tutorial_s1v2_text)
        binding.firstAction.text =
            localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        binding.secondAction.text =
            localization.getStringByKey(StringKeys.trading_tutorial_next)
        // Fixed counter text. This is the first entry in the controller's step list, and nothing
        // checks that the two agree.
        binding.primaryText.text = "1/14"

        binding.secondAction.setOnClickListener { listener.onNext() }
        binding.firstAction.setOnClickListener { listener.onCancel() }

        return binding.rootView
    }
}
