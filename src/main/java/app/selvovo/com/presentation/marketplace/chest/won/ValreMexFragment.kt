package app.selvovo.com.presentation.marketplace.chest.won

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import ui.binding.ValreMexFragmentBinding
import checks.Preconditions
import app.di.FragmentCImpl
import ui.PortraitFragment
import app.coroutines2.InAppMessageManager
import app.valremex.ValreMexAction
import app.valremex.ValreMexBinder
import app.valremex.ValreMexFragmentArgs
import app.valremex.ValreMexFragmentProvider
import app.valremex.ValreMexViewModel
import localization.LocalizationManager
import localization.StringKeys
import lq.ComponentContextWrapper
import lq.ComponentManager
import app.provider.Provider2
import app.net.url.UrlUtils
import app.shop.ShopRpcKt

/**
 * Also acts as Provider2, so dependency lookups through this fragment's context resolve to its own
 * component.
 */
class ValreMexFragment : PortraitFragment<ValreMexFragmentBinding>(R.layout.chest_won_fragment), Provider2 {
    @JvmField
    var componentContext: ComponentContextWrapper? = null

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    lateinit var inAppMessageController: InAppMessageManager

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val binder = ValreMexBinder.BINDER

    private val viewModel: ValreMexViewModel by viewModels()

    private val chestData: ValreMexFragmentArgs by navArgs()

    // Creates the component manager once, guarded by a double-checked lock
    override fun generatedComponent(): Any {
        // componentManager is @Volatile so the unlocked check sees a manager built on another
        // thread. Only one manager is ever stored.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val bindingFactory = binder

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            // The flag is read once, from the host context, when the wrapper is built, and is kept
            // for every later getContext call.
            disableGetContextFix = ShopRpcKt.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // While detached, null is returned instead of a wrapper around a stale context, unless the
        // flag disabled that behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        // Callers get the component wrapper, not the raw host context.
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = UrlUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun inject() {
        if (!injected) {
            // Set before the lookups so the two onAttach overloads, which both call this, inject
            // only once.
            injected = true
            val singletonComponent = ((generatedComponent() as ValreMexFragmentProvider) as FragmentCImpl).singletonCImpl
            localizationManager = singletonComponent.localizationManagerProvider.get() as LocalizationManager
            inAppMessageController = singletonComponent.inAppMessageManagerProvider.get() as InAppMessageManager
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, so it fires once per fragment creation, not on each view recreation.
        viewModel.submitAction(ValreMexAction.Shown)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflating through the wrapper gives inflated views the component context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onStart() {
        super.onStart()
        // The key must match the one cleared in onStop; it is active only between start and stop.
        inAppMessageController.setActiveKey("ValreMex")
    }

    override fun onStop() {
        super.onStop()
        inAppMessageController.clearKey("ValreMex")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onBackPressed
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        }

        with(binding!! as ValreMexFragmentBinding) {
            val title = title
            val button = button

            title.text = getLocalization().getStringByKey(StringKeys.congratulations)
            subtitle.text = getLocalization().getStringByKey(StringKeys.chest_you_won)

            // The prize comes only from the navigation argument. image is used as a drawable
            // resource id.
            val prize = chestData.arg.reward
            prizeName.text = prize.title
            image.setImageResource(prize.image)

            button.text = getLocalization().getStringByKey(StringKeys.open_chest_done)
            button.setOnClickListener {
                // Saving and leaving the screen are left to the view model; this listener does
                // nothing else.
                viewModel.submitAction(ValreMexAction.Save)
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A second attach to the same activity passes. Attaching to a different activity fails
        // here.
        Preconditions.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }
}
