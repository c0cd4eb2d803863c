/*
 * Builds the tenth tutorial page, aimed at the directions view. It uses the same shared state
 * layout as the balance page, with different localization keys and counter text. Next and cancel
 * clicks are forwarded to the step listener that the controller supplies.
 */
package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import logging.LogHolder
import ui.binding.StateViewBinding
import localization.LocalizationManager
import localization.StringKeys
import ui.Padding

class DirectionTutorialStep(
    listener: TutorialStepListener
) : TutorialStepPage(listener) {

    override fun getAnchorViewId() = R.id.vDirections

    /**
     * DefaultPaddingDp(0.5f) puts the arrow above the bubble and centred on it;
     * TutorialArrowDrawable holds the offset arithmetic.
     */
    override fun getArrowDirection(): Padding = DefaultPaddingDp(0.5f)

    override fun createContentView(
        context: Context,
        localization: LocalizationManager
    ): FrameLayout {
        val binding = StateViewBinding.inflateTutorial(LayoutInflater.from(context))

        binding.rootView.background = TutorialArrowDrawable(
            context.resources,
            getArrowDirection()
        )
        (binding.tertiaryText as TextView).text =
            localization.getStringByKey(StringKeys.trading_tutorial_s10v2_title)
        (binding.secondaryText as TextView).text =
            localization.getStringByKey(StringKeys.trading_tutorial_s10v2_text)
        (binding.secondAction as MaterialButton).text =
            localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        (binding.thirdAction as MaterialButton).text =
            localization.getStringByKey(StringKeys.trading_tutorial_next)
        binding.primaryText.text = "10/14"

        binding.thirdAction.setOnClickListener { listener.onNext() }
        binding.secondAction.setOnClickListener { listener.onCancel() }

        // The root of the shared layout has to be a FrameLayout, otherwise this cast throws.
        return binding.root as FrameLayout
    }
}
