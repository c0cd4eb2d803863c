package app.selvovo.com.presentation.settings.notification

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.SettingsNotificationFragmentBinding
import localization.LocalizationManager
import ui.PortraitFragment

/**
 * NotificationFragment's Hilt base (the generated class was lost): its view model (app.notify.NotificationSettingsViewModel)
 * comes from the graph's view-model map through Hilt's factory; as it attaches, it gets the graph's localization.
 */
abstract class Hilt_NotificationFragment :
    PortraitFragment<SettingsNotificationFragmentBinding>(R.layout.settings_notification_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        localization = (generatedComponent() as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
    }
}
