package app.selvovo.com.presentation.trader.copy

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import app.selvovo.com.databinding.TraderDealCopyFragmentBinding
import app.selvovo.com.presentation.base.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * TraderDealCopyFragment's Hilt base (the generated class was lost): its view models (TraderDealCopyViewModel and
 * ChartViewModel) come from the graph's view-model map through Hilt's factory; its localization comes from
 * MainActivity's FragmentMemberInjector, as PerfTracedFragment's.
 */
abstract class Hilt_TraderDealCopyFragment :
    BaseFragment<TraderDealCopyFragmentBinding>(R.layout.trader_deal_copy_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
