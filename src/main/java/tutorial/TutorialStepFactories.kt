/*
 * Builds three trading-tutorial cards that share one layout. Each subclass passes TutorialStepCard
 * the id of the view it anchors to, its title and body keys and a fixed counter text.
 * createContentView inflates TutorialStepBinding, fills it from the localization keys, draws the
 * background with the arrow from getArrowDirection and wires the two buttons to the listener.
 */
package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.selvovo.com.R
import localization.LocalizationManager
import localization.StringKeys
import ui.Padding
import ui.binding.TutorialStepBinding

/**
 * The trading tutorial's lost pages 5 (pro mode), 7 (sell or buy) and 8 (amount), which TutorialController lists:
 * cards of the shape of TpslTutorialStep, over the trading panel's views.
 */
abstract class TutorialStepCard(
    listener: TutorialStepListener, private val anchor: Int, private val title: StringKeys, private val text: StringKeys, private val counter: String
) : TutorialStepPage(listener) {
    override fun getAnchorViewId() = anchor

    /**
     * PaddingDp puts the arrow below the card, and 0.5 places it halfway across.
     */
    override fun getArrowDirection(): Padding = PaddingDp(0.5f)

    override fun createContentView(context: Context, localization: LocalizationManager): FrameLayout {
        val binding = TutorialStepBinding.inflate(LayoutInflater.from(context))
        // Reads getArrowDirection instead of a fixed value, so a subclass that overrides it also
        // moves the drawn arrow.
        binding.backgroundView.background = TutorialArrowDrawable(context.resources, getArrowDirection())
        binding.titleText.text = localization.getStringByKey(title)
        binding.bodyText.text = localization.getStringByKey(text)
        binding.hintView.visibility = View.GONE
        binding.cancelButton.text = localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        binding.nextButton.text = localization.getStringByKey(StringKeys.trading_tutorial_next)
        // Shown as passed, for example "5/14", and not computed from the tutorial's pages.
        binding.stepCounter.text = counter
        // Both buttons end in the callbacks that TutorialStepListener was built with.
        binding.nextButton.setOnClickListener { listener.onNext() }
        binding.cancelButton.setOnClickListener { listener.onCancel() }
        return binding.root
    }
}

class TutorialStep5Factory(listener: TutorialStepListener) : TutorialStepCard(
    listener, R.id.chartContainer, StringKeys.trading_tutorial_s5v2_title, StringKeys.trading_tutorial_s5v2_text, "5/14"
)

class TutorialStep7Factory(listener: TutorialStepListener) : TutorialStepCard(
    listener, R.id.swDirection, StringKeys.trading_tutorial_s7v2_title, StringKeys.trading_tutorial_s7v2_text, "7/14"
)

class TutorialStep8Factory(listener: TutorialStepListener) : TutorialStepCard(
    listener, R.id.etAmount, StringKeys.trading_tutorial_s8v2_title, StringKeys.trading_tutorial_s8v2_text, "8/14"
)
