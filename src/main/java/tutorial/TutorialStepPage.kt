/*
 * Defines what each tutorial step page supplies: the ID of its anchor view, its arrow direction
 * and a freshly built popup content view.
 */
package tutorial

import android.content.Context
import android.widget.FrameLayout
import logging.LogHolder
import localization.LocalizationManager
import ui.Padding as TutorialArrowDirection

abstract class TutorialStepPage(@JvmField val listener: TutorialStepListener) {
    abstract fun getAnchorViewId(): Int
    abstract fun getArrowDirection(): TutorialArrowDirection
    abstract fun createContentView(context: Context, localization: LocalizationManager): FrameLayout
}
