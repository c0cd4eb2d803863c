package app.selvovo.com.presentation.dordevo.realestate.outside

import analytics4.AnalyticsScreen as AdPlacement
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as UrlUtils
import androidx.core.content.res.ResourcesCompat as FontLoader
import app.dordevo.mapping.Holder
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import localization.LocalizationManager
import localization.StringKeys
import dagger.hilt.internal.Preconditions as MiscUtils
import app.provider.Provider2
import app.city2.CityViewModel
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
     * This is created lazily by initContextWrapper and never replaced afterwards, so every later
     * attach keeps the first wrapper.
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

    /**
     * Double-checked locking with the volatile field creates the manager once, even if several
     * threads call this.
     */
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
     * Before attach this returns null unless the context flag was set on an earlier attach. In
     * every other case it returns the component wrapper, never the bare context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        initContextWrapper()
        return componentContext
    }

    /**
     * Views inflated for this fragment get the component wrapper as their context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            ComponentManager.createContextWrapper(layoutInflater, this)
        )
    }

    override val bindingFactory: Function1<View, WalletScreenBinding> =
        IeReOutsideBindFunction

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return UrlUtils.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    private fun initContextWrapper() {
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this)
            // The flag is read once, together with creating the wrapper.
            contextInjected = isFragmentContextFixEnabled(super.getContext())
        }
    }

    /**
     * Both onAttach overloads call this, and the framework's onAttach(Context) also calls
     * onAttach(Activity). The flag keeps injection to a single run.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            injectIfNeeded()
        }
    }

    /**
     * This sets localization, which onViewCreated reads, so attach must happen before the view is
     * created. The casts throw if the component has another type.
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
        // A wrapper left over from an earlier attach must wrap this same activity. Reattaching a
        // retained fragment to a new activity fails here.
        MiscUtils.checkArgument(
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

    /**
     * The expView animator is stopped and its listeners cleared while binding is still set, so
     * they stop updating the old view.
     */
    override fun onDestroyView() {
        binding!!.expView.animator.run {
            cancel()
            removeAllUpdateListeners()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            arrayOf<View>(toolbarTitleText, backButton).forEach {
                it.setOnClickListener {
                    findNavController().navigateUp()
                }
            }
            // The title is read once from the current state and does not follow later state
            // changes.
            if (viewModel.publicState.value.isOwner) {
                val backString = localization.getStringByKey(StringKeys.back)
                toolbarTitleText.setText(backString)
            } else {
                // A null or blank user name falls back to the guest string.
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
                    AdPlacement.IeRealEstateOutside,
                    null
                )
            rulesIcon.setOnClickListener { viewModel.rulesOnClick() }
            pointsButton.setOnClickListener { viewModel.energyDialogOnClick() }
            moneyButton.setOnClickListener { viewModel.moneyDialogOnClick() }
            realEstateIcon.setOnClickListener { viewModel.realEstateOnClick() }
            arrayOf<View>(moneyIcon, balanceText).forEach {
                it.setOnClickListener { viewModel.moneyDialogOnClick() }
            }
            arrayOf<View>(coinsIcon, coinsText).forEach {
                it.setOnClickListener { viewModel.coinsDialogOnClick() }
            }
            viewModel.publicState.launchAndFlowWithLifecycle(viewLifecycleOwner) {
                // Each state emission pushes the full state into expView with boost fixed at 0.
                // The collection is bound to the view lifecycle.
                expView.setState(
                    boost = 0,
                    isOwner = it.isOwner,
                    isEmpty = it.isEmptyState,
                    selfCoins = it.realEstateState.selfCoins,
                    realEstate = it.realEstateState,
                    notifyData = it.notifyState
                )
                moneyText.setText(it.userBalance.toStringMoney())
                pointsText.setText("${it.realEstateState.energy}")
                tvCoins.setText(it.userBalance.toCoins())
                currencyIcon.setBackgroundResource(it.userBalance.currency.imageRes)
            }
            viewModel.eventFlow.launchAndFlowWithLifecycle(viewLifecycleOwner) { event ->
                when (event) {
                    is LevelCheckEvent -> {
                        // The target level is captured here and used both for the animation and
                        // for the preview image and title.
                        val level = event.levelState.targetState.level
                        expView.run {
                            nextLevel = level
                            prevLevel = event.levelState.currentState.level
                            setAnimateListener {
                                previewImage.setImageResource(realEstateRes.getByLevel(level))
                                previewTitleText.setText("$level ${res.getStringByKey(REALTY)}")
                                previewAuthorText.setText(res.getStringByKey(ON_OFF_ICON))
                            }
                            setAnimateImageView(previewImage)
                            startAnimate()
                        }

                    }
                    is ShowAnimationEvent -> {
                        with(event) {
                            expView.apply {
                                this.nextLevel = nextLevel
                                this.prevLevel = prevLevel
                                animateDirection = direction
                                setAnimateListener {
                                    previewImage.setImageResource(realEstateRes.getByLevel(nextLevel))
                                    previewTitleText.setText(previewTitle)
                                    previewAuthorText.setText(previewAuthor)
                                }
                                setAnimateImageView(previewImage)
                                startAnimate()
                            }
                        }
                    }
                }
            }
            // The object card is rebuilt only when the target level state changes, not on every
            // balance or energy update.
            viewModel
                .publicState
                .map { it.realEstateState }
                .distinctUntilChangedBy { it.levelState.targetState }
                .launchAndFlowWithLifecycle(viewLifecycleOwner) {
                    expView.run {
                        reObjectCardView.setObject(
                            objectName = it.levelState.targetState.name,
                            objectPrice = it.levelState.targetState.price,
                            objectProtection = it.levelState.targetState.protection,
                            buildName = it.levelState.targetState.buildName,
                            objectResource = realEstateRes.getByLevel(it.levelState.targetState.level)
                        )
                    }
                }
        }
    }
}
