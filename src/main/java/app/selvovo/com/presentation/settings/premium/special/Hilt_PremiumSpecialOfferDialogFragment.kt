package app.selvovo.com.presentation.settings.premium.special

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import billing3.BillingService
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.PremiumSpecialOfferDialogBinding

/**
 * PremiumSpecialOfferDialogFragment's Hilt base (the generated class was lost): its view model
 * (premium.offers.SpecialOfferViewModel) comes from the graph's view-model map through Hilt's factory, and the graph
 * injects the app's billing service (the premium screen's) as it attaches.
 */
abstract class Hilt_PremiumSpecialOfferDialogFragment :
    InAppMessageDialog<PremiumSpecialOfferDialogBinding>(R.layout.premium_special_offer_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = (generatedComponent() as FragmentCImpl).appComponent
        (this as PremiumSpecialOfferDialogFragment).billingManager = appComponent.appEventsProvider.get() as BillingService
    }
}
