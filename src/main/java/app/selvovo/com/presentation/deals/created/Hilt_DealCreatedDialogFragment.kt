package app.selvovo.com.presentation.deals.created

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.deeplink.NotificationPermissionHelper
import app.deeplink.PermissionDeps
import app.di.FragmentCImpl
import app.interstitial.InterstitialAdsManager
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.DealsCreatedDialogFragmentBinding

/**
 * DealCreatedDialogFragment's Hilt base (the generated class was lost): its view model (app.session.DealCreatedViewModel)
 * comes from the graph's view-model map through Hilt's factory; as it attaches, it gets the activity's interstitial ad
 * manager (the one MainActivity holds) and a notification permission helper over the graph's preferences store.
 */
abstract class Hilt_DealCreatedDialogFragment :
    InAppMessageDialog<DealsCreatedDialogFragmentBinding>(R.layout.deals_created_dialog_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = generatedComponent() as FragmentCImpl
        (this as DealCreatedDialogFragment).interstitialAdLoader =
            component.activityComponent.dataStoreProvider.get() as InterstitialAdsManager
        notificationPermissionHelper =
            NotificationPermissionHelper(PermissionDeps(component.appComponent.localPreferencesProvider.get() as AppSettingsStore))
    }
}
