/*
 * Hosts the lucky ball reward dialog as a Hilt dialog fragment that builds its own component,
 * context wrapper and field injection by hand. Attach creates the wrapper and injects
 * localization, message and reward facade dependencies. View creation registers a reward listener,
 * wires the buttons and starts collecting view model state into the binding, and view destruction
 * unregisters the listener. An ad result then decides whether the view model gets a play action
 * and whether the dialog closes.
 */
package app.alsano

import androidx.viewbinding.ViewBinding
import app.ui.dialogs.AdPlacement as ComebackDialogKey
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.databinding.VelvoViaRewardedDialogBinding
import app.di.FragmentCImpl
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import app.coroutines2.InAppMessageManager
import localization.LocalizationManager
import localization.StringKeys
import ads.reward.RewardFacade
import app.multiplier.ui.ViewModelLazyProvider
import ui.InAppMessageDialog

class VelvoViaRewardedDialog : InAppMessageDialog<ViewBinding>(R.layout.lucky_ball_rewarded_dialog), GeneratedComponentManager<Any> {
    var contextWrapper: ContextWrapper? = null

    /**
     * Volatile so the double-checked creation in generatedComponent publishes the manager to other
     * threads.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Assigned by injectFields during attach; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var admobRewardedAdLoader2: RewardFacade
    /**
     * Holds the result of the context-fix flag check made in ensureContext, read by getContext.
     */
    var hasContextWrapper = false
    val componentLock = Any()
    /**
     * Guards injectFields so injection runs once although both onAttach overloads call it.
     */
    var injected = false

    /**
     * onViewCreated casts the binding back to VelvoViaRewardedDialogBinding, so this factory must
     * produce that type.
     */
    override val bindingFactory: ((View) -> VelvoViaRewardedDialogBinding) = RewardedDialogBinder::invoke

    val viewModelLazy: ViewModelLazy<ChestViewModel>

    init {
        // The lucky-ball screen's own view model: the owner is the parent fragment (the screen).
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() as androidx.lifecycle.ViewModelStoreOwner }
        // The owner resolves lazily and without locking on first use; requireParentFragment throws
        // IllegalStateException if the dialog has no parent fragment then.
        val storeProducer = ViewModelLazyProvider(lazyOwner, 26)
        val extrasProducer = ViewModelLazyProvider(lazyOwner, 27)
        val factoryProducer = { (lazyOwner.value as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory }
        @Suppress("UNCHECKED_CAST")
        viewModelLazy = ViewModelLazy(ChestViewModel::class, storeProducer as () -> androidx.lifecycle.ViewModelStore, factoryProducer, extrasProducer as () -> androidx.lifecycle.viewmodel.CreationExtras)
    }

    /**
     * Creates or fetches the view model on first read through viewModelLazy, so reading it before
     * the dialog has a parent fails.
     */
    val rewardViewModel: ChestViewModel get() = viewModelLazy.value

    override fun generatedComponent(): Any {
        // Creates the manager at most once: the null check is repeated under the lock so two
        // racing threads cannot both build one.
        return if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
            componentManager!!.generatedComponent()
        } else
            componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null while detached unless the flag stored by ensureContext is set; otherwise
        // callers get the Hilt wrapper, not the raw host context.
        if (super.getContext() == null && !hasContextWrapper) {
            return null
        }
        ensureContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectFields() {
        if (!injected) {
            injected = true
            val transactionRepositoryImpl = generatedComponent() as FragmentCImpl
            val appComponent = transactionRepositoryImpl.appComponent
            localization = appComponent.localizationProvider.get() as LocalizationManager
            inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
            admobRewardedAdLoader2 = transactionRepositoryImpl.activityComponent.timerProvider.get() as RewardFacade
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Reattaching to an activity other than the one the existing wrapper belongs to fails with
        // IllegalStateException.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContext()
        injectFields()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectFields()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.WindowDialog)
        // Back presses and outside touches cannot close the dialog; it closes from code such as
        // onRewardResult.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener added in onViewCreated with the same key and owner, so a later
        // result cannot dismiss a dialog whose view is gone.
        admobRewardedAdLoader2.removeRewardListener(ComebackDialogKey.VelvoVia, this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see the Hilt context wrapper instead of the plain
        // host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
    }

    override fun onPause() {
        super.onPause()
        admobRewardedAdLoader2.cancel()
    }

    override fun onStart() {
        // Set before super.onStart, which shows the dialog, so it first appears transparent and
        // full screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackScreen(RatingEvent.VelvoViaReward)
        admobRewardedAdLoader2.addRewardListener(
            ComebackDialogKey.VelvoVia,
            this,
            ::onRewardResult
        )
        with(binding as VelvoViaRewardedDialogBinding) {
            congratsText.text = localization.getStringByKey(StringKeys.lucky_ball_rewarded_congrats)
            multiplyText.text = localization.getStringByKey(StringKeys.lucky_ball_rewarded_multiply)
            takeButton.setOnClickListener(VelvoViaClickListener(this@VelvoViaRewardedDialog, 0))
            btnConfirm.setOnClickListener(VelvoViaClickListener(this@VelvoViaRewardedDialog, 1))
            btnFlatConfirm.setOnClickListener(VelvoViaClickListener(this@VelvoViaRewardedDialog, 2))
            btnMultiplyReward.setOnClickListener(VelvoViaClickListener(this@VelvoViaRewardedDialog, 3))
            animationView.playAnimation()
            // This typeface styles the reward part of the description.
            val headTypeface = ResourcesCompat.getFont(root.context, R.font.rubik_medium)
            // The binding, this dialog and the typeface fill the collector's primary, secondary
            // and extra slots in the order its kind-0 branch casts them.
            val state = rewardViewModel.publicState
            // Collects the view model state into the binding for the view's lifetime
            viewLifecycleOwner.lifecycleScope.launch {
                state.collect(RewardStateCollector(this@with, this@VelvoViaRewardedDialog, headTypeface, 0))
            }
        }
    }

    private fun onRewardResult(isRewarded: Boolean?) {
        // true sends PlayAction and dismisses, null only dismisses, and false leaves the dialog
        // open.
        if (isRewarded == true) {
            rewardViewModel.onAction(PlayAction)
        }
        if (isRewarded != false) {
            dismiss()
        }
    }
}
