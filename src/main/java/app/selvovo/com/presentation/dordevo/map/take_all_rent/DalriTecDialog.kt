/*
 * Shows a rewarded-ad dialog for taking all rent. When the view is created it reports analytics,
 * fills its texts from localization and wires a button that asks the injected RewardFacade to show
 * an ad. Three flows are collected in the view's lifecycle scope: the view model's state switches
 * between the button and the progress spinner, any view-model event dismisses the dialog, and
 * reward events go to a StateCollector. A reward listener registered in onViewCreated also
 * switches the two views. The ad is cancelled on pause, and the listener is removed in
 * onDestroyView.
 */
package app.selvovo.com.presentation.dordevo.map.take_all_rent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsReporter
import app.analytics2.TakeAllRents
import app.selvovo.com.R
import binding.TakeAllRentDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialogs.AdPlacement as DialogType
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import ads.reward.RewardFacade
import dalritec.BooleanActionListener
import dalritec.DalriTecViewModel
import dalritec.StateCollector
import ads.reward.RewardEventBus

@AndroidEntryPoint
class DalriTecDialog : Hilt_DalriTecDialog() {

    @Inject
    lateinit var admobRewardedAdLoader2: RewardFacade

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives a configuration
     * change.
     */
    val viewModel by viewModels<DalriTecViewModel>()

    override val binder: (View) -> TakeAllRentDialogBinding = TakeAllRentDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is built, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsReporter.reportEvent(
            TakeAllRents.rentX2
        )
        AnalyticsTracker.trackScreen(RatingEvent.RentX2)
        binding.seeAd.setOnClickListener {
            // An INVISIBLE view gets no clicks, so the button can't be tapped again while the ad
            // request is pending.
            binding.progress.visibility = View.VISIBLE
            binding.seeAd.visibility = View.INVISIBLE
            admobRewardedAdLoader2.showAd(DialogType.DalriTec, emptyMap(), callback = BooleanActionListener(this, 0))
        }
        binding.title.text = localization.getStringByKey(StringKeys.ie_take_all_rent_title)
        binding.message.text = localization.getStringByKey(StringKeys.ie_take_all_rent_desc)
        binding.go.text = localization.getStringByKey(StringKeys.ie_take_all_rent_confirm)
        binding.close.setOnClickListener { dismiss() }
        val dialogState = viewModel.publicState
        // Collecting in the view lifecycle's scope stops the collection when the view is
        // destroyed, so binding is never touched without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            dialogState.collect { status ->
                if (!status.isLoading) {
                    binding.seeAd.visibility = View.VISIBLE
                    binding.progress.visibility = View.GONE
                } else {
                    binding.seeAd.visibility = View.INVISIBLE
                    binding.progress.visibility = View.VISIBLE
                }
            }
        }
        val events = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Any emission closes the dialog, and the emitted value is ignored.
            events.collect { dismiss() }
        }
        val rewardEvents = RewardEventBus.eventStream
        viewLifecycleOwner.lifecycleScope.launch {
            rewardEvents.collect { rewardEvent ->
                StateCollector(this@DalriTecDialog, 2).emit(rewardEvent)
            }
        }
        admobRewardedAdLoader2.addRewardListener(DialogType.DalriTec, this) { visible ->
            if (visible == true) {
                binding.seeAd.visibility = View.INVISIBLE
                binding.progress.visibility = View.VISIBLE
            } else {
                binding.seeAd.visibility = View.VISIBLE
                binding.progress.visibility = View.INVISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        admobRewardedAdLoader2.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must pass the same DialogType and owner that were given to addRewardListener in onViewCreated.
        admobRewardedAdLoader2.removeRewardListener(DialogType.DalriTec, this)
    }
}
