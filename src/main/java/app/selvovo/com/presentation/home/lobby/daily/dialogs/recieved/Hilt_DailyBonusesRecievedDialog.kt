/*
 * Supplies DailyBonusesRecievedDialog's dependencies from the Hilt graph. The view-model factory
 * wraps the default one through DefaultViewModelFactories. On attach, the fragment component is
 * cast to FragmentCImpl, the rewarded-ad facade is read from its activity component, and a
 * notification permission helper is built over the app component's settings store.
 */
package app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import ads.reward.RewardFacade
import app.deeplink.NotificationPermissionHelper
import app.deeplink.PermissionDeps
import app.di.FragmentCImpl
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.DailyBonusesRecievedDialogBinding

/**
 * DailyBonusesRecievedDialog's Hilt base (the generated class was lost): its view model (app.ui.dailybonus.DailyBonusViewModel)
 * comes from the graph's view-model map through Hilt's factory; it injects the rewarded-ad facade and the notification
 * permission helper as it attaches.
 */
abstract class Hilt_DailyBonusesRecievedDialog :
    InAppMessageDialog<DailyBonusesRecievedDialogBinding>(R.layout.daily_bonuses_recieved_dialog), GeneratedComponentManager<Any> {
    /**
     * Created once, on the first generatedComponent call, and reused for the fragment's life.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * There is no injected guard, so every attach, including a reattach, replaces the facade and
     * builds a new permission helper.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = generatedComponent() as FragmentCImpl
        (this as DailyBonusesRecievedDialog).rewardedAdLoader = component.activityComponent.timerProvider.get() as RewardFacade
        // The helper does not come from the graph; it is constructed here, with the settings store
        // wrapped in PermissionDeps.
        notificationPermissionHelper =
            NotificationPermissionHelper(PermissionDeps(component.appComponent.localPreferencesProvider.get() as AppSettingsStore))
    }
}
