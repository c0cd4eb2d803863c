/*
 * Shows a non-cancelable purchase dialog for an estate item, driven by this fragment's view model
 * through a UI state flow and a channel of one-shot actions. onViewCreated calls initState, which
 * collects uiState while the view is started and rebinds texts, images, progress and click
 * handlers on every emission. It then collects the events channel and hands each action to
 * handleEvents. Before purchase the buy button shows the formatted price and starts buyEstate.
 * After completion the same button sends Back, SelectQuantity or Buy.
 */
package app.selvovo.com.presentation.market.buy.estate

import app.analytics2.*
import app.analytics2.AnalyticsReporter as AnalyticsEvents
import analytics.DistinctAnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.selvovo.com.R
import app.selvovo.com.databinding.BuyEstateDialogBinding
import app.selvovo.com.presentation.util.extensions.setSpannableText
import localization.LocalizationManager as Localization
import base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.StringKeys as LocalizationKey
import logging.Logger
import services.FirebaseAnalyticsService
import tracking.EventTracker
import tracking.TrackedEvent

class BuyEstateDialogFragment : BaseDialogFragment<BuyEstateDialogBinding>(R.layout.buy_estate_dialog) {

    private val binder = BuyEstateDialogBinder

    /**
     * Resolves to the fragment itself, so the view model below lives in this fragment's own store
     * and uses its default extras and factory.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    private val viewModelLazy = createViewModelLazy(
        BuyEstateViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    override fun getBinder(): (View) -> BuyEstateDialogBinding {
        return binder
    }

    val viewModel: BuyEstateViewModel
        get() = viewModelLazy.value

    /**
     * Dereferences _binding with !!, so it must run only after the view is bound, as onViewCreated
     * does; every button handler is replaced on each state emission.
     */
    private fun initState() = with(_binding!!) {

        val uiState = viewModel.uiState

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            uiState.collect { state ->

                tvDescription.apply {

                    // Description and loaded icon appear only once the purchase is complete, while
                    // the default image stands in before then; isInvisible keeps their layout
                    // space.
                    isVisible = state.isComplete

                    text = localization.getString(
                        LocalizationKey.auction_market_buy_complite_description,
                        state.title
                    )
                }

                ivImage.apply {

                    Glide.with(this)
                        .load(state.icon)
                        .into(this)

                    isInvisible = !state.isComplete
                }

                ivImageDefault.isInvisible = state.isComplete

                progressBar.isVisible = state.loading

                btnBuy.apply {

                    // Hiding the button while loading stops a second tap from starting another
                    // purchase.
                    isVisible = !state.loading

                    if (state.isComplete) {

                        tvTitle.text = localization.getString(LocalizationKey.auction_market_buy_complite)

                        setSpannableText(
                            localization.getString(LocalizationKey.auction_market_buy_complite_show_profile)
                        )

                        setOnClickListener {

                            with(viewModel) {

                                // Checks run in order: backEnabled wins, then a non-empty
                                // externalId leads to quantity selection, and only otherwise is
                                // Buy sent.
                                if (backEnabled)
                                    events.trySend(
                                        BuyEstateViewModel.Action.Back
                                    )
                                else if (!item?.externalId.isNullOrEmpty())
                                    events.trySend(BuyEstateViewModel.Action.SelectQuantity(estateId))
                                else
                                    events.trySend(
                                        BuyEstateViewModel.Action.Buy
                                    )
                            }
                        }
                    } else {

                        tvTitle.text = state.title

                        // Groups thousands and keeps at most two decimals, and rounding DOWN
                        // truncates. For example, 1234.567 becomes "1,234.56" and 5.0 becomes "5"
                        // with English separators, while other locales use their own symbols.
                        val format = DecimalFormat(
                            "###,##0.##",
                            DecimalFormatSymbols(Localization.currentLocale)
                        )
                        format.roundingMode = RoundingMode.DOWN

                        setSpannableText(
                            localization.getString(
                                LocalizationKey.auction_buy_market_item,
                                format.format(state.price)
                            )
                        )

                        setOnClickListener {

                            EventTracker.track(TrackedEvent.Market.BuyEstate)

                            val event: AnalyticsEvent = AnalyticsEvents.Market.BuyEstate

                            run {
                                // A distinct event is not logged again while it is the last one logged
                                if (event is DistinctAnalyticsEvent) {
                                    if (event == FirebaseAnalyticsService.lastDistinctEvent) return@run
                                    FirebaseAnalyticsService.lastDistinctEvent = event
                                }
                                Logger.tag("ServiceAnalyticsFirebase")
                                Logger.debug(event.toString())
                                // The event's params are spread into a Bundle as key-value pairs
                                // for Firebase.
                                Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
                            }

                            with(viewModel) {

                                // Loading is set before the coroutine starts, so the progress bar
                                // shows and the button hides at once.
                                mutableUiState.update { it.copy(loading = true) }

                                // Runs in viewModelScope, so the purchase is not cancelled when
                                // the view stops or is destroyed.
                                viewModelScope.launch { buyEstate() }
                            }
                        }
                    }
                }

                // Close sends Back in every state, and it is the only dismissal path because the
                // dialog is not cancelable.
                btnClose.setOnClickListener {

                    viewModel.events.trySend(
                        BuyEstateViewModel.Action.Back
                    )
                }
            }
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // A style value of 0 is the normal dialog style, with the window look taken from
        // WindowDialog.
        setStyle(DEFAULT_FLAGS, R.style.WindowDialog)

        // Back press and outside touches no longer dismiss the dialog, so leaving goes through the
        // Back action.
        isCancelable = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initState()

        // receiveAsFlow delivers each action to one collector only once, so an action is not
        // replayed when collection restarts.
        val events = viewModel.events.receiveAsFlow()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            events.collect {

                handleEvents(it)
            }
        }
    }

    /**
     * Stateless binder shared by every instance, turning the inflated view into its generated
     * binding.
     */
    private object BuyEstateDialogBinder : (View) -> BuyEstateDialogBinding {

        override fun invoke(view: View) = BuyEstateDialogBinding.bind(view)
    }

    private companion object {

        const val DEFAULT_FLAGS = 0
    }
}
