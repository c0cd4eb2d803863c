/*
 * Builds the ninth tutorial page, aimed at the vDealTPSL view, with the generic tutorial step
 * binding. It fills a localized title, body and buttons, sets a fixed counter and forwards clicks
 * to the step listener.
 */
package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.selvovo.com.R
import logging.LogHolder
import ui.binding.TutorialStepBinding
import localization.LocalizationManager
import localization.StringKeys
import ui.Padding

class TpslTutorialStep(
    listener: TutorialStepListener
) : TutorialStepPage(listener) {

    override fun getAnchorViewId() = R.id.vDealTPSL

    /**
     * Unlike the other pages shown, PaddingDp makes the drawable place the arrow below the bubble,
     * with its tip at half the view width.
     */
    override fun getArrowDirection(): Padding = PaddingDp(0.5f)

    override fun createContentView(
        context: Context,
        localization: LocalizationManager
    ): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))

        binding.backgroundView.background = TutorialArrowDrawable(
            context.resources,
            getArrowDirection()
        )
        binding.titleText.text =
            localization.getStringByKey(StringKeys.trading_tutorial_s9v2_title)
        binding.bodyText.text =
            localization.getStringByKey(StringKeys.trading_tutorial_s9v2_text)
        // This page has no hint, so GONE removes the hint view from layout entirely instead of
        // leaving blank space.
        binding.hintView.visibility = View.GONE
        binding.cancelButton.text =
            localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        binding.nextButton.text =
            localization.getStringByKey(StringKeys.trading_tutorial_next)
        binding.stepCounter.text = "9/14"

        binding.nextButton.setOnClickListener { listener.onNext() }
        binding.cancelButton.setOnClickListener { listener.onCancel() }

        return binding.root
    }
}
