/*
 * Shows the "chest won" result screen: it reads a chest from its navigation arguments, fills the
 * title, description, prize name and a fixed chest image, and sends a Save action when the confirm
 * button is pressed. Its dependencies come from a Hilt fragment component that it builds lazily
 * and reaches through a wrapped context, with injection running from either attach callback. The
 * view model gets Shown once per creation and Save on confirm, and an event on its event flow
 * sends navigation up. Between onStart and onStop the in-app message manager holds "ValreMex" as
 * its active key.
 */
package app.selvovo.com.presentation.marketplace.chest.won

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import ui.binding.ValreMexFragmentBinding
import dagger.hilt.internal.Preconditions
import app.di.FragmentCImpl
import ui.PortraitFragment
import app.coroutines2.InAppMessageManager
import app.valremex.ValreMexAction
import app.valremex.ValreMexBinder
import app.valremex.ValreMexFragmentArgs
import app.valremex.ValreMexViewModel
import localization.LocalizationManager
import localization.StringKeys
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * Also acts as GeneratedComponentManager, so dependency lookups through this fragment's context
 * resolve to its own component.
 */
class ValreMexFragment : PortraitFragment<ValreMexFragmentBinding>(R.layout.valre_mex_fragment), GeneratedComponentManager<Any> {
    /**
     * Wrapper around the host context that hands out this fragment's component. It is created once
     * by initializeComponentContext and returned by getContext.
     */
    @JvmField
    var componentContext: ContextWrapper? = null

    /**
     * Volatile so a thread that sees a non-null value outside the lock in generatedComponent also
     * sees a fully built manager.
     */
    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    lateinit var inAppMessageController: InAppMessageManager

    /**
     * Set only when the wrapper is first created. While false, getContext returns null whenever
     * the base context is gone.
     */
    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    /**
     * Both attach overloads call inject, and this flag keeps the field assignments to one run per
     * instance.
     */
    @JvmField
    var injected = false

    @JvmField
    val binder = ValreMexBinder.BINDER

    private val viewModel: ValreMexViewModel by viewModels()

    /**
     * Read in onViewCreated; without a chest argument the lookup fails there.
     */
    private val chestData: ValreMexFragmentArgs by navArgs()

    // Creates the component manager once, guarded by a double-checked lock
    override fun generatedComponent(): Any {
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

    /**
     * The null check makes this idempotent: the wrapper and the flag are set on the first call
     * only, and later attaches reuse them.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Before attach, or after detach, the base context is null, and with the fix enabled this
     * returns null instead of a stale wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Reads localization and the message manager from the singleton component that the fragment
     * component exposes, so generatedComponent must be able to build the manager at this point.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val singletonComponent = (generatedComponent() as FragmentCImpl).appComponent
            localization = singletonComponent.localizationProvider.get() as LocalizationManager
            inAppMessageController = singletonComponent.analyticsSource.get() as InAppMessageManager
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onViewCreated, so Shown is sent once per fragment instance rather
        // than on each view recreation.
        viewModel.submitAction(ValreMexAction.Shown)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflating through a clone bound to the component wrapper gives views created from this
        // inflater the same dependency lookup as the fragment.
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this))
    }

    override fun onStart() {
        super.onStart()
        inAppMessageController.setActiveKey("ValreMex")
    }

    override fun onStop() {
        super.onStop()
        // Must use the same key string as onStart so the active key is cleared.
        inAppMessageController.clearKey("ValreMex")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onBackPressed
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        }

        with(binding!! as ValreMexFragmentBinding) {
            val title = tvTitle
            val button = btnConfirm

            title.text = localization.getStringByKey(StringKeys.congratulations)
            tvDescription.text = localization.getStringByKey(StringKeys.chest_you_won)

            // The prize is the chest of the navigation argument.
            val prize = chestData.chest.type
            tvPrize.text = prize.title
            // The image stays the same whatever the prize type is; only the prize title changes.
            ivChest.setImageResource(R.drawable.ic_lootbox_defualt)

            button.text = localization.getStringByKey(StringKeys.open_chest_done)
            button.setOnClickListener {
                viewModel.submitAction(ValreMexAction.Save)
            }
            // The button only submits Save. Leaving the screen happens only when the view model's
            // event flow delivers something.
            launch(viewModel.eventFlow) { findNavController().navigateUp() }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // If an earlier attach already built the wrapper, it must belong to this same activity
        // instance; otherwise an IllegalStateException is thrown with this message.
        Preconditions.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }
}
