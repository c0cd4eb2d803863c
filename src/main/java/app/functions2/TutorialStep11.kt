/*
 * Builds the popup for tutorial step 11, which points at the view with id vCityProfit and asks for
 * the wide layout. createPopupView inflates the shared TutorialStepBinding layout and puts an
 * arrow-shaped background on it. It fills the title and body from step-11 localization keys and
 * uses the shared trading tutorial labels on both buttons. It then hides the hint and hands both
 * button clicks to the listener passed in at construction.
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

class TutorialStep11(
    listener: TutorialStepListener,
) : TutorialPopupStep(listener) {

    /**
     * The popup's arrow targets this view id.
     */
    override val anchorId: Int get() = R.id.vCityProfit

    /**
     * Step 8 does not override this, so only this step of the two requests the wide popup.
     */
    override val isWide: Boolean get() = true

    override fun createPopupView(
        context: Context,
        localization: LocalizationManager,
        arrow: PaddingDp,
    ): FrameLayout {
        // Each call inflates a fresh layout, so text and click handlers are set again on every new
        // popup.
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))

        // The arrow padding given by the caller goes straight into the drawable, so the caller
        // controls where the arrow sits on the background.
        binding.backgroundView.background = TutorialArrowDrawable(context.resources, arrow)

        (binding.titleText as TextView).text = localization.getStringByKey(
            StringKeys.ie_tutorial_step11_title
        )

        binding.bodyText.text = localization.getStringByKey(
            StringKeys.ie_tutorial_step11_text
        )

        (binding.cancelButton as MaterialButton).text = localization.getStringByKey(
            StringKeys.trading_tutorial_cancel
        )

        (binding.nextButton as MaterialButton).text = localization.getStringByKey(
            StringKeys.trading_tutorial_next
        )

        // The counter is a fixed literal; if steps are added or removed, the total of 14 must be
        // edited in every step by hand.
        binding.stepCounter.text = "11/14"

        // The hint view stays hidden for this step.
        binding.hintView.visibility = View.GONE

        // Both buttons defer to the step's listener, which decides what next and cancel do.
        binding.nextButton.setOnClickListener { listener.onNext() }
        binding.cancelButton.setOnClickListener { listener.onCancel() }

        // The root of the freshly inflated layout is returned, with all texts and listeners
        // already set.
        return binding.root
    }
}
