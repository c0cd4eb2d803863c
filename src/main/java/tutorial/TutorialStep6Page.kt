/*
 * Builds the step 6 tutorial popup anchored to R.id.vCardInfo. It inflates tutorial_currency_info
 * directly and finds its views by ID instead of using a generated binding. Every lookup stores its
 * ID first, so the first missing view is reported by the throw at the end. Only after all eight
 * views are found does it fill the title, the three text lines, the counter and the button labels,
 * and attach CancelClickListener to both buttons.
 */
package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import logging.LogHolder
import localization.LocalizationManager
import localization.StringKeys
import ui.Padding as TutorialArrowDirection
import views.ViewLookup as ViewBindingUtils

class TutorialStep6Page(listener: TutorialStepListener) : TutorialStepPage(listener) {
    override fun getAnchorViewId(): Int = R.id.vCardInfo

    override fun getArrowDirection(): TutorialArrowDirection = PaddingDp(0.5f)

    override fun createContentView(context: Context, localization: LocalizationManager): FrameLayout {
        // Inflates the currency info layout; fails with the ID of the first missing child view
        val view = LayoutInflater.from(context).inflate(R.layout.tutorial_currency_info, null, false)
        // Assigned by the first lookup before it can be read, and left holding the ID of whichever
        // lookup returned null.
        var id: Int
        // A view found under this ID but of another class makes the nullable cast throw
        // ClassCastException rather than fall through to the missing-view message.
        val btnClose = ViewBindingUtils.findChildViewById(R.id.btnClose.also { id = it }, view) as MaterialButton?
        if (btnClose != null) {
            val btnNext = ViewBindingUtils.findChildViewById(R.id.btnNext.also { id = it }, view) as MaterialButton?
            if (btnNext != null) {
                val content = ViewBindingUtils.findChildViewById(R.id.content.also { id = it }, view) as ConstraintLayout?
                if (content != null) {
                    val tvStep = ViewBindingUtils.findChildViewById(R.id.tvStep.also { id = it }, view) as TextView?
                    if (tvStep != null) {
                        val tvText1 = ViewBindingUtils.findChildViewById(R.id.tvText1.also { id = it }, view) as TextView?
                        if (tvText1 != null) {
                            val tvText2 = ViewBindingUtils.findChildViewById(R.id.tvText2.also { id = it }, view) as TextView?
                            if (tvText2 != null) {
                                val tvText3 = ViewBindingUtils.findChildViewById(R.id.tvText3.also { id = it }, view) as TextView?
                                if (tvText3 != null) {
                                    val tvTitle = ViewBindingUtils.findChildViewById(R.id.tvTitle.also { id = it }, view) as TextView?
                                    if (tvTitle != null) {
                                        // The root cast happens only after every child is found,
                                        // so a missing child is reported before a wrong root type.
                                        val root = view as FrameLayout

                                        // The arrow background is set on the content layout rather
                                        // than on the returned root.
                                        content.background =
                                            TutorialArrowDrawable(context.resources, getArrowDirection())

                                        tvTitle.text = localization.getStringByKey(StringKeys.trading_tutorial_s6v2_title)
                                        tvText1.text = localization.getStringByKey(StringKeys.trading_tutorial_s6v2_text_1)
                                        tvText2.text = localization.getStringByKey(StringKeys.trading_tutorial_s6v2_text_2)
                                        tvText3.text = localization.getStringByKey(StringKeys.trading_tutorial_s6v2_text_3)
                                        btnClose.text = localization.getStringByKey(StringKeys.trading_tutorial_cancel)
                                        btnNext.text = localization.getStringByKey(StringKeys.trading_tutorial_next)
                                        tvStep.text = "6/14"

                                        // Code 0 marks the next button and 1 the close button,
                                        // matching the listeners on the other steps.
                                        btnNext.setOnClickListener(CancelClickListener(this, 0))
                                        btnClose.setOnClickListener(CancelClickListener(this, 1))

                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into a
        // readable resource name.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
