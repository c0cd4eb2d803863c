/*
 * Builds the step 13 tutorial popup anchored to R.id.cCardCurrency. It has a localized title and
 * body, a fixed 13/14 counter, and next and cancel buttons handled by ConfirmClickListener.
 */
package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.selvovo.com.R
import ui.binding.TutorialStepBinding
import com.google.android.material.button.MaterialButton
import logging.LogHolder
import localization.LocalizationManager
import localization.StringKeys
import ui.Padding as TutorialArrowDirection

class TutorialStep13Page(listener: TutorialStepListener) : TutorialStepPage(listener) {
    override fun getAnchorViewId(): Int = R.id.cCardCurrency

    override fun getArrowDirection(): TutorialArrowDirection = PaddingDp(0.5f)

    override fun createContentView(context: Context, localization: LocalizationManager): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))

        // The arrow background uses getArrowDirection, the same value this page reports to its
        // callers.
        binding.contentLayout.background =
            TutorialArrowDrawable(context.resources, getArrowDirection())

        (binding.titleText as TextView).text = localization.getStringByKey(StringKeys.trading_tutorial_s13v2_title)
        binding.bodyText.text = localization.getStringByKey(StringKeys.trading_tutorial_s13v2_text)
        (binding.cancelButton as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        (binding.nextButton as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_next)
        // The counter is a fixed literal, so it must be edited by hand if steps are added or
        // removed.
        binding.stepText.text = "13/14"

        // Unlike step 11, the title stays visible here and only the hint is hidden. The listener's
        // second argument is 0 for next and 1 for cancel.
        binding.hintText.isVisible = false
        (binding.nextButton as MaterialButton).setOnClickListener(ConfirmClickListener(this, 0))
        (binding.cancelButton as MaterialButton).setOnClickListener(ConfirmClickListener(this, 1))

        return binding.root
    }
}
