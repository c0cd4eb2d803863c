package app.alsano

import app.util.a_2
import androidx.viewbinding.ViewBinding
import adplacements.ComebackDialogKey
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.functions.CoroutineTask
import databinding.LuckyBallBinding
import app.di.FragmentCImpl
import extensions.loadTypeface
import tutorial.ViewModelFactoryLambda
import app.coroutines2.InAppMessageManager
import localization.LocalizationManager
import localization.StringKeys
import ads.SwitchFunction0
import ads.reward.RewardFacade
import app.multiplier.ui.ViewModelLazyProvider
import ui.InAppMessageDialog

/**
 * A full-screen lucky ball reward dialog that cannot be cancelled. It hosts a rewarded ad while
 * its view exists.
 */
class VelvoViaRewardedDialog : InAppMessageDialog<ViewBinding>(R.layout.lucky_ball_rewarded_dialog), nq.b_2 {
    var contextWrapper: lq.j? = null

    /**
     * Volatile together with componentLock gives double-checked creation, so only one component
     * manager is ever built.
     */
    @Volatile
    var componentManager: lq.f_2? = null
    lateinit var admobRewardedAdLoader2: RewardFacade
    var hasContextWrapper = false
    val componentLock = Any()
    var injected = false

    override val bindingFactory: ((View) -> LuckyBallBinding) = LuckyBallBinding::bind

    val viewModelLazy: ViewModelLazy<ChestViewModel>

    init {
        val storeOwner = SwitchFunction0(this, 12)
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE, FragmentProviderLambda(storeOwner, 1))
        val storeProducer = ViewModelLazyProvider(lazyOwner, 26)
        val extrasProducer = ViewModelLazyProvider(lazyOwner, 27)
        val factoryProducer = ViewModelFactoryLambda(2, this, lazyOwner)
        viewModelLazy = ViewModelLazy(ChestViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    val rewardViewModel: ChestViewModel get() = viewModelLazy.value

    override fun a(): Any {
        return if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = lq.f_2(this)
                }
            }
            componentManager!!.a()
        } else
            componentManager!!.a()
    }

    /**
     * Before attach this returns null unless a wrapper was already made. Afterwards it always
     * returns the wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !hasContextWrapper) {
            return null
        }
        ensureContext()
        return contextWrapper
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return qk.n_2.f(this, super.getDefaultViewModelProviderFactory())
    }

    fun ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = lq.j(super.getContext(), this)
            hasContextWrapper = rx.u2_2.h(super.getContext())
        }
    }

    fun injectFields() {
        // Both onAttach overloads call this, and the flag keeps injection to a single run.
        if (!injected) {
            injected = true
            val hiltComponentCImpl = a() as InsertResult?
            val transactionRepositoryImpl = hiltComponentCImpl as FragmentCImpl
            val appComponent = transactionRepositoryImpl.appComponent
            localization = appComponent.localizationProvider.get() as LocalizationManager
            inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
            admobRewardedAdLoader2 = transactionRepositoryImpl.activityComponent.sessionStore.get() as RewardFacade
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // The dialog fails if it is reattached to a different activity than the one its wrapper
        // was built on.
        a_2.b(
            wrapper == null || lq.f_2.d(wrapper) === activity,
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
        // Back presses and outside touches cannot close the dialog. Only the buttons and ad
        // results do.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with register in onViewCreated, so the callback never outlives the view.
        admobRewardedAdLoader2.unregister(ComebackDialogKey.VelvoVia, this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned so that inflated views get the wrapped context.
        return localInflater.cloneInContext(lq.j(localInflater, this))
    }

    override fun onPause() {
        super.onPause()
        admobRewardedAdLoader2.pause()
    }

    override fun onStart() {
        // The window is set up before super.onStart shows the dialog: transparent background, full
        // screen size.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackScreen(RatingEvent.VelvoViaReward)
        admobRewardedAdLoader2.register(
            ComebackDialogKey.VelvoVia,
            this,
            ::onRewardResult
        )
        with(binding) {
            congratsText.text = localization.getStringByKey(StringKeys.lucky_ball_rewarded_congrats)
            multiplyText.text = localization.getStringByKey(StringKeys.lucky_ball_rewarded_multiply)
            takeButton.setOnClickListener(RewardClickListener(this@VelvoViaRewardedDialog, 0))
            btnConfirm.setOnClickListener(RewardClickListener(this@VelvoViaRewardedDialog, 1))
            btnFlatConfirm.setOnClickListener(RewardClickListener(this@VelvoViaRewardedDialog, 2))
            btnMultiplyReward.setOnClickListener(RewardClickListener(this@VelvoViaRewardedDialog, 3))
            animationView.playAnimation()
            val headTypeface = loadTypeface(this)
            val state = rewardViewModel.publicState
            // Collects the view model state into the binding for the view's lifetime
            mv.g0_2.D(
                viewLifecycleOwner.lifecycleScope,
                null,
                null,
                CoroutineTask(this@VelvoViaRewardedDialog, state, null, this, this@VelvoViaRewardedDialog, headTypeface, 3),
                3
            )
        }
    }

    /**
     * true records AdEvent and then closes the dialog. null closes it without a reward. false
     * keeps the dialog open.
     */
    private fun onRewardResult(isRewarded: Boolean?) {
        if (isRewarded == true) {
            rewardViewModel.setValue(AdEvent)
        }
        if (isRewarded != false) {
            dismiss()
        }
    }
}
