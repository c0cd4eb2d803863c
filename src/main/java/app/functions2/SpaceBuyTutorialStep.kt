/*
 * Builds the popup for the tenth of fourteen tutorial steps, anchored on the spaceBuy view.
 * createPopupView inflates the shared step layout and replaces its background with an arrow
 * drawable built from the caller's padding. It then fills the title, text and button labels from
 * localization keys and routes both buttons to the listener that TutorialPopupStep holds.
 */
package app.functions2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import app.selvovo.com.R

import ui.binding.TutorialStepBinding

import com.google.android.material.button.MaterialButton

import tutorial.TutorialStepListener
import localization.LocalizationManager
import localization.StringKeys
import tutorial.PaddingDp
import tutorial.TutorialArrowDrawable

class SpaceBuyTutorialStep(
    handler: TutorialStepListener,
) : TutorialPopupStep(handler) {

    /**
     * TutorialStateCollector makes R.id.spaceBuy visible when this step is emitted, then looks up
     * the anchor view by this id.
     */
    override val anchorId: Int
        get() = R.id.spaceBuy

    override fun createPopupView(
        context: Context,
        localization: LocalizationManager,
        arrow: PaddingDp,
    ): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))
        val bgLayout = binding.vBackground
        // The arrow drawable is built from the padding passed by the caller and becomes the
        // background of vBackground.
        val arrowDrawable = TutorialArrowDrawable(context.resources, arrow)
        bgLayout.background = arrowDrawable

        val headerText = binding.tvTitle as TextView
        headerText.text = localization.getStringByKey(StringKeys.ie_tutorial_step10_title)
        val messageText = binding.tvText
        messageText.text = localization.getStringByKey(StringKeys.ie_tutorial_step10_text)
        val skipButton = binding.btnCancel as MaterialButton
        skipButton.text = localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        val nextButton = binding.btnNext as MaterialButton
        nextButton.text = localization.getStringByKey(StringKeys.trading_tutorial_next)
        val layoutRoot = binding.root
        val counterText = binding.tvCounter
        // The step counter is a literal string, not a localized one, so it has to be edited by
        // hand if the step order changes.
        counterText.text = "10/14"
        val hintText = binding.tvHint
        // This step shows no hint, so the hint view is set to GONE, which takes it out of layout
        // instead of leaving empty space.
        hintText.visibility = View.GONE
        // Both buttons defer to the step's listener, so this class does not decide what next
        // or skip does.
        nextButton.setOnClickListener { listener.onNext() }
        skipButton.setOnClickListener { listener.onCancel() }
        return layoutRoot
    }
}
