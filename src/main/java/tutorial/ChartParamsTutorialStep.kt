/*
 * Builds the fourth tutorial page, aimed at the chart parameters view, from its own layout
 * binding. The binding holds a title, two body texts, a step counter, and close and next buttons.
 * The texts come from localization keys, and clicks go to the step listener.
 */
package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.selvovo.com.R
import logging.LogHolder
import ui.binding.TutorialChartParamsBinding
import localization.LocalizationManager
import localization.StringKeys
import ui.Padding

class ChartParamsTutorialStep(
    listener: TutorialStepListener
) : TutorialStepPage(listener) {

    override fun getAnchorViewId() = R.id.vChartParams

    /**
     * With 0.5 the arrow drawn above the bubble is centred horizontally, as the offset arithmetic
     * in TutorialArrowDrawable works out.
     */
    override fun getArrowDirection(): Padding = DefaultPaddingDp(0.5f)

    override fun createContentView(
        context: Context,
        localization: LocalizationManager
    ): FrameLayout {
        val binding = TutorialChartParamsBinding.inflate(LayoutInflater.from(context))

        // The arrow bubble goes on the content view, not the root, and the root is returned
        // without a cast.
        binding.content.background = TutorialArrowDrawable(
            context.resources,
            getArrowDirection()
        )
        binding.tvTitle.text =
            localization.getStringByKey(StringKeys.trading_tutorial_s4v2_title)
        binding.tvText1.text =
            localization.getStringByKey(StringKeys.trading_tutorial_s4v2_text_1)
        binding.tvText2.text =
            localization.getStringByKey(StringKeys.trading_tutorial_s4v2_text_2)
        binding.btnClose.text =
            localization.getStringByKey(StringKeys.trading_tutorial_cancel)
        binding.btnNext.text =
            localization.getStringByKey(StringKeys.trading_tutorial_next)
        binding.tvStep.text = "4/14"

        binding.btnNext.setOnClickListener { listener.onNext() }
        binding.btnClose.setOnClickListener { listener.onCancel() }

        return binding.root
    }
}
