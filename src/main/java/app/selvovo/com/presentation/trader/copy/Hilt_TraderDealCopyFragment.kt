package app.selvovo.com.presentation.trader.copy

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import app.selvovo.com.databinding.TraderDealCopyFragmentBinding
import app.selvovo.com.presentation.base.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager

/**
 * TraderDealCopyFragment's Hilt base (the generated class was lost): its view models (TraderDealCopyViewModel and
 * chart2.ChartViewModel) come from the graph's view-model map through Hilt's factory; the graph injects its
 * localization as it attaches.
 */
abstract class Hilt_TraderDealCopyFragment :
    BaseFragment<TraderDealCopyFragmentBinding>(R.layout.trader_deal_copy_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        localization = (generatedComponent() as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
    }
}
