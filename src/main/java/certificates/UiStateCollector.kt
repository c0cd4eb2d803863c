/*
 * Dispatches each emitted value on the integer kind. Some kinds render a state object into view
 * bindings; the others filter, transform or log values and pass them to another collector. For
 * rendering kinds, host is usually the owning fragment or dialog, which supplies localization and
 * context, and binding is the view binding or container that gets written. Forwarding kinds mostly
 * carry the downstream collector in binding and the source of extra data in host. Kinds 2 and 6
 * keep a map across emissions so that only changed screen sections are redrawn, and any kind
 * outside 0 to 28 falls to the countdown branch. The file-level suppression lets the code
 * reference the library-internal AbortFlowException, which kinds 25 and 26 throw to stop upstream
 * collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package certificates

import ads.AdsConfigRepository
import app.premium.AdsConfig
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.presentation.auth.forgot.ForgotPasswordFragment
import app.selvovo.com.presentation.auth.signIn.SignInFragment
import app.selvovo.com.presentation.auth.signup.email.SignUpEmailFragment
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import app.selvovo.com.presentation.home.HomeFragment
import app.selvovo.com.presentation.home.profile.ProfileFragment
import app.selvovo.com.presentation.home.trading.tutorial.TutorialFragment
import app.selvovo.com.presentation.info.InfoMessageDialogFragment
import app.selvovo.com.presentation.messages.MessagesFragment
import app.selvovo.com.presentation.settings.SettingsFragment
import app.selvovo.com.presentation.settings.changelog.ChangelogDialogFragment
import app.selvovo.com.presentation.settings.logout.LogoutDialogFragment
import app.selvovo.com.presentation.settings.notification.NotificationFragment
import app.selvovo.com.presentation.trader.TraderNewFragment
import app.view.AuctionInfoFragment
import app.auction.AuctionState
import app.challenge2.ChallengeProgress
import app.challenge2.GeneralChallengeFeed
import app.changelog.ChangelogAdapter
import app.changelog.ChangelogState
import app.auction.sync.CurrencyRepository
import app.challenges.ChestViewModel
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import ui.binding.AuctionInfoFragmentBinding
import ui.binding.ChangelogFragmentBinding
import databinding.ForgotPasswordBinding
import ui.binding.FragmentLanguage
import databinding.HomeBinding
import databinding.HomeHeaderBinding
import ui.binding.InfoMessageDialogBinding
import databinding.LogoutBinding
import ui.binding.MessagesFragmentBinding
import ui.binding.NavItemBinding
import databinding.NotificationBinding
import ui.binding.ProfileFragmentBinding
import ui.binding.RatingBinding
import ui.binding.SettingsNotificationBinding
import databinding.SignUpBinding
import ui.binding.TraderNewFragmentBinding
import ui.binding.TutorialFragmentBinding
import dealevents.DealEvent
import deals.DealsState
import dealsfilter.DealsSource
import app.trading.ErrorResult
import app.trading.Idle
import app.trading.ProgressState
import app.selvovo.game.CandlestickItem
import app.selvovo.game.Premium
import app.selvovo.game.UserInfo as UserInfo2
import app.event.UiEvent
import app.ui.auth.ForgotPasswordState
import app.deeplink.CurrencyFormatter
import home.HomeState
import homeheader.HomeHeaderFragment
import homeheader.HomeHeaderState
import app.info.InfoState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import localization.Localization
import localization.StringKeys
import logging.Logger
import logout.LogoutState
import app.chat.MessagesState
import notifications.NotificationState
import overlay.OverlayHolder
import pairs.CurrencyPairsSource
import app.prefs.PreferencesHolder
import app.domain.ProfileState
import proto.MarketCategoriesResponse
import app.data.UserProfile2
import app.auction.sync.AppEnvironment
import repository.DealRepository
import app.auction.sync.UserRepository
import app.coroutines.RewardsViewModel
import app.home.ReferralState
import signin.SignInState
import app.ui.signup.SignUpEmailState
import trader.TraderState
import tutorial.OverlayPositionRunnable
import tutorial.TutorialPopupShowAction
import tutorial.TutorialStep8Factory
import tutorial.TutorialStepPage
import viewext.applyAvatar
import viewext.applyEmotions
import viewext.applyFlag
import viewext.applyNameStyle
import viewext.applyPhoto
import viewext.layoutInflater
import viewext.setTextColorRes
import viewext.tintBackground
import viewext.updateText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** Flow collector whose behaviour is selected by [kind]; [binding] and [host] hold the objects that kind works with. */
class UiStateCollector(
    @JvmField val kind: Int,
    @JvmField val binding: Any?,
    @JvmField val host: Any?,
) : FlowCollector<Any?> {
    /**
     * emit casts value, binding and host to the types its kind expects, so an argument set that
     * does not match the kind fails with ClassCastException at the first cast. Forwarding branches
     * call emit on the downstream collector inside this suspend call, so downstream back-pressure
     * reaches the upstream flow.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Maps progress states to a yes/no callback. Idle reports true, ErrorResult reports
            // false, and any other state triggers no callback. Every state is still logged
            // afterwards.
            0 -> { val state = value as ProgressState
                val onResult = binding as (Boolean) -> Unit
                if (state == Idle) onResult(true)
                if (state is ErrorResult) onResult(false)
                ((host as DownloadObserver).environment.logger as Logger).debug("Download: $state") }
            // Passes the ads config through unchanged, with one exception. When the launch counter
            // reads exactly 1 and the config requests the reward dialog, initialDelay is zeroed.
            // For example, counter 1 with rewardDialogRequest true gives initialDelay 0L, while
            // counter 2 leaves it alone. A missing counter reads as 0 and changes nothing.
            1 -> { val repository = host as AdsConfigRepository
                val cap = binding as FlowCollector<AdsConfig>
                var v = value as AdsConfig
                if ((repository.settings.storage as PreferencesHolder).preferences().getLong("launch_counter", 0L) == 1L) {
                    if (v.rewardDialogRequest) v = v.copy(initialDelay = 0L)
                }
                cap.emit(v) }
            // Renders the trader screen in four sections: user, statistics, rating and dordeVo.
            // The map held in binding caches the last drawn sub-state under its simple class name.
            // A section is redrawn only when its sub-state differs from the stored one, so
            // repeated equal states cause no view work. All four sub-states must be non-null, or
            // the !! throws NullPointerException.
            2 -> { val self = host as TraderNewFragment; val state = value as TraderState
                val map = binding as LinkedHashMap<String, Any>
                val userState = state.userState!!
                val userKey = userState::class.simpleName!!
                // On the first emission the lookup returns null, so every section is drawn once.
                // The stored value is updated before drawing.
                if (map[userKey] != userState) {
                    map[userKey] = userState
                    val b = self.binding!! as TraderNewFragmentBinding
                    val user = userState.user
                    val info = userState.customizations
                    // With a null user the section is still recorded as drawn, but the views keep
                    // their previous content.
                    if (user != null) {
                        val name = user.name
                        // A blank name, including one made only of spaces, is replaced by the
                        // localized guest label.
                        val n = if (name.isBlank()) self.localization().get(StringKeys.user_guest) else name
                        updateText(b.tvName, n)
                        applyFlag(info, b.ivFlag)
                        applyNameStyle(info, b.tvName)
                        applyPhoto(info, b.ivPhoto, user.photoUrl, R.dimen._5sdp)
                        applyEmotions(info, b.ivOneEmotion, b.ivTwoEmotion, b.ivThreeEmotion)
                        if (user.online) {
                            b.tvStatus.text = self.localization().get(StringKeys.trader_online)
                            tintBackground(R.color.green, b.vStatus)
                        } else {
                            // Counts whole hours since the user was last online, using epoch
                            // seconds with the current offset applied to lastTimeOnline. For
                            // example, 7,500 seconds gives 2 hours.
                            val hs = (ZonedDateTime.now().toEpochSecond() - user.lastTimeOnline.toEpochSecond(ZonedDateTime.now().offset)) / 3600
                            // Above 24 hours the text switches to whole days by integer division.
                            // So 50 hours shows 2 days, while exactly 24 hours still shows 24
                            // hours.
                            val txt = if (hs > 24L) self.localization().get(StringKeys.trader_offline_day, (hs / 24).toString())
                                else self.localization().get(StringKeys.trader_offline_hours, hs)
                            b.tvStatus.text = self.localization().get(StringKeys.trader_offline, txt)
                            tintBackground(R.color.negative, b.vStatus)
                        }
                    }
                }
                val s = state.statisticState!!
                val maxPrize = s.maxPrize; val maxLoss = s.maxLoss; val won = s.tournamentWeeklyWin
                val statisticKey = s::class.simpleName!!
                if (map[statisticKey] != s) {
                    map[statisticKey] = s
                    val b = self.binding!! as TraderNewFragmentBinding
                    b.tvWon.text = self.localization().get(StringKeys.profile_statistic_won) + " - " + won
                    // The weekly tournament line is hidden when the win count is zero or negative.
                    b.tvWon.visibility = if (won <= 0) View.GONE else View.VISIBLE
                    b.tvTotal.text = s.tournamentTotal.toString()
                    val sv = (self.binding!! as TraderNewFragmentBinding).statistics
                    sv.tvDeals.text = s.dealsCount.toString()
                    // Formats a fraction as a percentage with one decimal and locale separators.
                    // For example, winRate 0.4567 becomes 45.67 and prints as 45.7% in an English
                    // locale.
                    val df = DecimalFormat("###,##0.0'%'", DecimalFormatSymbols(Localization.currentLocale()))
                    sv.tvWinRate.text = df.format(s.winRate * 100)
                    sv.tvMaxBet.text = CurrencyFormatter.formatCompactCurrency(s.maxBet, "$")
                    sv.tvAvgBet.text = CurrencyFormatter.formatCompactCurrency(s.avgBet, "$")
                    // A loss or prize of exactly zero uses the normal text colour. Any other value
                    // gets the loss or prize colour.
                    setTextColorRes(sv.tvMaxLoss, if (maxLoss == 0.0) R.color.text_normal else R.color.negative)
                    sv.tvMaxLoss.text = CurrencyFormatter.formatCompactCurrency(maxLoss, "$")
                    setTextColorRes(sv.tvMaxPrize, if (maxPrize == 0.0) R.color.text_normal else R.color.positive)
                    sv.tvMaxPrize.text = CurrencyFormatter.formatCompactCurrency(maxPrize, "$")
                }
                val p = state.ratingState!!
                val ratingKey = p::class.simpleName!!
                if (map[ratingKey] != p) {
                    map[ratingKey] = p
                    val b = self.binding!! as TraderNewFragmentBinding
                    b.tvPosition.text = "#" + p.position
                    b.tvExp.text = CurrencyFormatter.formatCompactCurrency(p.exp, "")
                }
                val i = state.dordeVoState!!
                val investKey = i::class.simpleName!!
                if (map[investKey] != i) {
                    map[investKey] = i
                    val b = self.binding!! as TraderNewFragmentBinding
                    val sp = SpannableStringBuilder()
                    // Shows the purchased count in the normal text colour, then "/total" in a
                    // fixed parsed colour; 3 of 10 shows as 3/10 in two colours.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps each colour from spreading onto text appended
                    // next to it.
                    sp.append(i.purchasedObjectsCount.toString(), ForegroundColorSpan(self.requireContext().getColor(R.color.text_normal)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sp.append("/" + i.totalObjectsCount, ForegroundColorSpan(Color.parseColor("#E0E3E8")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    b.tvObjects.text = sp
                    b.tvRent.text = CurrencyFormatter.formatCompactCurrency(i.rentPerHour, "$")
                }
            }
            // Looks up the closed deal whose id is held in host and emits it. When no closed deal
            // has that id it emits null, so downstream also sees the deal disappear.
            3 -> { val s = binding as FlowCollector<DealItem?>
                val dealId = host as String
                val item = (value as DealsState).closed.items.firstOrNull { dealItem -> dealItem.id == dealId }
                s.emit(item) }
            // Forwards a challenge progress only if the status lists a challenge with the same id
            // that has already ended. A missing status, missing items or unknown id drops the
            // value without any signal.
            4 -> { val s = binding as FlowCollector<Any?>
                val cp = value as ChallengeProgress
                val status = (host as ChestViewModel).challengesStatus
                if (status != null) {
                    val items = status.items
                    if (items != null) {
                        val ct = items.firstOrNull { it.challenge.id == cp.id }
                        // Computes the milliseconds left until the end time, read in the system
                        // zone. Zero or a negative result means the challenge has ended.
                        if (ct != null && ct.challenge.endTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                            - System.currentTimeMillis() <= 0L) {
                            s.emit(value)
                        }
                    }
                } }
            // Renders the auction detail. When detail is null, nothing on screen changes.
            5 -> { val fragment = host as AuctionInfoFragment; val b = binding as AuctionInfoFragmentBinding; val state = value as AuctionState
                val u = state.detail
                if (u != null) { val auction = u.item; val current = auction.currentPrice; val icon = auction.icon
                    val maxBid = u.stats.maxRate
                    updateText(b.tvCurrentPrice, CurrencyFormatter.formatCompactCurrency(current, "$"))
                    // The fragment remembers the last icon, so Glide reloads the image only when
                    // the icon changes and not on every price update.
                    if (fragment.lastIcon != icon) {
                        fragment.lastIcon = icon
                        Glide.with(b.ivIcon).load(icon).d(qh.l_2.d).into(b.ivIcon)
                    }
                    b.tvTitle.text = auction.title
                    cx.a_2.a.g()
                    // With no bid yet (maxBid exactly 0.0), the bet and rules buttons show and the
                    // hold group is gone. Once a bid exists, the buttons become INVISIBLE, which
                    // keeps their layout space, and the hold group appears.
                    b.btnPlaceBet.visibility = if (maxBid == 0.0) View.VISIBLE else View.INVISIBLE
                    b.btnPlaceBet.isEnabled = state.canBet
                    b.btnRulesGame.visibility = if (maxBid == 0.0) View.VISIBLE else View.INVISIBLE
                    b.groupHold.visibility = if (maxBid > 0.0) View.VISIBLE else View.GONE
                    // Bid step grows with the current price
                    val step = when {
                        // The thresholds are inclusive upper bounds, checked in order. So 1000
                        // gives 100, 3000 gives 200, 100000 gives 1000, 750000 gives 50000, and
                        // anything above one million gives 100000.
                        current <= 1000.0 -> 100
                        current <= 5000.0 -> 200
                        current <= 10000.0 -> 500
                        current <= 100000.0 -> 1000
                        current <= 500000.0 -> 20000
                        current <= 1E06 -> 50000
                        else -> 100000
                    }
                    updateText(b.tvStepSize, fragment.localization().get(StringKeys.auction_detail_step_size, CurrencyFormatter.formatCompactCurrency(step.toDouble(), "")))
                    updateText(b.tvYourBet, CurrencyFormatter.formatCompactCurrency(maxBid, "$")) } }
            // Uses the same per-section caching as the trader branch, keyed by simple class name
            // in the map from binding. Here it covers the profile screen's user, balance,
            // statistics, rating and dordeVo sections, and all five sub-states must be non-null.
            6 -> { val self = host as ProfileFragment; val state = value as ProfileState
                val map = binding as LinkedHashMap<String, Any>
                val u = state.userState!!
                val userKey = u::class.simpleName!!
                if (map[userKey] != u) {
                    map[userKey] = u
                    val ph = (self.binding!! as ProfileFragmentBinding).profileHeader
                    val loading = u.userLoading; val level = u.level; val registered = u.canReg
                    val info = u.customizations
                    // While the user is loading, the name, photo and decorations are left as they
                    // were, and only the flag is hidden.
                    if (!loading) { var name = u.displayName; if (name.isBlank()) name = self.localization().get(StringKeys.user_guest)
                        ph.tvName.text = name
                        applyPhoto(info, ph.ivPhoto, u.photoUrl, R.dimen._5sdp)
                        applyFlag(info, ph.ivFlag)
                        applyNameStyle(info, ph.tvName)
                        applyEmotions(info, ph.ivIcon1, ph.ivIcon2, ph.ivIcon3) }
                    else { ph.ivFlag.visibility = View.GONE }
                    ph.grLevel.visibility = if (level != null) View.VISIBLE else View.GONE
                    ph.tvLevelValue.text = level.toString()
                    ph.tvNextLevel.text = self.localization().get(StringKeys.user_lvl_till_next_level, CurrencyFormatter.formatAmount(u.levelProgressLeft, ""))
                    ph.pbProgress.progress = (u.progressLevel * 100).toInt()
                    ph.tvCoins.text = CurrencyFormatter.formatCompactCurrency(u.registrationBonus, "$") + " +"
                    ph.tvCoinsValue.text = CurrencyFormatter.formatCompactCurrency(u.registrationBonusCoins, "")
                    ph.tvReward.text = self.localization().get(StringKeys.reward_registration)
                    // canReg switches between two groups. When it is true, the registration and
                    // sign-in buttons show; when it is false, the logout and delete-account
                    // buttons show instead.
                    ph.btnReg.visibility = if (registered) View.VISIBLE else View.GONE
                    ph.btnEnter.visibility = if (registered) View.VISIBLE else View.GONE
                    val pb = self.binding!! as ProfileFragmentBinding
                    pb.vHasUnreadMessages.visibility = if (u.hasUnreadMessages) View.VISIBLE else View.GONE
                    pb.btnLogout.visibility = if (!registered) View.VISIBLE else View.GONE
                    pb.btnDeleteAccount.visibility = if (!registered) View.VISIBLE else View.GONE }
                val b = state.balanceState!!
                val balanceKey = b::class.simpleName!!
                if (map[balanceKey] != b) {
                    map[balanceKey] = b
                    val bi = (self.binding!! as ProfileFragmentBinding).balance
                    bi.tvValue.text = CurrencyFormatter.formatCompactCurrency(b.balance, "$")
                    bi.tvProfit.text = CurrencyFormatter.formatCompactCurrency(b.coins, "")
                    (bi.tvWon as TextView).text = CurrencyFormatter.formatCompactCurrency(b.exp, "")
                    val pf = (self.binding!! as ProfileFragmentBinding).profit; val profit = b.profit
                    // The sign and colour come from the truncated whole part, so a small fraction
                    // counts as zero. For example, 0.4 hides the profit line, and -3.7 gives whole
                    // -3, a "-" sign and the absolute amount 3.7 formatted after it.
                    val whole = profit.toLong()
                    val (sign, color) = when { whole < 0L -> "-" to R.color.negative; whole > 0L -> "+" to R.color.positive; else -> "" to R.color.text_normal }
                    setTextColorRes(pf.tvProfit, color); pf.tvProfit.visibility = if (whole != 0L) View.VISIBLE else View.GONE
                    pf.tvProfit.text = sign + CurrencyFormatter.formatCompactCurrency(Math.abs(profit), "$"); pf.tvValue.text = b.deals.toString() }
                val s = state.statisticState!!
                val maxPrize = s.maxPrize; val maxLoss = s.maxLoss; val won = s.tournamentWeeklyWin
                val statisticKey = s::class.simpleName!!
                if (map[statisticKey] != s) {
                    map[statisticKey] = s
                    val st = (self.binding!! as ProfileFragmentBinding).statistics
                    val tvWon = st.tvWon as TextView
                    tvWon.text = self.localization().get(StringKeys.profile_statistic_won) + " - " + won
                    // The line shows only for a positive win count, the same rule as on the trader
                    // screen.
                    tvWon.visibility = if (won > 0) View.VISIBLE else View.GONE
                    st.tvProfit.text = s.tournamentTotal.toString()
                    val sv = (self.binding!! as ProfileFragmentBinding).statisticsValues
                    sv.tvDeals.text = s.dealsCount.toString()
                    val df = DecimalFormat("###,##0.0'%'", DecimalFormatSymbols(Localization.currentLocale()))
                    sv.tvWinRate.text = df.format(s.winRate * 100)
                    sv.tvMaxBet.text = CurrencyFormatter.formatCompactCurrency(s.maxBet, "$")
                    sv.tvAvgBet.text = CurrencyFormatter.formatCompactCurrency(s.avgBet, "$")
                    setTextColorRes(sv.tvMaxLoss, if (maxLoss == 0.0) R.color.text_normal else R.color.negative)
                    sv.tvMaxLoss.text = CurrencyFormatter.formatCompactCurrency(maxLoss, "$")
                    setTextColorRes(sv.tvMaxPrize, if (maxPrize == 0.0) R.color.text_normal else R.color.positive)
                    sv.tvMaxPrize.text = CurrencyFormatter.formatCompactCurrency(maxPrize, "$") }
                val r = state.ratingState!!
                val ratingKey = r::class.simpleName!!
                if (map[ratingKey] != r) {
                    map[ratingKey] = r
                    val r2 = (self.binding!! as ProfileFragmentBinding).rating
                    (r2.tvPosition as TextView).text = "# " + r.position
                    r2.tvExp.text = CurrencyFormatter.formatCompactCurrency(r.exp, "") }
                val i = state.dordeVoState!!
                val investKey = i::class.simpleName!!
                if (map[investKey] != i) {
                    map[investKey] = i
                    val ie = (self.binding!! as ProfileFragmentBinding).dordeVo
                    val sp = SpannableStringBuilder()
                    sp.append(i.purchasedObjectsCount.toString(), ForegroundColorSpan(self.requireContext().getColor(R.color.text_normal)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sp.append("/" + i.totalObjectsCount, ForegroundColorSpan(Color.parseColor("#E0E3E8")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ie.tvObjects.text = sp
                    ie.tvRent.text = CurrencyFormatter.formatCompactCurrency(i.rentPerHour, "$")
                    // When no object needs repair, the broken-objects icon and count become
                    // INVISIBLE and keep their space.
                    val broken = i.needRepairObjectsCount
                    ie.tvBroken.visibility = if (broken == 0) View.INVISIBLE else View.VISIBLE
                    ie.ivBroken.visibility = if (broken == 0) View.INVISIBLE else View.VISIBLE; ie.tvBroken.text = broken.toString() }
            }
            // Fills in the account details. When the new referral system is on, the promo row
            // shows the referrer bonus prefixed with "+"; otherwise it shows the promo code label.
            // The community button and its divider always share one visibility, so neither shows
            // alone.
            7 -> { val b = binding as SettingsNotificationBinding; val state = value as ReferralState
                val self = host as SettingsFragment
                b.tvAccountNumber.text = self.localization().get(StringKeys.settings_number_account, state.userId)
                b.tvDevice.text = "Device: ${state.deviceId}"
                val txt = if (state.useNewRefSystem) self.localization().get(StringKeys.settings_referrer, "+" + CurrencyFormatter.formatCompactCurrency(state.refBonus, "$")) else self.localization().get(StringKeys.settings_promocode)
                b.tvPromo.text = txt
                b.btnCommunity.visibility = if (state.hasSocNetwork) View.VISIBLE else View.GONE
                b.divider0.visibility = if (state.hasSocNetwork) View.VISIBLE else View.GONE }
            // Finds the challenge whose domain matches the feed. In a new list it replaces that
            // challenge's owner, level amount and amount, then publishes asynchronously and saves
            // progress. A feed whose domain matches no challenge is ignored and not forwarded.
            8 -> { val h = host as RewardsViewModel; val feed = value as GeneralChallengeFeed
                val s = binding as FlowCollector<Any?>
                val challenge = h.challenges.firstOrNull { it.domain == feed.challengeDomain }
                if (challenge != null) { val amount = challenge.amount; val levelAmount = challenge.challengeLevelAmount
                    h.challenges = h.challenges.map { item ->
                        if (item.domain == feed.challengeDomain) item.copy(
                            ownerId = feed.ownerId, challengeLevelAmount = feed.challengeLevelAmount, amount = feed.amount
                        ) else item }
                    // publishChallenges runs in a launched coroutine, so it may finish after this
                    // emit returns. Saving progress and the check below do not wait for it.
                    h.scope.launch { h.publishChallenges() }
                    h.saveChallengeProgress(); h.log("${feed.amount >= feed.challengeLevelAmount} ${levelAmount > amount}")
                    // amount and levelAmount were read before the list was replaced, so they are
                    // the old values. Emits only when the new amount reaches the new level amount
                    // and the old level amount exceeded the old amount.
                    if (feed.amount >= feed.challengeLevelAmount && levelAmount > amount) { s.emit(value) } } }
            // While loading, the send button becomes INVISIBLE, keeping its space, and the
            // progress bar shows. errorEmail is a localization key; null clears the text and hides
            // the error line.
            9 -> { val b = binding as ForgotPasswordBinding; val state = value as ForgotPasswordState
                val errorEmail = state.errorEmail
                b.btnSend.visibility = if (state.loading) View.INVISIBLE else View.VISIBLE
                b.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE
                b.tvEmailError.text = if (errorEmail != null) (host as ForgotPasswordFragment).localization().get(errorEmail) else ""
                b.tvEmailError.visibility = if (errorEmail != null) View.VISIBLE else View.GONE }
            // Drives the tutorial overlay from the current step. host is the root view in which
            // anchor ids are looked up.
            10 -> { val tv = host as View; val f = binding as TutorialFragment
                val step = value as TutorialStepPage?
                if (step != null) {
                    // This step type uses its own panel instead of the overlay. The default panel
                    // is hidden, and the open-deal panel is shown with a completion action that
                    // shows the popup. The action is attached before the panel is made visible, so
                    // it is already in place when that change happens.
                    if (step is TutorialStep8Factory) {
                        val tf = (f.binding!! as TutorialFragmentBinding).linPanel
                        tf.visibility = View.GONE
                        (f.binding!! as TutorialFragmentBinding).linOpenDeal.setOnVisibilityChangeCompleted(TutorialPopupShowAction(f, tv, step))
                        (f.binding!! as TutorialFragmentBinding).linOpenDeal.visibility = View.VISIBLE
                    } else {
                        // Without an overlay holder on the fragment, the step is skipped.
                        val overlay = OverlayHolder.find(f)
                        if (overlay != null) {
                            val anchorView = tv.findViewById<View>(step.anchorViewId)
                            val contentView: FrameLayout = step.createContentView(f.requireContext(), f.localization())
                            val arrowDirection = step.getArrowDirection()
                            val inset = overlay.defaultInset
                            overlay.highlightEnabled = true
                            overlay.currentInset = inset
                            // Positioning is posted to the anchor's message queue. It therefore
                            // runs in a later main-thread pass rather than reading the anchor's
                            // geometry at this moment.
                            anchorView.post(OverlayPositionRunnable(overlay, anchorView, arrowDirection, contentView))
                        }
                    }
                } else { OverlayHolder.find(f)?.clearHighlight() } }
            // Sets the title, formatted with a fixed argument, and the close label. The list
            // adapter is replaced on every emission, so the list is rebuilt from the new items
            // rather than updated in place.
            11 -> { val b = binding as ChangelogFragmentBinding
                val state = value as ChangelogState
                val dialog = host as ChangelogDialogFragment
                b.title.text = dialog.localization().get(StringKeys.changelog_title, "3.5.8")
                b.close.text = dialog.localization().get(StringKeys.changelog_close)
                b.list.adapter = ChangelogAdapter(state.items) }
            // Replaces the deal's currency pair with the repository's pair object that has the
            // same pair key. first throws NoSuchElementException when the repository has no such
            // pair, and that exception ends the flow.
            12 -> { val cm = value as DealItem
                val pairs = ((host as CurrencyPairsSource).repository as DealRepository).pairs()
                (binding as FlowCollector<DealItem>).emit(cm.copy(currencyPair = pairs.first { a -> a.pair == cm.currencyPair.pair })) }
            // While loading, the enter button is swapped for the progress bar. Each error field
            // holds a localization key; a null value empties and hides its message.
            13 -> { val self = host as SignInFragment; val state = value as SignInState
                val b = binding as FragmentLanguage
                b.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE
                b.btnEnter.visibility = if (state.loading) View.INVISIBLE else View.VISIBLE
                val loginError = state.loginError; val passwordError = state.passwordError
                b.tvEmailError.text = if (loginError != null) self.localization().get(loginError) else ""
                b.tvEmailError.visibility = if (loginError != null) View.VISIBLE else View.GONE
                b.tvPasswordError.text = if (passwordError != null) self.localization().get(passwordError) else ""
                b.tvPasswordError.visibility = if (passwordError != null) View.VISIBLE else View.GONE }
            // Follows the same pattern for four sign-up fields. Here the register button becomes
            // GONE while loading, so it gives up its layout space, unlike the INVISIBLE buttons on
            // the sign-in and reset screens.
            14 -> { val self = host as SignUpEmailFragment; val state = value as SignUpEmailState
                val b = binding as SignUpBinding
                val errorName = state.errorName; val errorEmail = state.errorEmail
                val errorPassword = state.errorPassword; val errorConfirmPassword = state.errorConfirmPassword
                b.btnRegister.visibility = if (!state.loading) View.VISIBLE else View.GONE
                b.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE
                b.tvNameError.text = if (errorName != null) self.localization().get(errorName) else ""
                b.tvNameError.visibility = if (errorName != null) View.VISIBLE else View.GONE
                b.tvEmailError.text = if (errorEmail != null) self.localization().get(errorEmail) else ""
                b.tvEmailError.visibility = if (errorEmail != null) View.VISIBLE else View.GONE
                b.tvPasswordError.text = if (errorPassword != null) self.localization().get(errorPassword) else ""
                b.tvPasswordError.visibility = if (errorPassword != null) View.VISIBLE else View.GONE
                b.tvConfirmPasswordError.text = if (errorConfirmPassword != null) self.localization().get(errorConfirmPassword) else ""
                b.tvConfirmPasswordError.visibility = if (errorConfirmPassword != null) View.VISIBLE else View.GONE }
            // Builds the info dialog from the translated title and description keys. Tagged UTC
            // dates are rewritten to local time before the text is shown.
            15 -> { val msg = (value as InfoState).message
                val b = binding as InfoMessageDialogBinding
                val self = host as InfoMessageDialogFragment
                val imgStr = msg.image
                b.title.text = self.localization().translate(msg.titleKey)
                var text = self.localization().translate(msg.descriptionKey)
                // Dates are sent in UTC between <date> tags and shown in the local zone
                val dates = Regex("(<date>)(.*?)(<\\/date>)").findAll(text).asIterable().map { it.groupValues }
                // The non-greedy group lets one text hold several tags. groups[2] is the inner
                // text and groups.first() is the whole tagged match. The inner text must be an ISO
                // local date-time, or parse throws DateTimeParseException. replace swaps every
                // identical occurrence at once, so a repeated tag is handled correctly.
                for (groups in dates) {
                    val time = LocalDateTime.parse(groups[2])
                        .atOffset(ZoneOffset.UTC)
                        .atZoneSameInstant(ZoneId.systemDefault())
                    // Each match is shown as day-month-year with 24-hour time in the system zone,
                    // using the app's current locale.
                    val formatted = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm", Localization.currentLocale()).format(time)
                    text = text.replace(groups.first(), formatted)
                }
                b.text.text = text
                // An empty link hides both the open button and the spacer before it. The image
                // view is made visible only for a non-empty image URL.
                if (msg.link.isNotEmpty()) { b.btnOpen.visibility = View.VISIBLE; b.btnOpen.text = self.localization().translate(msg.buttonKey) } else { b.space.visibility = View.GONE; b.btnOpen.visibility = View.GONE }
                if (!imgStr.isNullOrEmpty()) { b.ivImage.visibility = View.VISIBLE; Glide.with(b.ivImage).load(imgStr).into(b.ivImage) }
                // The click handlers are set again on every emission and replace the earlier ones,
                // so open always receives the latest message.
                b.close.setOnClickListener { self.dismiss() }; b.btnOpen.setOnClickListener { self.open(msg) } }
            // Rebuilds the bottom navigation from scratch on every emission. The old views are
            // removed, and each entry gets an inflated item with the entry's navId as view id and
            // the entry itself as tag. Clicks are routed to the fragment.
            16 -> { val ps = value as HomeState; val bar: ViewGroup = binding as LinearLayout
                bar.removeAllViews()
                val hf = host as HomeFragment
                for (item in ps.bottomNav) { val nb = NavItemBinding.inflateNavItem(layoutInflater(bar), bar)
                    val root = nb.root as FrameLayout
                    root.id = item.navId; root.tag = item; (nb.icon as ImageView).setImageResource(item.icon); bar.addView(root)
                    // updateSelectedNavItem runs only after the loop, once the new views exist,
                    // because the previous views and their selection state were discarded.
                    root.setOnClickListener { hf.onNavClick(item) } }; hf.updateSelectedNavItem() }
            // Without a connection (enabled false), the title shows the no-connection text and
            // both answer buttons stay INVISIBLE. While loading, the answer buttons are also
            // hidden, the spinner shows and the close button is removed. Yes and no are visible
            // only when not loading and enabled.
            17 -> { val s = value as LogoutState; val b = binding as LogoutBinding
                val L = s.loading; val en = s.enabled
                (host as LogoutDialogFragment).let { f ->
                    val idRes = if (en) StringKeys.logout_title else StringKeys.no_internet_connection
                    b.title.text = f.localization().get(idRes) }
                b.btnYes.visibility = if (!L && en) View.VISIBLE else View.INVISIBLE
                b.btnNo.visibility = if (!L && en) View.VISIBLE else View.INVISIBLE
                b.pbLoading.visibility = if (L) View.VISIBLE else View.GONE
                b.btnClose.visibility = if (L) View.GONE else View.VISIBLE }
            // Renders the home header: the balance with a magnitude suffix, the deals and exp
            // amounts, level progress, the completed-challenge badge, the avatar and the free
            // balance.
            18 -> { val s = value as HomeHeaderState; val b = binding as HomeBinding
                val t2 = b.tvDeals as TextView; val bv = b.tvFreeBalance as TextView
                val h = b.header as HomeHeaderBinding
                val av = h.ivPhoto as ShapeableImageView; val lv = h.tvLightningBadge as TextView
                val pb = h.pbUserProgress as LinearProgressIndicator; val pbL = h.tvLevel as TextView
                val bal = s.currentBalance; val bll = s.balanceLoading; val badges = s.completedChallengesCount; val prog = s.level
                // Picks the largest scale whose threshold abs(bal) reaches. For example, 2,500,000
                // becomes 2.5 with suffix M, -1500 becomes -1.5 with the thousands suffix
                // character, and 999 stays 999 with no suffix.
                val fb = when {
                    Math.abs(bal) >= 1E12 -> (bal / 1E12) to "T"
                    Math.abs(bal) >= 1E09 -> (bal / 1E09) to "B"
                    Math.abs(bal) >= 1E06 -> (bal / 1E06) to "M"
                    Math.abs(bal) >= 1000.0 -> (bal / 1000.0) to "\u041a"
                    else -> bal to ""
                }
                h.tvBalance.text = CurrencyFormatter.formatWithSymbol(CurrencyFormatter.format().format(fb.first) + fb.second, "$")
                h.tvDealsValue.text = CurrencyFormatter.formatAmount(s.dealsAmount, "")
                h.tvExpValue.text = CurrencyFormatter.formatAmount(s.exp, "")
                // levelProgress is a fraction, scaled to a 0 to 100 bar and rounded; 0.456 gives
                // 46.
                pbL.text = "Lvl $prog"; pb.progress = (s.levelProgress * 100).roundToInt()
                pbL.visibility = if (prog != null) View.VISIBLE else View.GONE
                h.ivLevel.visibility = View.GONE
                pb.visibility = if (prog != null) View.VISIBLE else View.GONE
                // The badge shows only for a positive count of completed challenges.
                lv.visibility = if (badges > 0) View.VISIBLE else View.GONE
                lv.text = badges.toString()
                av.backgroundTintList = ColorStateList.valueOf((host as HomeHeaderFragment).requireContext().getColor(R.color.profile_photo_background))
                applyAvatar(s.customization, av, s.photoUrl)
                bv.text = CurrencyFormatter.formatCompactCurrency(s.freeBalance, "$")
                // While the free balance loads, its text becomes INVISIBLE, keeping the layout,
                // and the small progress bar shows in its place.
                bv.visibility = if (bll) View.INVISIBLE else View.VISIBLE
                b.pbFreeBalance.visibility = if (bll) View.VISIBLE else View.GONE
                t2.text = s.dealsCount?.toString(); t2.visibility = View.VISIBLE
                b.pbDeals.visibility = View.GONE; b.ivTutorial.visibility = View.VISIBLE }
            // The loading bar stays visible while loading and also whenever the list is empty. It
            // hides only when loading is done and items exist. The adapter's items are replaced as
            // a whole and fully redrawn.
            19 -> { val s = value as NotificationState; val b = binding as NotificationBinding
                val self = host as NotificationFragment
                b.pbLoading.visibility = if (!s.loading && !s.empty) View.GONE else View.VISIBLE
                self.itemsAdapter.items = s.items; self.itemsAdapter.notifyDataSetChanged()
                b.switchRow.switch.isActivated = s.enabled }
            // Logs every UI event and forwards it unchanged.
            20 -> { val e = value as UiEvent
                (host as AppEnvironment).logger.log("AppRepositoryImpl", "event $e")
                (binding as FlowCollector<UiEvent>).emit(e) }
            // Forwards a deal event only if the deals source reports it as relevant.
            21 -> { val s = binding as FlowCollector<Any?>
                if ((host as DealsSource).isRelevant(value as DealEvent)) s.emit(value) }
            // Emits the response version paired with the hasMore flag of the entry whose key
            // equals the category value held in host. When no entry matches, hasMore defaults to
            // true.
            22 -> { val s = binding as FlowCollector<Pair<Long, Boolean>>; val item = value as MarketCategoriesResponse
                val version = item.version
                s.emit(version to (item.hasMoreList.find { it.key == (host as MarketCategoryType).value }?.hasMore ?: true)) }
            // Converts the profile into user info. An expiry of 0 means no premium; any other
            // value becomes a premium expiring at that epoch-millisecond time.
            23 -> { val userRepository = host as UserRepository
                val collectTo = value as UserProfile2
                val user = UserInfo2(
                        collectTo.id,
                        collectTo.displayName,
                        collectTo.email,
                        collectTo.photoUrl,
                        collectTo.referralCode,
                        collectTo.country,
                        Date(collectTo.createdAt),
                        collectTo.timeZone,
                        LocalDateTime.now(),
                        collectTo.number,
                        collectTo.isTelegramTester,
                        if (collectTo.premiumExpiredTimeMills == 0L) null else Premium(Date(collectTo.premiumExpiredTimeMills))
                    )
                val premium = user.premium
                userRepository.logger.log("CheckUSerPrem", (premium?.expiresAt?.before(Date()) == true).toString())
                // An expiry strictly before now turns the stored premium state off. The user info
                // is emitted either way, still carrying the expired premium.
                if (premium?.expiresAt?.before(Date()) == true) userRepository.setPremiumState(false)
                (binding as FlowCollector<UserInfo2>).emit(user) }
            // Forwards a candle only while the repository is on its first load and the candle's
            // pair and time frame equal the current state's. All other candles are dropped.
            24 -> { val repo = host as CurrencyRepository; val flow = repo.stateFlow
                val collectTo = binding as FlowCollector<Any?>
                val cs = value as CandlestickItem
                if (cs.currencyPair == flow.value.currencyPair && cs.timeFrame == flow.value.timeFrame && repo.isFirstLoad) { collectTo.emit(value) } }
            // Forwards values while the predicate holds. The first value that fails it is not
            // forwarded, and AbortFlowException stops the upstream flow.
            25 -> { val predicate = binding as suspend (Any?) -> Boolean
                if (!predicate(value)) throw AbortFlowException(this)
                (host as FlowCollector<Any?>).emit(value) }
            // Stores the first value that matches the predicate in the ref and aborts collection.
            // Non-matching values are only tested, and if none matches, the ref keeps its previous
            // element.
            26 -> { val predicate = binding as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (host as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                } }
            // Runs the action from host on each value and only then forwards it, so the action
            // completes before downstream sees the value. An exception from the action stops the
            // forwarding.
            27 -> { val s = binding as FlowCollector<Any?>
                (host as suspend (Any?) -> Any?).invoke(value)
                s.emit(value) }
            // Renders the message list, with a shimmer placeholder while loading.
            28 -> { val s = value as MessagesState; val b = binding as MessagesFragmentBinding
                val sf = b.shimmerList
                val loading = s.loading; val messages = s.messages
                // Toggles the shimmer only while the list is empty and its visibility disagrees
                // with loading. When messages are shown it is hidden and stopped, so it never runs
                // over them.
                if ((sf.visibility == View.VISIBLE) != loading && messages.isEmpty()) {
                    sf.visibility = if (loading) View.VISIBLE else View.GONE
                    if (loading) sf.startShimmer() else sf.stopShimmer()
                } else if (messages.isNotEmpty()) { sf.visibility = View.GONE; sf.stopShimmer() }
                // The adapter must already exist; checkNotNull throws IllegalStateException when
                // it is null.
                checkNotNull((host as MessagesFragment).adapter).submitList(messages)
                // The empty label appears only when loading is done and there are no messages.
                b.tvEmpty.visibility = if (loading || messages.isNotEmpty()) View.GONE else View.VISIBLE }
            else -> { val ms = (value as Number).toLong(); val fragment = binding as DealClosedDialogFragment
                if (fragment.viewModel().state.value.rollbackAvailable) { val m = ms / 60; val s = ms % 60; val ts = String.format("%d:%02d", m, s)
                    (host as RatingBinding).tvMessage.text = fragment.localization().get(StringKeys.deals_closed_rollback, ts) + " (" + ts + ")" } }
        }
    }
}
