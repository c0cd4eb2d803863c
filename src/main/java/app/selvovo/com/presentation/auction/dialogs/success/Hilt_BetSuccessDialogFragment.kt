/*
 * Supplies the component for BetSuccessDialogFragment and, on attach, gives it a notification
 * permission helper built from the app component's local preferences store.
 */
package app.selvovo.com.presentation.auction.dialogs.success

import android.content.Context
import app.deeplink.NotificationPermissionHelper
import app.deeplink.PermissionDeps
import app.di.FragmentCImpl
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.AuctionSuccessBetDialogBinding

/**
 * BetSuccessDialogFragment's Hilt base (the generated class was lost): as the dialog attaches, its injected
 * notification permission helper is built over the graph's preferences store.
 */
abstract class Hilt_BetSuccessDialogFragment :
    InAppMessageDialog<AuctionSuccessBetDialogBinding>(R.layout.auction_success_bet_dialog), GeneratedComponentManager<Any> {
    /**
     * Created on first use and then kept, so one manager serves every generatedComponent call.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read after super.onAttach so the fragment has its host when the component is resolved;
        // this cast, like the one to BetSuccessDialogFragment below, throws if the type differs.
        val appComponent = (generatedComponent() as FragmentCImpl).appComponent
        (this as BetSuccessDialogFragment).notificationPermissionHelper =
            NotificationPermissionHelper(PermissionDeps(appComponent.localPreferencesProvider.get() as AppSettingsStore))
    }
}
