package app.selvovo.com.presentation.settings.premium

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import billing3.BillingService
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import ui.PortraitFragment
import ui.binding.PremiumFragmentBinding

/**
 * PremiumFragment's Hilt base (the generated class was lost): its view model (premium.PremiumViewModel) comes from the
 * graph's view-model map through Hilt's factory, and the graph injects the app's billing service as it attaches.
 */
abstract class Hilt_PremiumFragment :
    PortraitFragment<PremiumFragmentBinding>(R.layout.premium_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val appComponent = (generatedComponent() as FragmentCImpl).appComponent
        (this as PremiumFragment).billingService = appComponent.appEventsProvider.get() as BillingService
    }
}
