/*
 * Base for tutorial tooltip steps. Each subclass names its anchor view id and builds its popup
 * view. isWide is true by default only for CityLevelStep14Popup, and subclasses may override it.
 */
package app.functions2

import android.content.Context
import android.widget.FrameLayout
import localization.LocalizationManager
import tutorial.PaddingDp
import tutorial.TutorialStepListener

abstract class TutorialPopupStep(@JvmField val listener: TutorialStepListener) {
    abstract val anchorId: Int

    open val isWide: Boolean
        get() = this is CityLevelStep14Popup

    abstract fun createPopupView(
        context: Context,
        localization: LocalizationManager,
        arrow: PaddingDp
    ): FrameLayout
}
