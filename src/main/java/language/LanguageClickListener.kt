/*
 * Handles clicks on the language screen for LanguageFragment, with the action number choosing the
 * behavior. Action 0 posts the navigateBack request to the view model. Any other action reads the
 * selected language from the view model's state and reports an analytics event that depends on
 * whether the screen came from the splash flow, then calls updateSelection.
 */
package language

import android.view.View
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter as Counter
import app.analytics2.PlainEvent
import analytics.events.ParamsEvent
import app.game.proto.Analytics
import app.selvovo.com.presentation.settings.language.LanguageFragment

class LanguageClickListener(private val fragment: LanguageFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                this.fragment.viewModel.post(CountdownFormatter.navigateBack)
            }

            else -> {
                // firstOrNull takes the first selected entry. With none selected or a null code,
                // nothing is reported and updateSelection is not called.
                val selectedLanguage =
                    this.fragment.viewModel.state.value.list.firstOrNull { it.selected }
                selectedLanguage?.language?.code?.let { langCode ->
                    if (this.fragment.viewModel.state.value.fromSplash) {
                        Counter.cachedSettings
                        Counter.reportEvent(
                            PlainEvent(
                                "language_first_launch",
                                langCode,
                                true
                            )
                        )
                        Analytics.logEvent(
                            ParamsEvent(
                                "language_first_launch",
                                "lang" to langCode
                            )
                        )
                    } else {
                        Counter.cachedSettings
                        Counter.reportEvent(
                            PlainEvent(
                                "language_menu",
                                langCode,
                                false
                            )
                        )

                        AnalyticsTracker.enabled
                        AnalyticsTracker.trackEvent(
                            ActionName.LanguageMenu,
                            mapOf("value" to langCode)
                        )
                    }
                    // This runs only after a language code was found and reported.
                    this.fragment.viewModel.updateSelection()
                }
            }
        }
    }
}
