/*
 * Shows a full-window dialog that uses the achievement_dialog layout, with its dependencies
 * supplied through Dagger Hilt's FragmentComponentManager. On attach, the fragment builds a
 * wrapped context and copies the localization and in-app message dependencies from the component
 * into inherited fields, and onViewCreated uses them afterwards. onViewCreated sets the image and
 * the reward button text, wires both buttons to TelvaVanClickListener, and starts two
 * view-lifecycle coroutines over the view model's claimRewardResult and claimingEvent.
 */
package app.selvovo.com.presentation.achievements.dialog.take

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import telvavan.TelvaVanClickListener
import telvavan.TelvaVanInjector
import telvavan.AchievementsViewModel
import app.selvovo.com.R
import binding.AchievementDialogBinding
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.selvovo.coroutines.SuspendTaskLambda
import app.di.FragmentCImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch
import localization.StringKeys
import app.provider.Provider2
import ui.InAppMessageDialog
import dagger.hilt.internal.Preconditions

class TelvaVanFragment : InAppMessageDialog<AchievementDialogBinding>(
    R.layout.achievement_dialog
), Provider2 {

    private val componentLock = Any()
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Set from the context-fix flag. When true, getContext() keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    private var contextReady = false
    private var componentContext: ContextWrapper? = null
    private var injected = false
    override val bindingInflater: (View) -> AchievementDialogBinding = AchievementDialogBinding::bind
    private val viewModel: AchievementsViewModel by viewModels()

    /**
     * Double-checked locking means only the first caller that finds componentManager null creates
     * it. Every later call returns that same manager's component.
     */
    override fun provide(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Builds the wrapper and reads the flag only once, on the first call. Later attaches reuse
     * both values unchanged.
     */
    private fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The flag is set before the lookups, so the second onAttach overload does not fetch the
     * dependencies again. The cast chain throws ClassCastException if the component is not a
     * FragmentCImpl.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            val component = (provide() as TelvaVanInjector as FragmentCImpl).appComponent
            localization = component.localizationProvider.get()
            inAppMessageController = component.inAppMessageManagerProvider.get()
        }
    }

    /**
     * Returns null only when the fragment has no host context and contextReady is false. Otherwise
     * it returns the wrapper, creating it first if needed.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextReady) {
            null
        } else {
            initComponentContext()
            componentContext
        }
    }

    /**
     * Wraps the default factory so that viewModels() can build the Hilt-supplied
     * AchievementsViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the style in onCreate, which runs before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into a component wrapper lets views inflated from this layout reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {

            image.setImageResource(2131165963)

            rewardButton.run {
                // The localization lookup used here was filled by inject() during onAttach, so
                // this must run after attach.
                text = localization.getStringByKey(StringKeys.reward_video_recieve)
            }
            // The two buttons share one listener class and differ only by the integer passed: 0
            // for close, 1 for reward.
            closeButton.setOnClickListener(TelvaVanClickListener(this@TelvaVanFragment, 0))

            rewardButton.setOnClickListener(TelvaVanClickListener(this@TelvaVanFragment, 1))

            val claimRewardResult = viewModel.claimRewardResult
            // Both collectors run in viewLifecycleOwner's lifecycleScope, so they are cancelled
            // when this view is destroyed and started again for the next view.
            viewLifecycleOwner.lifecycleScope.launch(
                block = SuspendTaskLambda(this@TelvaVanFragment, claimRewardResult, null, this, 2)
            )

            val claimingEvent = viewModel.claimingEvent
            viewLifecycleOwner.lifecycleScope.launch(
                block = SuspendTaskLambda(
                    this@TelvaVanFragment,
                    claimingEvent,
                    null,
                    this@TelvaVanFragment,
                    3
                )
            )
        }
    }

    /**
     * androidx's onAttach(Context) calls this overload from its super call. So on first attach the
     * wrapper is created and injection happens here, and the calls in onAttach(Context) then do
     * nothing.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A retained fragment must not be re-attached to a different activity.
        val wrapper = componentContext
        // True on the first attach because no wrapper exists yet. On a later attach the wrapper's
        // activity must be the very same instance, or checkArgument throws
        // IllegalArgumentException.
        val sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity
        Preconditions.checkArgument(
            sameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained."
        )
        initComponentContext()
        inject()
    }
}
