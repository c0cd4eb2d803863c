/*
 * Builds the third tutorial popup, anchored to the view with id spaceContinent. It inflates the
 * shared step layout and draws the arrow from the given padding. Title, body and both button
 * labels come from localization keys, and the counter reads 3/14. Each button gets a listener
 * built with this step and a code: 0 for next and 1 for cancel.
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

internal class ContinentTutorialStep3(
    handler: TutorialStepListener,
) : TutorialPopupStep(handler) {

    override val anchorId: Int = R.id.spaceContinent

    override fun createPopupView(context: Context, localization: LocalizationManager, arrow: PaddingDp): FrameLayout {
        val b = TutorialStepBinding.inflate(LayoutInflater.from(context))
        b.arrowView.background = TutorialArrowDrawable(context.resources, arrow)
        (b.titleText as TextView).text = localization.getStringByKey(StringKeys.ie_tutorial_step3_title)
        b.bodyText.text = localization.getStringByKey(StringKeys.ie_tutorial_step3_text)
        (b.cancelButton as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        (b.nextButton as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tutorial_next)

        b.stepCounter.text = "3/14"
        b.hintView.visibility = View.GONE

        b.nextButton.setOnClickListener(ForwardingClickListener14(this, 0))
        b.cancelButton.setOnClickListener(ForwardingClickListener14(this, 1))
        return b.root
    }
}
