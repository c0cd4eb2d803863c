/*
 * Shows the outside screen of a real-estate object from CityViewModel state, building its own
 * component the way Hilt fragments do. On attach it creates a context wrapper and a
 * FragmentComponentManager, then takes LocalizationManager from the app component. getContext, the
 * layout inflater and the view-model factory all go through that component. onViewCreated sets the
 * toolbar title, adds an ad slot, maps tappable views to OutsideClickListener codes and starts
 * collectors for two view-model flows.
 */
package app.selvovo.com.presentation.dordevo.realestate.outside

import analytics4.AnalyticsScreen
import app.ads4.AdSlotFragment
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import android.content.ContextWrapper as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import app.di.FragmentCImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.core.content.res.ResourcesCompat as FontLoader
import app.dordevo.mapping.Holder
import localization.LocalizationManager
import localization.StringKeys
import dagger.hilt.internal.Preconditions
import app.provider.Provider2
import app.city2.CityViewModel
import app.city2.OutsideClickListener
import app.city2.observeStates
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.di.FragmentCImpl as ComponentProvider
import app.city2.IeReOutsideBindFunction
import dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled as isFragmentContextFixEnabled
import ui.binding.WalletScreenBinding
import ui.PortraitFragment
import androidx.viewbinding.ViewBinding

class REOutsideFragment :
    PortraitFragment<WalletScreenBinding>(R.layout.ie_re_outside_fragment),
    Provider2 {

    /**
     * Created once from the host context by initContextWrapper, then returned by getContext from
     * that point on.
     */
    private var componentContext: ComponentContextWrapper? = null

    /** Whether or not the fragment has been injected. */
    private var injected = false

    /**
     * Whether [getContext] returns the wrapper even while the fragment's own context is null.
     *
     * @see [getContext].
     */
    private var contextInjected = false

    /** The cached component manager for this fragment. Do not use directly; prefer [provide]. */
    @Volatile
    private var componentManager: ComponentManager? = null

    private val componentLock = Any()

    override fun provide(): Any? {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponent()
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    private fun createComponent() = ComponentManager(this)

    /**
     * Returns null only when there is no host context and contextInjected is false. Because
     * contextInjected is only set alongside componentContext, the true case returns the existing
     * wrapper even without a host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        initContextWrapper()
        return componentContext
    }

    /**
     * Inflated views get a context wrapped around this fragment's component instead of the plain
     * host context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            ComponentManager.createContextWrapper(layoutInflater, this)
        )
    }

    override val bindingFactory: Function1<View, WalletScreenBinding> =
        IeReOutsideBindFunction

    /**
     * viewModels<CityViewModel>() below uses this factory, which wraps the default one with this
     * fragment so the view model is built through the component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * The null check makes only the first call create the wrapper and record contextInjected from
     * the host context.
     */
    private fun initContextWrapper() {
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = isFragmentContextFixEnabled(super.getContext())
        }
    }

    /**
     * The flag makes repeated calls, such as from both onAttach overloads, inject only once.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            injectIfNeeded()
        }
    }

    /**
     * Takes LocalizationManager from the app component reached through provide(); provide must
     * yield a FragmentCImpl or the cast throws.
     */
    private fun injectIfNeeded() {
        val componentCImpl =
            provide() as ComponentProvider
        val appComponent = (componentCImpl as FragmentCImpl).appComponent
        this.localization = appComponent.localizationProvider.get() as LocalizationManager
        val holder = appComponent.ieEventBusProvider.get() as Holder
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // An existing wrapper means the fragment is attaching again; it must attach to the same
        // activity, or the check fails with this message.
        Preconditions.checkArgument(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    val viewModel by viewModels<CityViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            arrayOf<View>(toolbarTitleText, backButton).forEach {
                it.setOnClickListener {
                    findNavController().navigateUp()
                }
            }
            // The title is read once from the state's current value, so later state changes do not
            // update it here. A null or blank name, such as "  ", falls back to the guest string
            // after the bold property label.
            if (viewModel.publicState.value.isOwner) {
                val backString = localization.getStringByKey(StringKeys.back)
                toolbarTitleText.setText(backString)
            } else {
                val userName = viewModel.publicState.value.userName
                    ?.takeUnless { it.isBlank() }
                    .let { realName ->
                        realName ?: localization.getStringByKey(StringKeys.user_guest)
                    }
                with(toolbarTitleText) {
                    typeface = FontLoader.getFont(requireContext(), R.font.rubik_regular)

                    val propertyString = localization.getStringByKey(StringKeys.ie_property)
                    val userInfoString =
                        buildSpannedString {
                            bold {
                                append(propertyString)
                            }
                            append(" $userName")
                        }
                    text = userInfoString
                }
            }
            AdSlotFragment
                .addSlotFragment(
                    this@REOutsideFragment,
                    R.id.nativeSlot,
                    AnalyticsScreen.IeRealEstateOutside,
                    null
                )
            // Each integer is a code passed to OutsideClickListener; views that share a code, such
            // as moneyIcon and balanceText, trigger the same handling.
            rulesIcon.setOnClickListener(OutsideClickListener(this@REOutsideFragment, 1))
            pointsButton.setOnClickListener(OutsideClickListener(this@REOutsideFragment, 3))
            moneyButton.setOnClickListener(OutsideClickListener(this@REOutsideFragment, 2))
            realEstateIcon.setOnClickListener(OutsideClickListener(this@REOutsideFragment, 0))
            arrayOf<View>(moneyIcon, balanceText).forEach {
                it.setOnClickListener(OutsideClickListener(this@REOutsideFragment, 5))
            }
            arrayOf<View>(coinsIcon, coinsText).forEach {
                it.setOnClickListener(OutsideClickListener(this@REOutsideFragment, 6))
            }
            // Both collectors run in the view lifecycle scope, so they are cancelled when the view
            // is destroyed; the state flow is passed with 0 and the event flow with 1.
            viewLifecycleOwner.lifecycleScope.launch { observeStates(this@REOutsideFragment, viewModel.publicState, this@REOutsideFragment, 0) }
            viewLifecycleOwner.lifecycleScope.launch { observeStates(this@REOutsideFragment, viewModel.eventFlow, this@REOutsideFragment, 1) }
        }
    }
}
