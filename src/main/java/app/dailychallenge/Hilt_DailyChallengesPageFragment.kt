package app.dailychallenge

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.deeplink.NotificationPermissionHelper
import app.deeplink.PermissionDeps
import app.di.FragmentCImpl
import app.prefs.AppSettingsStore
import app.scratch.BaseBindingFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.binding.DailyChallengesFragmentBinding

/**
 * DailyChallengesPageFragment's Hilt base (the generated class was lost): its view model (DailyChallengesViewModel) comes from
 * the graph's view-model map through Hilt's factory, and its notification permission helper is built over the graph's
 * preferences store, as the general challenges page's.
 */
abstract class Hilt_DailyChallengesPageFragment :
    BaseBindingFragment<DailyChallengesFragmentBinding>(8), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = (generatedComponent() as FragmentCImpl).appComponent
        (this as DailyChallengesPageFragment).notificationPermissionHelper =
            NotificationPermissionHelper(PermissionDeps(appComponent.localPreferencesProvider.get() as AppSettingsStore))
    }
}
