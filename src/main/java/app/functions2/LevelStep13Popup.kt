/*
 * Produces the tutorial tooltip for the vLevel view. It inflates the shared step layout, sets an
 * arrow background from the given padding and fills the localized step 13 title and text with
 * shared button captions. Next and Cancel are routed through one forwarding listener.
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

class LevelStep13Popup(listener: TutorialStepListener) : TutorialPopupStep(listener) {
    override val anchorId: Int get() = R.id.vLevel

    override fun createPopupView(
        context: Context,
        localization: LocalizationManager,
        arrow: PaddingDp
    ): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))
        with(binding.container) {
            background = TutorialArrowDrawable(context.resources, arrow)
            (binding.tvTitle as TextView).text =
                localization.getStringByKey(StringKeys.ie_tutorial_step13_title)
            binding.tvText.text =
                localization.getStringByKey(StringKeys.ie_tutorial_step13_text)
            (binding.btnCancel as MaterialButton).text =
                localization.getStringByKey(StringKeys.trading_tutorial_cancel)
            (binding.btnNext as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_next)
            // The label is a literal string and is set independently of the step 13 string keys
            // used above.
            binding.tvStep.text = "14/14"
            binding.tvHint.isVisible = false
            // Both buttons use the same listener type with this popup, told apart by index: 0 for
            // Next, 1 for Cancel.
            binding.btnNext.setOnClickListener(ForwardingClickListener10(this@LevelStep13Popup, 0))
            binding.btnCancel.setOnClickListener(ForwardingClickListener10(this@LevelStep13Popup, 1))
        }

        // The whole inflated root is returned, not only the container that got the arrow
        // background.
        return binding.root
    }
}
