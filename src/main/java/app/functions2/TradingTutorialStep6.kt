/*
 * Builds the popup for the sixth tutorial step. The popup is anchored to the view with id vPoint,
 * and createPopupView inflates a step layout, fills its texts from the localization manager and
 * wires both buttons back to this step.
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

import tutorial.PaddingDp
import tutorial.TutorialArrowDrawable

import localization.LocalizationManager
import localization.StringKeys

import tutorial.TutorialStepListener

class TradingTutorialStep6 : TutorialPopupStep {
    constructor(multiplexHandler: TutorialStepListener) : super(multiplexHandler) {
    }

    override val anchorId: Int get() = R.id.vPoint

    public override fun createPopupView(context: Context, localization: LocalizationManager, arrow: PaddingDp): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))
        val vBackground = binding.vBackground
        val resources = context.resources
        vBackground.background = TutorialArrowDrawable(resources, arrow)
        (binding.tvTitle as TextView).text = localization.getString(StringKeys.ie_tutorial_step6_title)
        binding.tvText.text = localization.getString(StringKeys.ie_tutorial_step6_text)
        val btnCancel = binding.btnCancel as MaterialButton
        btnCancel.text = localization.getString(StringKeys.trading_tutorial_cancel)
        val btnNext = binding.btnNext as MaterialButton
        btnNext.text = localization.getString(StringKeys.trading_tutorial_next)
        // The counter is a fixed literal, not a localized string, so it must be edited by hand if
        // the number of steps changes.
        binding.tvStep.text = "6/14"
        val tvHint = binding.tvHint
        tvHint.visibility = View.GONE
        // Both buttons use the same listener class. The second argument, 0 for next and 1 for
        // cancel, is what tells the two clicks apart.
        btnNext.setOnClickListener(ForwardingClickListener4(this, 0))
        btnCancel.setOnClickListener(ForwardingClickListener4(this, 1))
        val root = binding.root
        return root
    }
}
