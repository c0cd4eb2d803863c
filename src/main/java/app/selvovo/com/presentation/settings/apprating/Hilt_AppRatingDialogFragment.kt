package app.selvovo.com.presentation.settings.apprating

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import ui.InAppMessageDialog
import ui.binding.AppRatingDialogFragmentBinding

/**
 * AppRatingDialogFragment's Hilt base (the generated class was lost): its view model (ef.RatingViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_AppRatingDialogFragment :
    InAppMessageDialog<AppRatingDialogFragmentBinding>(R.layout.app_rating_dialog_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
