/*
 * Reacts to values from the tournament preview screen's flows, with kind choosing how each value
 * is read: 0 as a ScreenEvent that navigates or shows a reward ad, 1 as a TournamentState that
 * drives the countdown, the native slot, the prize rows and fixed labels, and any other kind as a
 * RewardEvent. All state lives on TournamentPreviewFragment, whose adVisible, countDownTimer,
 * buttonMode and binding are shared between calls. A SHOW_REWARD_AD event sets adVisible, which a
 * later reward event needs before it is forwarded to the view model. Prize rows are built only
 * while llPrizes is empty.
 */
package app.marketplace

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.core.view.setPadding

import ads.DialogSpec
import app.selvovo.game.GlobalDomain
import app.selvovo.com.R
import auction.MarketCategory
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import ui.binding.ActionBarBinding
import ui.binding.TournamentPreviewFragmentBinding
import app.di.Directions as AppDirections
import tournament.NavToEnterPrizeAction
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.ui.extensions.parseColorOrDefault
import app.deeplink.CurrencyFormatter.formatCompactCurrency
import kotlinx.coroutines.flow.FlowCollector
import aa.ClickRouter
import localization.StringKeys
import logging.LogHolder
import app.ads4.SlotFragmentHelper
import androidx.navigation.ActionOnlyNavDirections
import app.market.PrizeMarketItem
import app.market.PrizePlace
import prize.PrizeReward
import ads.reward.RewardEvent
import app.screens.EnterSection
import app.screens.TournamentEnterScreen

/**
 * One instance serves a single flow, and kind is fixed at construction, so the type each value is
 * cast to never changes for that instance.
 */
class ScreenEventCollector(
    private val fragment: TournamentPreviewFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Runs once per emitted value. A value whose type does not match the kind fails with
     * ClassCastException at the cast in its branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as ScreenEvent
                when (event) {
                    // Issues two navigations in this order, the deals screen first and the
                    // enter-prize action second; swapping them changes which one is requested
                    // last.
                    MarketEvent.OPEN_DEALS -> {
                        fragment.requireActivity().findNavController()
                            .navigate(AppDirections.actionToDeals(), false)
                        fragment.requireActivity().findNavController().navigate(
                            NavToEnterPrizeAction(), false
                        )
                    }

                    MarketEvent.SHOW_PREMIUM_OFFER -> {
                        // ActionOnlyNavDirections carries only the destination id and no
                        // arguments.
                        fragment.requireActivity().findNavController().navigate(ActionOnlyNavDirections(R.id.showPremiumSpecialOfferFragment), false)
                    }

                    MarketEvent.SHOW_REWARD_AD -> {
                        // Set before the ad is shown, so a RewardEvent arriving while the ad is up
                        // passes the adVisible check in the last branch.
                        fragment.adVisible = true
                        // The ad is tied to viewLifecycleOwner and gets
                        // fragment::onTournamentEnterAction as its callback. The params map starts
                        // with "domain" and adds the enter screen's params; with Kotlin's map
                        // plus, a key also present in TOURNAMENT_ENTER.params() takes that
                        // right-hand value.
                        fragment.rewardAdLoader.showWithLifecycle(
                            fragment.viewLifecycleOwner,
                            DialogSpec.TOURNAMENT,
                            mapOf(
                                "domain" to GlobalDomain()
                            ) + TournamentEnterScreen.TOURNAMENT_ENTER.params(),
                            fragment::onTournamentEnterAction
                        )
                    }
                }
            }

            1 -> {
                // Every state runs the sections below in this order: timer, native slot, prize
                // rows, then the labels that are reapplied each time.
                val state = value as TournamentState
                LogHolder.logger.g()
                // While countDownTimer is non-null no new timer is made, so later states with
                // other times do not restart it; a negative timeLeft skips creation.
                if (state.timeLeft >= 0 && fragment.countDownTimer == null) {
                    // timeLeft is multiplied by 1000 before it reaches the timer, so a timeLeft of
                    // 45 is passed as 45000.
                    fragment.countDownTimer = CooldownTimer(
                        fragment.binding as TournamentPreviewFragmentBinding,
                        fragment,
                        state.timeLeft * 1000
                    )
                    // The !! holds because the field was assigned just above on this path.
                    fragment.countDownTimer!!.start()
                }
                // isInTournament is nullable, and true, false and null each lead to different slot
                // handling below.
                val isEnter = state.isInTournament
                val buttonMode = fragment.buttonMode
                // A null buttonMode leaves the native slot untouched.
                if (buttonMode != null) {
                    when {
                        // In ENTER mode with the player already entered, any fragment currently in
                        // nativeSlot is removed; if none is there, nothing happens.
                        buttonMode == EnterSection.ENTER && isEnter == true -> {
                            val fragmentManager = fragment.childFragmentManager
                            fragmentManager.findFragmentById(R.id.nativeSlot)?.let {
                                // commitAllowingStateLoss lets the removal go through even after
                                // the fragment's state was saved, at the cost of the change
                                // possibly not surviving a state restore.
                                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                            }
                        }


                        // ENTER with an unknown entry status does nothing and waits for a later
                        // state. Every other combination, including ENTER with isEnter false and
                        // any non-ENTER mode, asks SlotFragmentHelper to add a slot fragment for
                        // buttonMode.
                        buttonMode == EnterSection.ENTER && isEnter == null -> Unit
                        else -> SlotFragmentHelper.addSlotFragment(
                            fragment,
                            R.id.nativeSlot,
                            buttonMode,
                            null
                        )
                    }
                }
                // With no tournamentReceive, the prize rows, shimmer and llPrizes visibility are
                // not touched on this state.
                val prizes = state.tournamentReceive
                if (prizes != null) {
                    // An empty llPrizes is the guard that builds rows once; later states that
                    // carry prizes skip this block, so changed prize data does not redraw rows
                    // already shown.
                    if ((fragment.binding as TournamentPreviewFragmentBinding).llPrizes.childCount == 0) {
                        // Fixes the row order. A place missing from prizes.prizes gets no row, so
                        // a map with only FIRST and OTHER yields two rows, first place above the
                        // top row.
                        val places = listOf(PrizePlace.FIRST, PrizePlace.SECOND, PrizePlace.THIRD, PrizePlace.OTHER)
                        (fragment.binding as TournamentPreviewFragmentBinding).llPrizes.removeAllViews()
                        places.forEach {
                            // prizes.prizes is looked up by place, and the value found is a
                            // collection searched by type further down.
                            val prize = prizes.prizes[it]
                            if (prize != null) {
                                val container = (fragment.binding as TournamentPreviewFragmentBinding).llPrizes
                                // Inflated with attachToRoot false so the container supplies
                                // layout params, while the row is added only at the end of apply,
                                // once all its views are filled.
                                val view = LayoutInflater.from(fragment.requireContext())
                                    .inflate(R.layout.tournament_preview_prize_item, container, false)
                                // Binds the prize item layout, failing on the first missing view
                                (fun(v: View): ActionBarBinding {
                                    // Ids are checked in this fixed order, so when several are
                                    // missing the exception names the earliest in that order.
                                    val i0 = R.id.glTop
                                    val p = v.findViewById<View>(i0) as? Guideline
                                    if (p != null) {
                                        val i1 = R.id.ivCoins
                                        val p1 = v.findViewById<View>(i1) as? ImageView
                                        if (p1 != null) {
                                            val i2 = R.id.ivExp
                                            val p2 = v.findViewById<View>(i2) as? ImageView
                                            if (p2 != null) {
                                                val i3 = R.id.ivMoney
                                                val p3 = v.findViewById<View>(i3) as? ImageView
                                                if (p3 != null) {
                                                    val i4 = R.id.ivUpdates
                                                    val p4 = v.findViewById<View>(i4) as? ShapeableImageView
                                                    if (p4 != null) {
                                                        val i5 = R.id.llNumber
                                                        val p5 = v.findViewById<View>(i5) as? LinearLayout
                                                        if (p5 != null) {
                                                            val i6 = R.id.tvCoins
                                                            val p6 = v.findViewById<View>(i6) as? TextView
                                                            if (p6 != null) {
                                                                val i7 = R.id.tvExp
                                                                val p7 = v.findViewById<View>(i7) as? TextView
                                                                if (p7 != null) {
                                                                    val i8 = R.id.tvMoney
                                                                    val p8 = v.findViewById<View>(i8) as? TextView
                                                                    if (p8 != null) {
                                                                        val i9 = R.id.tvNumber1
                                                                        val p9 = v.findViewById<View>(i9) as? TextView
                                                                        if (p9 != null) {
                                                                            val i10 = R.id.tvTop
                                                                            val p10 = v.findViewById<View>(i10) as? TextView
                                                                            if (p10 != null) {
                                                                                val i11 = R.id.tvTopOther
                                                                                val p11 = v.findViewById<View>(i11) as? TextView
                                                                                if (p11 != null) {
                                                                                    val i12 = R.id.tvUpdates
                                                                                    val p12 = v.findViewById<View>(i12) as? TextView
                                                                                    if (p12 != null) {
                                                                                        // The root must be a FrameLayout or the cast throws;
                                                                                        // the views are passed in the order the binding's
                                                                                        // constructor expects.
                                                                                        return ActionBarBinding(
                                                                                            v as FrameLayout,
                                                                                            p1,
                                                                                            p3,
                                                                                            p4,
                                                                                            p6,
                                                                                            p7,
                                                                                            p8,
                                                                                            p9,
                                                                                            p10,
                                                                                            p11,
                                                                                            p12
                                                                                        )
                                                                                    } else  {
                                                                                        // getResourceName turns the id into its resource
                                                                                        // name for the message, and itself throws if the id
                                                                                        // has no resource.
                                                                                        val i = v.resources.getResourceName(i12)
                                                                                        throw NullPointerException("Missing required view with ID: $i")
                                                                                    }
                                                                                } else  {
                                                                                    val i = v.resources.getResourceName(i11)
                                                                                    throw NullPointerException("Missing required view with ID: $i")
                                                                                }
                                                                            } else  {
                                                                                val i = v.resources.getResourceName(i10)
                                                                                throw NullPointerException("Missing required view with ID: $i")
                                                                            }
                                                                        } else  {
                                                                            val i = v.resources.getResourceName(i9)
                                                                            throw NullPointerException("Missing required view with ID: $i")
                                                                        }
                                                                    } else  {
                                                                        val i = v.resources.getResourceName(i8)
                                                                        throw NullPointerException("Missing required view with ID: $i")
                                                                    }
                                                                } else  {
                                                                    val i = v.resources.getResourceName(i7)
                                                                    throw NullPointerException("Missing required view with ID: $i")
                                                                }
                                                            } else  {
                                                                val i = v.resources.getResourceName(i6)
                                                                throw NullPointerException("Missing required view with ID: $i")
                                                            }
                                                        } else  {
                                                            val i = v.resources.getResourceName(i5)
                                                            throw NullPointerException("Missing required view with ID: $i")
                                                        }
                                                    } else  {
                                                        val i = v.resources.getResourceName(i4)
                                                        throw NullPointerException("Missing required view with ID: $i")
                                                    }
                                                } else  {
                                                    val i = v.resources.getResourceName(i3)
                                                    throw NullPointerException("Missing required view with ID: $i")
                                                }
                                            } else  {
                                                val i = v.resources.getResourceName(i2)
                                                throw NullPointerException("Missing required view with ID: $i")
                                            }
                                        } else  {
                                            val i = v.resources.getResourceName(i1)
                                            throw NullPointerException("Missing required view with ID: $i")
                                        }
                                    } else  {
                                        val i = v.resources.getResourceName(i0)
                                        throw NullPointerException("Missing required view with ID: $i")
                                    }

                                })(view).apply {
                                    prize.toString()
                                    LogHolder.logger.g()
                                    // Inside apply, it is still the forEach place, while tvNumber1
                                    // and the other views come from the binding receiver.
                                    when (it) {
                                        PrizePlace.FIRST -> {
                                            tvNumber1.visibility = View.VISIBLE
                                            tvTopOther.visibility = View.GONE
                                            tvTop.visibility = View.GONE
                                            // Places one to three show only the numeric label and
                                            // hide both top labels.
                                            tvNumber1.text = "1"
                                        }

                                        PrizePlace.SECOND -> {
                                            tvNumber1.visibility = View.VISIBLE
                                            tvTopOther.visibility = View.GONE
                                            tvTop.visibility = View.GONE
                                            tvNumber1.text = "2"
                                        }

                                        PrizePlace.THIRD -> {
                                            tvNumber1.visibility = View.VISIBLE
                                            tvTopOther.visibility = View.GONE
                                            tvTop.visibility = View.GONE
                                            tvNumber1.text = "3"
                                        }

                                        // The OTHER row hides the number and shows the localized
                                        // top label with tvTopOther set to "20", the same text the
                                        // fixed top row gets below.
                                        PrizePlace.OTHER -> {
                                            tvNumber1.visibility = View.GONE
                                            tvTopOther.visibility = View.VISIBLE
                                            tvTop.visibility = View.VISIBLE
                                            tvTop.text = fragment.localization.localize(StringKeys.tournament_preview_top)
                                            tvTopOther.text = "20"
                                        }
                                    }
                                    // Only the first PrizeReward and the first PrizeMarketItem in
                                    // the prize are used; any further ones of either type are not
                                    // shown.
                                    val money = prize.filterIsInstance<PrizeReward>().firstOrNull()
                                    val item = prize.filterIsInstance<PrizeMarketItem>().firstOrNull()
                                    // Visibility changes only when a reward exists; without one
                                    // these views keep the visibility they were inflated with.
                                    if (money != null) {
                                        val cash = money.money
                                        val coins = money.coins
                                        // Each icon and text pair shows only for a positive
                                        // amount: coins 0 and money 5 hides the coin pair and
                                        // shows the money pair.
                                        ivCoins.visibility = if (coins > 0) View.VISIBLE else View.GONE
                                        tvCoins.visibility = if (coins > 0) View.VISIBLE else View.GONE
                                        tvMoney.visibility = if (cash > 0) View.VISIBLE else View.GONE
                                        ivMoney.visibility =
                                            if (cash > 0) View.VISIBLE else View.GONE
                                    }
                                    // With no reward the three texts are set to null, clearing
                                    // them. Coins are converted to Double and formatted with an
                                    // empty prefix string, while money gets "$".
                                    tvCoins.text = money?.let { formatCompactCurrency(it.coins.toDouble(), "") }
                                    tvMoney.text = money?.let { formatCompactCurrency(it.money, "$") }
                                    // Experience text is the formatted amount, a space, then the
                                    // localized experience label.
                                    tvExp.text = money?.let {
                                        "${formatCompactCurrency(it.exp, "")} ${fragment.localization.localize(
                                            StringKeys.tournament_prize_exp
                                        )}"
                                    }
                                    // item.value carries the category, colour and icon; the
                                    // category title is shown as text for every category type.
                                    if (item != null) {
                                        val update = item.value
                                        val category = update.category
                                        tvUpdates.text = category.title
                                        val color = update.colour
                                        // The category type picks how ivUpdates shows the item: a
                                        // background tint for colours, a coloured stroke for
                                        // avatars, and a loaded icon for everything else.
                                        when (category.type) {
                                            // The colour string is parsed by parseColorOrDefault
                                            // with android's transparent colour resource passed as
                                            // the fallback argument.
                                            MarketCategory.Type.COLOR -> {
                                                ivUpdates.backgroundTintList = ColorStateList.valueOf(
                                                    parseColorOrDefault(fragment.requireActivity(), android.R.color.transparent, color)
                                                )
                                            }

                                            // The same _3sdp dimension sets the padding as whole
                                            // pixels and the stroke width as a float, and the
                                            // stroke is coloured from the item's colour string.
                                            MarketCategory.Type.AVATAR -> {
                                                ivUpdates.setPadding(
                                                    fragment.resources.getDimensionPixelSize(R.dimen._3sdp)
                                                )
                                                ivUpdates.strokeWidth =
                                                    fragment.resources.getDimension(R.dimen._3sdp)
                                                ivUpdates.strokeColor = ColorStateList.valueOf(
                                                    parseColorOrDefault(fragment.requireActivity(), android.R.color.transparent, color)
                                                )
                                            }

                                            else -> {
                                                // Glide loads update.icon asynchronously and sets it
                                                // on ivUpdates when ready, so the image may appear
                                                // after the row is already added.
                                                Glide.with(ivUpdates)
                                                    .load(update.icon)
                                                    .into(ivUpdates)
                                            }
                                        }
                                    } else {
                                        // Without a market item both the update text and its image
                                        // are hidden.
                                        tvUpdates.visibility = View.GONE
                                        ivUpdates.visibility = View.GONE

                                    }
                                    // root is the binding's FrameLayout, so each row enters
                                    // llPrizes already filled, and rows follow the order of
                                    // places.
                                    container.addView(root)
                                }
                            }
                        }
                        (fragment.binding as TournamentPreviewFragmentBinding).llShimmer.visibility = View.GONE
                        (fragment.binding as TournamentPreviewFragmentBinding).llPrizes.visibility = View.VISIBLE
                    }
                }
                (fragment.binding as TournamentPreviewFragmentBinding).apply {

                    // This block runs on every state, including ones without prizes, so the
                    // listener and labels are reapplied each time; setOnClickListener replaces any
                    // earlier listener on clickArea.
                    clickArea.setOnClickListener(ClickRouter(fragment, 22))
                    // The three fixed place badges always read 1, 2 and 3, whatever the prize data
                    // holds.
                    place1.text.text = "1"
                    place2.text.text = "2"
                    place3.text.text = "3"

                    // The fixed top row repeats the label setup used for an OTHER prize row.
                    top.tvNumber1.visibility = View.GONE
                    top.tvTopOther.visibility = View.VISIBLE
                    top.tvTop.visibility = View.VISIBLE
                    top.tvTop.text = fragment.localization.localize(StringKeys.tournament_preview_top)
                    top.tvTopOther.text = "20"
                    // The ad label is hidden only with premium access and shown again if a later
                    // state lacks it.
                    tvAd.visibility = if (state.hasPremiumAccess) View.GONE else View.VISIBLE
                }

            }

            else -> {
                // Reward events are acted on only once a SHOW_REWARD_AD event has set adVisible on
                // the fragment.
                val payload = value as RewardEvent
                if (fragment.adVisible) when (payload) {
                    // Only REWARD_GRANTED reaches the view model, as MarketAction.REWARD_EARNED;
                    // every other reward event is ignored.
                    RewardEvent.REWARD_GRANTED -> fragment.viewModel.onAction(MarketAction.REWARD_EARNED)
                    else -> Unit
                }
            }
        }
    }
}
