package app.selvovo.com.presentation.settings.notification.permission

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.deeplink.NotificationPermissionHelper
import app.deeplink.PermissionDeps
import app.di.FragmentCImpl
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.NotificationPermissionFragmentBinding
import ui.InAppMessageDialog

/**
 * NotificationPermissionFragment's Hilt base (the generated class was lost): as the screen attaches, its injected
 * notification permission helper is built over the graph's preferences store; its view model (notification.PermissionViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_NotificationPermissionFragment :
    InAppMessageDialog<NotificationPermissionFragmentBinding>(R.layout.notification_permission_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = (generatedComponent() as FragmentCImpl).appComponent
        (this as NotificationPermissionFragment).notificationPermissionHelper =
            NotificationPermissionHelper(PermissionDeps(appComponent.localPreferencesProvider.get() as AppSettingsStore))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
