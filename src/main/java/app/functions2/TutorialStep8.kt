/*
 * Builds the popup for tutorial step 8, aimed at the view with id vPoint, using the default popup
 * width. It follows the same build sequence as step 11. An inflated TutorialStepBinding gets an
 * arrow background and step-8 title and body strings. It also gets the shared cancel and next
 * labels and a fixed "8/14" counter, with its hint hidden. Clicks on next and cancel go to the
 * listener passed in at construction.
 */
package app.functions2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.selvovo.com.R
import tutorial.TutorialStepListener
import com.google.android.material.button.MaterialButton
import localization.LocalizationManager
import localization.StringKeys
import tutorial.PaddingDp
import tutorial.TutorialArrowDrawable
import ui.binding.TutorialStepBinding

class TutorialStep8(
    listener: TutorialStepListener,
) : TutorialPopupStep(listener) {

    /**
     * The popup's arrow targets this view id.
     */
    override val anchorId: Int get() = R.id.vPoint

    override fun createPopupView(
        context: Context,
        localization: LocalizationManager,
        arrow: PaddingDp,
    ): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))

        // The arrow padding is passed unchanged to the drawable.
        binding.backgroundView.background = TutorialArrowDrawable(context.resources, arrow)

        (binding.titleText as TextView).text = localization.getStringByKey(
            StringKeys.ie_tutorial_step8_title
        )

        binding.bodyText.text = localization.getStringByKey(
            StringKeys.ie_tutorial_step8_text
        )

        (binding.cancelButton as MaterialButton).text = localization.getStringByKey(
            StringKeys.trading_tutorial_cancel
        )

        (binding.nextButton as MaterialButton).text = localization.getStringByKey(
            StringKeys.trading_tutorial_next
        )

        // The counter is hard-coded and must stay in step with the numbering used by the other
        // steps.
        binding.stepCounter.text = "8/14"

        // This step shows no hint.
        binding.hintView.visibility = View.GONE

        // Only the listener decides what next and cancel do; this popup keeps no state of its own.
        binding.nextButton.setOnClickListener { listener.onNext() }
        binding.cancelButton.setOnClickListener { listener.onCancel() }

        return binding.root
    }
}
