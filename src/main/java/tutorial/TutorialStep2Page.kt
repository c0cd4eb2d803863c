/*
 * Builds the step 2 tutorial popup anchored to R.id.linCurrency from the StateViewBinding tutorial
 * layout instead of TutorialStepBinding. In that layout tertiaryText holds the title,
 * secondaryText the body and primaryText the step counter. secondAction and thirdAction are cancel
 * and next, and both are handled by RetryClickListener.
 */
package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import ui.binding.StateViewBinding
import com.google.android.material.button.MaterialButton
import logging.LogHolder
import localization.LocalizationManager
import localization.StringKeys
import ui.Padding as TutorialArrowDirection

class TutorialStep2Page(listener: TutorialStepListener) : TutorialStepPage(listener) {
    override fun getAnchorViewId(): Int = R.id.linCurrency

    /**
     * Uses the default padding direction rather than the PaddingDp(0.5f) that some other steps
     * use.
     */
    override fun getArrowDirection(): TutorialArrowDirection = DefaultPaddingDp()

    /**
     * The click listener's second argument tells the buttons apart: 0 on the next button
     * (thirdAction), 1 on cancel (secondAction).
     */
    override fun createContentView(context: Context, localization: LocalizationManager): FrameLayout {
        val binding = StateViewBinding.inflateTutorial(LayoutInflater.from(context))

        (binding.rootView as ConstraintLayout).background =
            TutorialArrowDrawable(context.resources, getArrowDirection())

        (binding.tertiaryText as TextView).text = localization.getStringByKey(StringKeys.trading_tutorial_s2v2_title)
        (binding.secondaryText as TextView).text = localization.getStringByKey(StringKeys.trading_tutorial_s2v2_text)
        (binding.secondAction as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        (binding.thirdAction as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_next)
        // Fixed counter text; the total of 14 is repeated in every step page.
        binding.primaryText.text = "2/14"
        (binding.thirdAction as MaterialButton).setOnClickListener(RetryClickListener(this, 0))
        (binding.secondAction as MaterialButton).setOnClickListener(RetryClickListener(this, 1))

        // binding.root must be a FrameLayout to satisfy the return type, or this cast throws
        // ClassCastException.
        return binding.root as FrameLayout
    }
}
