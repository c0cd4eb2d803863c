/*
 * Builds the first tutorial page, aimed at the balance view. It inflates the shared tutorial state
 * layout, fills its title, text and buttons from localization keys, sets an arrow bubble as the
 * background and sends next and cancel clicks to the step listener.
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

class BalanceTutorialStep(
    listener: TutorialStepListener
) : TutorialStepPage(listener) {

    override fun getAnchorViewId() = R.id.vBalance

    /**
     * DefaultPaddingDp makes TutorialArrowDrawable draw the arrow above the bubble.
     */
    override fun getArrowDirection(): Padding = DefaultPaddingDp()

    override fun createContentView(
        context: Context,
        localization: LocalizationManager
    ): FrameLayout {
        // The fields of this shared binding are cast to TextView and MaterialButton below, so a
        // layout that uses other widget types there fails with ClassCastException.
        val binding = StateViewBinding.inflateTutorial(LayoutInflater.from(context))

        binding.rootView.background = TutorialArrowDrawable(
            context.resources,
            getArrowDirection()
        )
        (binding.tertiaryText as TextView).text =
            localization.getStringByKey(StringKeys.trading_tutorial_s1v2_title)
        (binding.secondaryText as TextView).text =
            localization.getStringByKey(StringKeys.trading_tutorial_s1v2_text)
        (binding.secondAction as MaterialButton).text =
            localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        (binding.thirdAction as MaterialButton).text =
            localization.getStringByKey(StringKeys.trading_tutorial_next)
        binding.primaryText.text = "1/14"

        binding.thirdAction.setOnClickListener { listener.onNext() }
        binding.secondAction.setOnClickListener { listener.onCancel() }

        return binding.root as FrameLayout
    }
}
