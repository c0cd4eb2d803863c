/*
 * Creates the tutorial tooltip for the vPoint view. It fills the shared step layout with the
 * localized step 7 texts over an arrow drawable built from the given padding. Next and Cancel are
 * wired to a forwarding listener that keeps this popup.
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

class PointStep7Popup(listener: TutorialStepListener) : TutorialPopupStep(listener) {
    /**
     * Uses the same anchor as PointStep5Popup; only the texts, label and listener type differ.
     */
    override val anchorId: Int get() = R.id.vPoint

    override fun createPopupView(
        context: Context,
        localization: LocalizationManager,
        arrow: PaddingDp
    ): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))
        with(binding.container) {
            background = TutorialArrowDrawable(context.resources, arrow)
            (binding.tvTitle as TextView).text = localization.getStringByKey(StringKeys.ie_tutorial_step7_title)
            binding.tvText.text = localization.getStringByKey(StringKeys.ie_tutorial_step7_text)
            (binding.btnCancel as MaterialButton).text =
                localization.getStringByKey(StringKeys.trading_tutorial_cancel)
            (binding.btnNext as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_next)
            // A literal label that is kept separate from the string keys.
            binding.tvStep.text = "7/14"
            binding.tvHint.isVisible = false
            // Both listeners hold this popup; Next passes index 0 and Cancel passes index 1.
            binding.btnNext.setOnClickListener(ForwardingClickListener7(this@PointStep7Popup, 0))
            binding.btnCancel.setOnClickListener(ForwardingClickListener7(this@PointStep7Popup, 1))
        }

        return binding.root
    }
}
