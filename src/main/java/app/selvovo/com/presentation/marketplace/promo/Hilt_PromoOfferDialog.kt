package app.selvovo.com.presentation.marketplace.promo

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import billing3.BillingService
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.PromoOfferDialogBinding

/**
 * PromoOfferDialog's Hilt base (the generated class was lost): its view model (promo2.PromoViewModel) comes from the
 * graph's view-model map through Hilt's factory; as it attaches, it gets the billing service.
 */
abstract class Hilt_PromoOfferDialog :
    InAppMessageDialog<PromoOfferDialogBinding>(R.layout.promo_offer_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as PromoOfferDialog).billingService =
            (generatedComponent() as FragmentCImpl).appComponent.appEventsProvider.get() as BillingService
    }
}
