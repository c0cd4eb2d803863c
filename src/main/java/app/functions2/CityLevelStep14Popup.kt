/*
 * Builds the tutorial tooltip for the vCityLevel view. It inflates the shared step layout, sets an
 * arrow background built from the given padding, and fills the title, body and button texts from
 * localization keys. Both buttons go through one forwarding listener that holds this popup.
 */
package app.functions2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import ui.binding.TutorialStepBinding
import tutorial.TutorialStepListener
import localization.LocalizationManager
import localization.StringKeys
import tutorial.PaddingDp
import tutorial.TutorialArrowDrawable

class CityLevelStep14Popup(listener: TutorialStepListener) : TutorialPopupStep(listener) {
    override val anchorId: Int get() = R.id.vCityLevel

    override fun createPopupView(
        context: Context,
        localization: LocalizationManager,
        arrow: PaddingDp
    ): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))
        with(binding.container) {
            background = TutorialArrowDrawable(context.resources, arrow)
            (binding.tvTitle as TextView).text =
                localization.getStringByKey(StringKeys.ie_tutorial_step14_title)
            binding.tvText.text =
                localization.getStringByKey(StringKeys.ie_tutorial_step14_text)
            (binding.btnCancel as MaterialButton).text =
                localization.getStringByKey(StringKeys.trading_tutorial_cancel)
            (binding.btnNext as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_next)
            // The step label is a literal string set here and is not derived from the step 14
            // string keys or the class.
            binding.tvStep.text = "13/14"
            binding.tvHint.isVisible = false
            // Next and Cancel get the same listener type holding this popup and differ only in the
            // index: 0 for Next, 1 for Cancel.
            binding.btnNext.setOnClickListener(ForwardingClickListener11(this@CityLevelStep14Popup, 0))
            binding.btnCancel.setOnClickListener(ForwardingClickListener11(this@CityLevelStep14Popup, 1))
        }

        // Returns the binding root, so callers get the whole inflated layout with the arrow
        // container inside it.
        return binding.root
    }
}
