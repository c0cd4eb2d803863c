/*
 * Builds the step 11 tutorial popup anchored to R.id.vCreateDeal. It shows localized body text, a
 * fixed 11/14 counter, a hidden title and hint, and next and cancel buttons that share the
 * CloseClickListener class.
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

class TutorialStep11Page(listener: TutorialStepListener) : TutorialStepPage(listener) {
    override fun getAnchorViewId(): Int = R.id.vCreateDeal

    override fun getArrowDirection(): TutorialArrowDirection = PaddingDp(0.5f)

    override fun createContentView(context: Context, localization: LocalizationManager): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))

        // The arrow is drawn from the same getArrowDirection value this page reports to its
        // callers, so the two always agree.
        binding.contentLayout.background =
            TutorialArrowDrawable(context.resources, getArrowDirection())

        binding.bodyText.text = localization.getStringByKey(StringKeys.trading_tutorial_s11v2_text)
        (binding.cancelButton as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        (binding.nextButton as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_next)
        binding.stepText.text = "11/14"

        // Title and hint stay hidden so only the body text shows. The next button then gets
        // listener code 0 and cancel gets 1.
        binding.hintText.isVisible = false
        (binding.titleText as TextView).isVisible = false

        (binding.nextButton as MaterialButton).setOnClickListener(CloseClickListener(this, 0))
        (binding.cancelButton as MaterialButton).setOnClickListener(CloseClickListener(this, 1))

        return binding.root
    }
}
