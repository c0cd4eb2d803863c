package app.selvovo.com.presentation.marketplace.confirm

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import billing3.BillingService
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.MarketplaceConfirmPurchaseDialogBinding

/**
 * ConfirmPurchaseDialogFragment's Hilt base (HiltInjectedDialog's variant 4; the generated class was lost): its view
 * model comes from the graph's view-model map through Hilt's factory; as it attaches, it gets the billing service.
 */
abstract class Hilt_ConfirmPurchaseDialogFragment :
    InAppMessageDialog<MarketplaceConfirmPurchaseDialogBinding>(R.layout.marketplace_confirm_purchase_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as ConfirmPurchaseDialogFragment).billingService =
            (generatedComponent() as FragmentCImpl).appComponent.appEventsProvider.get() as BillingService
    }
}
