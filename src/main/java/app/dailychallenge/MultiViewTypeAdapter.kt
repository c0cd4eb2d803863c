/*
 * Serves seven different RecyclerView lists from one ListAdapter. The list kind is fixed at
 * construction in the viewType property rather than chosen per row. Each public constructor pairs
 * a mode constant with the listener type that mode expects and an ItemDiffCallback, and the
 * listener is kept as Any? and cast back wherever a row needs it. onCreateViewHolder inflates the
 * mode's layout, requires its child views one by one and wraps them in that mode's holder;
 * onBindViewHolder then casts both holder and item to the mode's types and fills the views. Only
 * the customization mode uses per-row view types, and countdowns started while binding are stored
 * on the holder and cancelled on rebind and in onViewRecycled.
 */
package app.dailychallenge

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DealType
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.domain.models.message.Message
import app.selvovo.com.presentation.home.dailychallenges.general.ChallengeProgressView
import auction.UserLotBetItem
import app.selvovo.com.domain.models.MoneyType
import app.challenges2.ChartAnnotation
import app.challenges2.GeneralChallenge
import app.challenges2.GeneralChallengeViewHolder
import app.chat.MessageViewHolder
import app.ui.click.BetViewHolder
import app.ui.click.TraderClickListener
import app.market.ui.CustomizationSelectListener
import app.selvovo.com.presentation.rating.exp.SimpleItemClickListener
import app.challenges2.ChallengeGoClicked
import app.challenges2.ChallengeClicked
import app.selvovo.coins.GroupProvider
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import databinding.AuctionBetItemBinding
import databinding.DailyChallengesItemBinding
import ui.binding.DealsClosedListItemBinding
import databinding.EmptyCustomizationItemBinding
import ui.binding.ChartAndBalanceBinding as GeneralChallengesItemBinding
import ui.binding.PlayerCardBinding as GlobalRatingItemBinding
import databinding.MessagesItemBinding
import ui.binding.StateViewBinding as NewCustomizationItemBinding
import app.deals3.DealsClosedListFragment
import app.deals3.DealViewHolder
import app.deeplink.CurrencyFormatter
import app.ui.extensions.bindAvatar
import app.ui.extensions.bindEmoticons
import app.ui.extensions.bindFlag
import app.ui.extensions.bindPropertyColor
import app.ui.extensions.formatDateTime
import app.ui.extensions.getBindingColor
import app.ui.extensions.inflaterFor
import app.ui.extensions.loadImageSkipCache
import app.ui.extensions.parseColorOrDefault
import app.ui.extensions.setPriceChange
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setTextIfChanged
import app.ui.extensions.tintImage
import app.selvovo.game.DealStatus
import app.selvovo.game.TournamentParticipant
import app.deals3.DealRowClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import language.ItemDiffCallback
import localization.LocalizationManager
import localization.StringKeys
import logging.Logger
import app.deals3.RollbackClickListener
import app.market.ui.CustomizationModel
import app.market.ui.CustomizationViewHolder
import app.market.ui.MarketItemViewHolder
import app.deals3.RollbackCountdown
import app.chat.messageIconRes
import tournament3.ExpRatingViewHolder
import views.ViewLookup as ViewFinder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset

/**
 * The private primary constructor takes the list mode (one of the companion constants, not a
 * RecyclerView row type), the localization used by holders, the mode's listener stored as Any?,
 * and the diff callback handed to ListAdapter. Because every mode cast of listener assumes the
 * matching public constructor built the adapter, a new mode needs its own constructor with a
 * distinct parameter signature.
 */
class MultiViewTypeAdapter private constructor(
    val viewType: Int,
    val localization: LocalizationManager,
    val listener: Any?,
    diffCallback: ItemDiffCallback
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback), GroupProvider {

    /**
     * overloadMarker is never read. It only separates this signature from the
     * (LocalizationManager, challenge listener) constructor, which builds a GENERAL_CHALLENGES adapter
     * instead of MESSAGES.
     */
    constructor(localization: LocalizationManager, callback: (Message) -> Unit, overloadMarker: Byte) :
        this(MESSAGES, localization, callback, ItemDiffCallback(5))

    /**
     * Builds the auction-bets list; onCreateViewHolder casts listener back to TraderClickListener
     * for each BetViewHolder.
     */
    constructor(localization: LocalizationManager, onClickTrader: TraderClickListener) :
        this(AUCTION_BETS, localization, onClickTrader, ItemDiffCallback(7))

    /**
     * Builds the daily-challenges list. The lambda comes first, so this signature does not clash
     * with the (LocalizationManager, lambda) overloads; it receives ItemInfoEvent from the claim
     * button and whatever ItemClickListener sends for the change icons and the card.
     */
    constructor(listener: (ChallengeEvent) -> Unit, localization: LocalizationManager) :
        this(DAILY_CHALLENGES, localization, listener, ItemDiffCallback(1))

    /**
     * Builds the general-challenges list; the lambda receives ChallengeClicked when the card is
     * tapped and ChallengeGoClicked from the header.
     */
    constructor(localization: LocalizationManager, listener: (ChartAnnotation) -> Unit) :
        this(GENERAL_CHALLENGES, localization, listener, ItemDiffCallback(4))

    /**
     * Builds the global-rating list, which is handled by the else branches of onCreateViewHolder
     * and onBindViewHolder.
     */
    constructor(localization: LocalizationManager, listener: SimpleItemClickListener) :
        this(GLOBAL_RATING, localization, listener, ItemDiffCallback(8))

    /**
     * Builds the closed-deals list. The fragment may be null, and this adapter itself never casts
     * it; the deal holder is given the adapter instead.
     */
    constructor(localization: LocalizationManager, listener: DealsClosedListFragment?) :
        this(CLOSED_DEALS, localization, listener, ItemDiffCallback(6))

    /**
     * Builds the customization list; onCreateViewHolder turns the listener into a bound onSelect
     * reference for each CustomizationViewHolder.
     */
    constructor(localization: LocalizationManager, onSelect: CustomizationSelectListener) :
        this(CUSTOMIZATION, localization, onSelect, ItemDiffCallback(3))

    /**
     * Only the customization mode splits rows into types; every other mode returns the default
     * RecyclerView type, so all of its rows share one holder kind and onCreateViewHolder branches
     * on the mode instead.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            CUSTOMIZATION -> {
                // Every item in this mode must be a CustomizationModel, otherwise the cast throws.
                // An item whose market is null becomes an empty row (type 0); any other becomes a
                // market-item row (type 1).
                if ((getItem(position) as CustomizationModel).market == null) {
                    TYPE_EMPTY_CUSTOMIZATION
                } else {
                    TYPE_MARKET_ITEM_CUSTOMIZATION
                }
            }

            else -> super.getItemViewType(position)
        }
    }

    /**
     * Dispatches on the adapter mode, not the row type; each branch casts the holder and the item
     * to the types its onCreateViewHolder branch and its submitted list supply, so a mismatched
     * list throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            DAILY_CHALLENGES -> {
                holder as ChallengeViewHolder
                val item = getItem(position) as DailyChallenge
                // A recycled holder may still run the cooldown from the item it showed before;
                // cancelling it first stops that timer from writing into views that now show this
                // item.
                holder.job?.cancel()
                val binding = holder.binding
                val adapter = holder.base
                // The binding exposes these children under wider types, so they are cast to the
                // concrete views onCreateViewHolder placed there.
                val shimmerLayout = binding.shimmerLayout as ShimmerFrameLayout
                val btnClaim = binding.btnClaim
                val ivChange = binding.ivChange
                val tvProgress = binding.tvProgress
                val progressView = binding.progressView as LinearProgressIndicator
                val baseCard = binding.baseCard as ConstraintLayout

                val isCompleted = item.isCompleted
                val remainingTime = item.cooldownSeconds
                // progress is cast to Pair<Int, Int> without element checks; cur is the current
                // count and goal the target.
                val (cur, goal) = item.progress as Pair<Int, Int>

                // The shimmer runs only on a challenge that is neither completed nor cooling down.
                shimmerLayout.isVisible = !isCompleted && remainingTime <= 0

                // Completed challenges get one background and card colour pair and a flat card;
                // open ones get the other pair and an elevation of 8.
                val (bgColor, cardColor) = when (isCompleted) {
                    true -> {
                        Color.parseColor("#1A3BD18F") to Color.parseColor("#D8F6E9")
                    }

                    else -> {
                        Color.parseColor("#E9F2FF") to Color.WHITE
                    }
                }

                binding.vRewardBlock.setBackgroundColor(bgColor)
                baseCard.setBackgroundTintList(ColorStateList.valueOf(cardColor))
                baseCard.elevation = if (isCompleted) {
                    0f
                } else {
                    8f
                }

                binding.tvTitle.text = item.title
                binding.tvDescription.text = item.description
                // Both numbers go through the compact whole-number formatter with an empty symbol
                // and are joined by a slash, so cur 3 and goal 10 show the two formatted values as
                // "3/10" style text.
                tvProgress.text =
                    "${CurrencyFormatter.formatCompactCurrencyWhole(cur, "")}/${CurrencyFormatter.formatCompactCurrencyWhole(goal, "")}"

                tvProgress.isVisible = !isCompleted
                progressView.isVisible = !isCompleted
                progressView.max = goal
                // Clamping keeps the bar inside its range: cur 12 with goal 10 fills to 10, and
                // cur -1 shows 0. goal must not be negative, because coerceIn throws when its
                // minimum exceeds its maximum.
                progressView.progress = cur.coerceIn(0, goal)
                binding.tvReward.text = item.keys.toString()
                // The when has no else branch, so it compiles only while MoneyType has exactly
                // these two cases; a new case needs its own icon here and in the
                // general-challenges branch.
                val icon = when (item.bonusType) {
                    MoneyType.Money -> R.drawable.ic_money
                    MoneyType.Coins -> R.drawable.ic_coins
                }
                (binding.ivReward as ImageView).setImageResource(icon)
                // tvEnergy shows the bonus amount through the compact currency formatter with no
                // symbol.
                binding.tvEnergy.text = CurrencyFormatter.formatCompactCurrency(item.bonus, "")

                // The change icon appears only while the challenge can be changed and is not yet
                // completed.
                ivChange.isVisible = item.canBeChanged && !isCompleted
                // The third argument tells the click handler which control fired: 0 for the change
                // icon, 1 for the pending-change icon and 2 for the card.
                ivChange.setOnClickListener(ItemClickListener(adapter, item, 0))
                binding.ivChangePending.setOnClickListener(ItemClickListener(adapter, item, 1))

                btnClaim.isVisible = isCompleted
                // The claim button calls the listener directly; the cast holds because only the
                // (ChallengeEvent) -> Unit constructor builds DAILY_CHALLENGES.
                btnClaim.setOnClickListener { (adapter.listener as (ChallengeEvent) -> Unit)(ItemInfoEvent(item)) }
                baseCard.setOnClickListener(ItemClickListener(adapter, item, 2))

                binding.ivCheck.isVisible = isCompleted

                // A positive remaining time means the next challenge is still being prepared.
                baseCard.isVisible = remainingTime <= 0
                // A cooldown of exactly zero counts as ready, so the card shows and the preparing
                // layout stays hidden.
                binding.preparingLayout.isVisible = remainingTime > 0
                if (remainingTime > 0) {
                    // The cooldown is given in seconds and the timer in milliseconds, so 90
                    // seconds becomes 90000. The timer is kept on holder.job so the next bind and
                    // onViewRecycled can cancel it.
                    val timer = ChallengeCooldown(binding, adapter, remainingTime * 1000)
                    holder.job = timer
                    timer.start()
                }
            }

            CUSTOMIZATION -> {
                // Empty rows get a MarketItemViewHolder, which fails this check and is left as
                // inflated.
                if (holder is CustomizationViewHolder) {
                    // The !! holds because CustomizationViewHolder rows are created only for the
                    // row type getItemViewType gives items with a non-null market.
                    val item = (getItem(position) as CustomizationModel).market!!
                    val resources = holder.resources
                    val context = holder.context
                    val binding = holder.binding
                    val ivImage = binding.secondAction as ShapeableImageView
                    // The click reads the holder position at tap time instead of capturing the
                    // item, so it reports the row's current model after the list shifts.
                    // NO_POSITION, which a row being removed can report, is ignored.
                    binding.root.setOnClickListener {
                        val pos = holder.adapterPosition
                        if (pos != RecyclerView.NO_POSITION) holder.onSelect(getItem(pos) as CustomizationModel)
                    }
                    val tvTitle = binding.tertiaryText as TextView
                    val colour = item.colour
                    val isActive = item.hasPremiumUser
                    tvTitle.setTextIfChanged(item.title)
                    val tvPrice = binding.secondaryText as TextView
                    // The pattern groups thousands and prints at most two fraction digits with no
                    // trailing zeros, and DOWN truncates rather than rounds. In an English locale
                    // 12.349 prints "12.34", 5.0 prints "5" and 1234.5 prints "1,234.5"; the
                    // separators follow LocalizationManager.currentLocale.
                    val priceFormat = DecimalFormat(
                        "###,##0.##",
                        DecimalFormatSymbols(LocalizationManager.currentLocale)
                    )
                    priceFormat.roundingMode = RoundingMode.DOWN
                    tvPrice.setTextIfChanged("$ " + priceFormat.format(item.price))
                    // Rows without a user show the price and hide thirdAction entirely. Rows with
                    // a user hide the price and show thirdAction only when active, keeping its
                    // space with INVISIBLE otherwise.
                    val isDefault = item.user == null
                    tvPrice.visibility = if (isDefault) View.VISIBLE else View.GONE
                    binding.thirdAction.visibility =
                        if (isDefault) View.GONE else if (!isActive) View.INVISIBLE else View.VISIBLE
                    // firstAction's selected state mirrors hasPremiumUser, the same flag that
                    // drives thirdAction.
                    binding.firstAction.isSelected = isActive
                    // The category decides how the image view is styled. Frames get padding and a
                    // stroke of the _3sdp dimension in the item colour, with transparent passed as
                    // the default. Avatars get a background tint, and every other category loads
                    // item.icon through Glide with automatic disk caching.
                    when (item.category.type) {
                        MarketCategoryType.FRAME -> {
                            val padding = resources.getDimensionPixelSize(R.dimen._3sdp)
                            ivImage.setPadding(padding, padding, padding, padding)
                            ivImage.strokeWidth = resources.getDimension(R.dimen._3sdp)
                            ivImage.strokeColor = ColorStateList.valueOf(
                                context.parseColorOrDefault(
                                    android.R.color.transparent,
                                    colour
                                )
                            )
                        }

                        MarketCategoryType.AVATAR -> ivImage.backgroundTintList =
                            ColorStateList.valueOf(context.parseColorOrDefault(android.R.color.transparent, colour))

                        else -> Glide.with(ivImage)
                            .load(item.icon)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(ivImage)
                    }
                }
            }

            GENERAL_CHALLENGES -> {
                holder as GeneralChallengeViewHolder
                val item = getItem(position) as GeneralChallenge
                val binding = holder.binding
                // The holder carries the adapter, whose listener and localization this branch
                // uses.
                val adapter = holder.adapter
                val ivImage = binding.secondaryIcon as ImageView
                val tvBonus = binding.secondText as TextView
                val tvDescription = binding.thirdText as TextView
                val progressView = binding.frameLayout as ChallengeProgressView
                Glide.with(ivImage)
                    .load(item.iconUrl)
                    .into(ivImage)
                val id = item.id
                val isMax = item.isMaxLevel
                val (cur, max) = item.progress
                val tvTitle = binding.fourthText as TextView
                // The title is the challenge title, a space, the localized level label and the
                // level number with no space between the last two, e.g. title "Trader" at level 3
                // gives "Trader " + label + "3".
                tvTitle.text = "${item.title} ${
                    adapter.localization.getStringByKey(
                        StringKeys.general_challenges_level
                    )
                }${item.level}"
                val description = item.description
                // A {{amount}} placeholder is filled with the progress maximum, so "Make
                // {{amount}} deals" with max 50 reads "Make 50 deals"; text without it is shown as
                // is.
                tvDescription.text = if ("{{amount}}" in description) {
                    description.replace("{{amount}}", max.toString())
                } else {
                    description
                }
                // Like the daily branch, the bonus type picks the icon and also the colour used
                // for the bonus text.
                val (icon, color) = when (item.bonusType) {
                    MoneyType.Money -> R.drawable.ic_money to R.color.green
                    MoneyType.Coins -> R.drawable.ic_coins to R.color.orange
                }
                (binding.topIcon as ImageView).setImageResource(icon)
                // Same truncating format as the customization price, but without a currency
                // prefix.
                val priceFormat = DecimalFormat(
                    "###,##0.##",
                    DecimalFormatSymbols(LocalizationManager.currentLocale)
                )
                priceFormat.roundingMode = RoundingMode.DOWN
                tvBonus.text = priceFormat.format(item.bonus)
                tvBonus.setTextColor(binding.root.context.getColor(color))
                // A tap reports ChallengeClicked, then at once hides this card and shows the
                // extended header without waiting for a new list. The next bind resets both views
                // from the item.
                binding.rootCard.setOnClickListener {
                    (adapter.listener as (ChartAnnotation) -> Unit)(ChallengeClicked(item))
                    it.isVisible = false
                    (binding.extendedHeader as View).isVisible = true
                }
                // The card shows only for a completed challenge below max level; the header only
                // for an incomplete one below max level with isShowGo set. At max level both are
                // hidden.
                binding.rootCard.isVisible = item.isCompleted && !isMax
                (binding.extendedHeader as View).setOnClickListener {
                    (adapter.listener as (ChartAnnotation) -> Unit)(ChallengeGoClicked(item))
                }
                (binding.extendedHeader as View).isVisible = !item.isCompleted && !isMax && item.isShowGo

                // Max-level challenges use the yellow pair for the icon background and border
                // colours, all others the main and light blue pair.
                val (bgColor, iconColor) =
                    if (isMax) (R.color.yellow_light to R.color.dirty_yellow) else (R.color.background_main to R.color.light_blue)
                binding.thirdIcon.backgroundTintList =
                    ColorStateList.valueOf(binding.getBindingColor(bgColor))
                ivImage.backgroundTintList =
                    ColorStateList.valueOf(binding.getBindingColor(iconColor))
                ivImage.tintImage(if (isMax) R.color.dark_red else R.color.blueberry)
                // firstText appears only at max level, where the title and description also switch
                // to the red colours below.
                binding.firstText.isVisible = isMax

                val (textColor, textBigColor) = if (isMax) R.color.red to R.color.dark_red else R.color.text_info to R.color.text_normal
                tvTitle.setTextColorRes(textColor)
                tvDescription.setTextColorRes(textBigColor)

                // The holder remembers the id it last showed in pendingText and that challenge's
                // progress in pendingCount, with a missing count read as 0. A different challenge
                // sets its progress directly without animation; the same challenge with changed
                // progress animates. For example 3 to 7 animates from 3, while 7 to 2 animates
                // from 0 to 2; unchanged progress does nothing.
                val prevProgress = holder.pendingCount ?: 0
                when {
                    holder.pendingText != id -> {
                        holder.pendingText = id
                        holder.pendingCount = cur
                        progressView.curProgress = cur
                    }

                    prevProgress != cur -> {
                        // Animate from zero when the progress went down.
                        val from = if (prevProgress > cur) {
                            0
                        } else {
                            prevProgress
                        }
                        val to = cur
                        // The view's animator is reused between binds; setIntValues replaces its
                        // range before each start.
                        val animator = progressView.progressAnimator
                        animator.setIntValues(from, to)
                        animator.start()

                        holder.pendingCount = cur
                    }
                }
                // The maximum is set on every bind, after the progress branch has run.
                progressView.maxProgress = max
                // The progress view text is the localized max-level label at max level and empty
                // otherwise.
                progressView.text =
                    if (isMax) adapter.localization.getStringByKey(StringKeys.general_challenges_max_level) else ""
            }

            MESSAGES -> {
                holder as MessageViewHolder
                val item = getItem(position) as Message
                // The message date is formatted by the holder's prettyTime formatter.
                val date = holder.prettyTime.format(item.date)
                val binding = holder.binding
                binding.tvDate.text = date
                val tvText = binding.tvText
                tvText.text = item.title
                // The read indicator is activated for unread messages, and the text colour
                // switches between the read and default colours.
                binding.ivRead.isActivated = !item.isRead
                tvText.setTextColorRes(if (item.isRead) R.color.message_read else R.color.message_default)
                (binding.ivIcon as ImageView).setImageResource(messageIconRes(item.category))
                // The click hands the message bound here to the holder's callback.
                binding.root.setOnClickListener { holder.callback(item) }
            }

            CLOSED_DEALS -> {
                holder as DealViewHolder
                val item = getItem(position) as DealItem
                val binding = holder.binding
                val adapter = holder.adapter

                val completedAt = item.completedAt
                val pair = item.currencyPair

                // A closed deal can be rolled back for two minutes after it was completed.
                val rollbackTimeMillis = completedAt.time + 120_000

                // The current time is taken through Instant as whole epoch seconds and multiplied
                // back, which drops the milliseconds; the UTC offset does not change the epoch
                // value.
                val timeNowSeconds = Instant
                    .ofEpochMilli(System.currentTimeMillis())
                    .atOffset(ZoneOffset.UTC)
                    .toEpochSecond()

                val timeNow = timeNowSeconds * 1000

                // leftWork is the milliseconds left in the rollback window. With completedAt at
                // 10000 ms and the clock at 40700 ms, now counts as 40000, the window ends at
                // 130000 and leftWork is 90000.
                val leftWork = rollbackTimeMillis - timeNow
                // Cancels the countdown a recycled holder may still run for an earlier deal before
                // deciding whether this deal needs one.
                holder.clickHandler?.cancel()
                // The rollback button and its divider appear only while the window is open and the
                // deal is cancelable. The countdown runs for exactly leftWork and is kept on
                // clickHandler so rebinding and recycling can stop it; outside the window both
                // views are GONE.
                if (leftWork > 0 && item.isCancelable) {
                    binding.btnRollback.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                    (binding.btnRollback as MaterialButton).setOnClickListener(RollbackClickListener(adapter, item))
                    val timer = RollbackCountdown(leftWork, binding, holder)
                    holder.clickHandler = timer
                    timer.start()
                } else {
                    binding.btnRollback.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                }

                // Sell deals show the downward arrow and buy deals the upward one; like the bonus
                // icons, this when has no else.
                val icon = when (item.dealType) {
                    DealType.SELL -> R.drawable.ic_arrow_downward
                    DealType.BUY -> R.drawable.ic_arrow_upward
                }

                (binding.ivCurrency as ShapeableImageView).loadImageSkipCache(pair.icon)
                binding.ivDirection.setImageResource(icon)

                // The amount is the compact currency value with a "$" symbol, followed by "×" and
                // the multiplier, e.g. the formatted amount then "×5" for a multiplier of 5.
                binding.tvAmount.setTextIfChanged(
                    CurrencyFormatter.formatCompactCurrency(item.amount, "$") + "×" + item.multiplier
                )
                // The profit view is coloured by setPriceChange, with the holder's normal text
                // colour passed in.
                binding.tvProfit.setPriceChange(item.profit, holder.textNormalColor)
                // The currency name comes from a localization key built from the pair's base
                // currency, so base X is looked up as "currency_X".
                val currencyNameKey = "currency_${pair.getBaseCurrency()}"
                binding.tvCurrency.setTextIfChanged(holder.localization.getString(currencyNameKey))
                binding.tvCurrencyPair.setTextIfChanged(pair.pair)
                binding.tvDate.setTextIfChanged(item.completedAt.formatDateTime())
                // Only completed deals open on tap; others clear the listener so a recycled row
                // does not keep the previous deal's handler.
                if (item.status == DealStatus.COMPLETED) {
                    binding.root.setOnClickListener(DealRowClickListener(adapter, item))
                } else {
                    binding.root.setOnClickListener(null)
                }
            }

            AUCTION_BETS -> {
                if (holder is BetViewHolder) {
                    val item = getItem(position) as UserLotBetItem
                    val binding = holder.binding
                    val adapter = holder.adapter
                    // The tap reports the bettor's userInfo captured at bind time to the holder's
                    // trader listener.
                    holder.itemView.setOnClickListener { holder.onClickTrader.onClickTrader(item.userInfo) }
                    val userLot = item.userInfo
                    // The cast checks only that products is a MutableList; the element type is not
                    // checked on the JVM, so a wrong element would fail later where it is read.
                    @Suppress("UNCHECKED_CAST") val products = item.products as MutableList<MarketItem>
                    // A blank display name, including one of only spaces, is replaced by the
                    // localized guest label.
                    val nickname = if (userLot.displayName.isBlank()) {
                        adapter.localization.getStringByKey(StringKeys.user_guest)
                    } else {
                        userLot.displayName
                    }
                    val tvName = binding.tvName as TextView
                    // Clears Glide's app-wide memory cache on every bind, before the avatar and
                    // flag are loaded again; Glide requires this call on the main thread, where
                    // binding runs.
                    Glide.get(binding.root.context).clearMemory()
                    // The bettor's product list drives the avatar with its photo URL and the _3sdp
                    // dimension, the flag, the three emoticon slots and the name colour.
                    products.bindAvatar(binding.ivPhoto as ShapeableImageView, userLot.photoUrl, R.dimen._3sdp)
                    products.bindFlag(binding.ivFlag as ShapeableImageView)
                    products.bindEmoticons(
                        binding.ivIcon1 as ImageView,
                        binding.ivIcon2 as ImageView,
                        binding.ivIcon3 as ImageView
                    )
                    products.bindPropertyColor(tvName)
                    val tvDate = binding.tvDate as TextView
                    // A new SimpleDateFormat is built on each bind with the day-month-year,
                    // hour:minute pattern in the current locale.
                    tvDate.text = SimpleDateFormat("dd-MM-yyyy HH:mm", LocalizationManager.currentLocale)
                        .format(item.createdAt)
                    tvName.text = nickname
                    // The bet amount is shown through the compact currency formatter with a "$"
                    // symbol.
                    binding.tvBet.text = CurrencyFormatter.formatCompactCurrency(item.amount, "$")
                }
            }

            else -> {
                // The only mode left here is GLOBAL_RATING, whose holder binds the participant
                // itself.
                holder as ExpRatingViewHolder
                holder.bind(getItem(position) as TournamentParticipant)
            }
        }
    }

    /**
     * Branches on this.viewType, the adapter mode, because the viewType parameter shadows it and
     * holds the row type; that parameter matters only for CUSTOMIZATION. Every manual branch
     * follows one pattern: inflate without attaching, look up each required child in order, and
     * return the holder once all are found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.inflaterFor()
        when (this.viewType) {
            DAILY_CHALLENGES -> {
                val view = layoutInflater.inflate(R.layout.daily_challenges_item, parent, false)
                // missingId is updated before each lookup, so when one returns null and leaves the
                // run block it names that view. If ivCat is absent, the exception below reports
                // ivCat's resource name.
                var missingId = R.id.baseCard
                run {
                    val baseCard = ViewFinder.findChildViewById(R.id.baseCard, view) as ConstraintLayout? ?: return@run
                    missingId = R.id.btnClaim
                    val btnClaim = ViewFinder.findChildViewById(R.id.btnClaim, view) as MaterialButton? ?: return@run
                    missingId = R.id.ivCat
                    // ivCat is looked up only to require its presence; it is not passed to the
                    // binding, and ivTimer below works the same way.
                    ViewFinder.findChildViewById(R.id.ivCat, view) as ImageView? ?: return@run
                    missingId = R.id.ivChange
                    val ivChange = ViewFinder.findChildViewById(R.id.ivChange, view) as ImageView? ?: return@run
                    missingId = R.id.ivChangePending
                    val ivChangePending =
                        ViewFinder.findChildViewById(R.id.ivChangePending, view) as ImageView? ?: return@run
                    missingId = R.id.ivCheck
                    val ivCheck = ViewFinder.findChildViewById(R.id.ivCheck, view) as ImageView? ?: return@run
                    missingId = R.id.ivEnergy
                    val ivEnergy = ViewFinder.findChildViewById(R.id.ivEnergy, view) as ImageView? ?: return@run
                    missingId = R.id.ivReward
                    val ivReward = ViewFinder.findChildViewById(R.id.ivReward, view) as ImageView? ?: return@run
                    missingId = R.id.ivTimer
                    ViewFinder.findChildViewById(R.id.ivTimer, view) as ImageView? ?: return@run
                    missingId = R.id.preparingLayout
                    val preparingLayout =
                        ViewFinder.findChildViewById(R.id.preparingLayout, view) as ConstraintLayout? ?: return@run
                    missingId = R.id.progressView
                    val progressView =
                        ViewFinder.findChildViewById(R.id.progressView, view) as LinearProgressIndicator? ?: return@run
                    missingId = R.id.shimmerLayout
                    val shimmerLayout =
                        ViewFinder.findChildViewById(R.id.shimmerLayout, view) as ShimmerFrameLayout? ?: return@run
                    missingId = R.id.tvDescription
                    val tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, view) as TextView? ?: return@run
                    missingId = R.id.tvEnergy
                    val tvEnergy = ViewFinder.findChildViewById(R.id.tvEnergy, view) as TextView? ?: return@run
                    missingId = R.id.tvPreparing
                    val tvPreparing = ViewFinder.findChildViewById(R.id.tvPreparing, view) as TextView? ?: return@run
                    missingId = R.id.tvProgress
                    val tvProgress = ViewFinder.findChildViewById(R.id.tvProgress, view) as TextView? ?: return@run
                    missingId = R.id.tvReward
                    val tvReward = ViewFinder.findChildViewById(R.id.tvReward, view) as TextView? ?: return@run
                    missingId = R.id.tvTimer
                    val tvTimer = ViewFinder.findChildViewById(R.id.tvTimer, view) as TextView? ?: return@run
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView? ?: return@run
                    missingId = R.id.vRewardBlock
                    val vRewardBlock = ViewFinder.findChildViewById<View>(R.id.vRewardBlock, view) ?: return@run
                    // The binding's constructor takes the root, as a LinearLayout, and the
                    // children in this exact order; reordering the arguments would hand views to
                    // the wrong binding fields.
                    val binding = DailyChallengesItemBinding(
                        view as LinearLayout, baseCard, btnClaim, ivChange, ivChangePending, ivCheck,
                        ivEnergy, ivReward, preparingLayout, progressView, shimmerLayout, tvDescription,
                        tvEnergy, tvPreparing, tvProgress, tvReward, tvTimer, tvTitle, vRewardBlock
                    )
                    // The holder gets this adapter, which the bind branch reads back for the
                    // listener and click handlers.
                    return ChallengeViewHolder(this, binding)
                }
                // Reached only when a lookup returned null; the message carries the resource name
                // of the first missing child.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            CUSTOMIZATION -> {
                // A row type other than the empty type inflates the market-item layout; empty rows
                // fall through to the plain layout below.
                if (viewType != TYPE_EMPTY_CUSTOMIZATION) {
                    val view = layoutInflater.inflate(R.layout.new_customization_item, parent, false)
                    var missingId = R.id.cardView
                    run {
                        val cardView = ViewFinder.findChildViewById(R.id.cardView, view) as LinearLayout? ?: return@run
                        missingId = R.id.ivImage
                        val ivImage = ViewFinder.findChildViewById(R.id.ivImage, view) as ShapeableImageView? ?: return@run
                        missingId = R.id.llActive
                        val llActive = ViewFinder.findChildViewById(R.id.llActive, view) as LinearLayout? ?: return@run
                        missingId = R.id.tvActive
                        val tvActive = ViewFinder.findChildViewById(R.id.tvActive, view) as TextView? ?: return@run
                        missingId = R.id.tvPrice
                        val tvPrice = ViewFinder.findChildViewById(R.id.tvPrice, view) as TextView? ?: return@run
                        missingId = R.id.tvTitle
                        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView? ?: return@run
                        val binding = NewCustomizationItemBinding(
                            view as FrameLayout, cardView, ivImage, llActive, tvActive, tvPrice, tvTitle, 3
                        )
                        // The cast holds because only the CustomizationSelectListener constructor
                        // builds CUSTOMIZATION; the holder gets a bound reference to that
                        // listener's onSelect.
                        return CustomizationViewHolder(
                            binding,
                            localization,
                            (listener as CustomizationSelectListener)::onSelect
                        )
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Empty rows are wrapped in a MarketItemViewHolder around their ConstraintLayout
                // root, and onBindViewHolder does not bind them.
                val view = layoutInflater.inflate(R.layout.empty_customization_item, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as ConstraintLayout
                val binding = EmptyCustomizationItemBinding(layout)
                return MarketItemViewHolder(layout)
            }

            GENERAL_CHALLENGES -> {
                val view = layoutInflater.inflate(R.layout.general_challenges_item, parent, false)
                var missingId = R.id.barrier
                run {
                    // The barrier is required but not kept; glCenter and tvIncomplete below are
                    // likewise checked only for presence.
                    ViewFinder.findChildViewById(R.id.barrier, view) as Barrier? ?: return@run
                    missingId = R.id.btnClaim
                    val btnClaim = ViewFinder.findChildViewById(R.id.btnClaim, view) as MaterialButton? ?: return@run
                    missingId = R.id.btnGo
                    val btnGo = ViewFinder.findChildViewById(R.id.btnGo, view) as MaterialButton? ?: return@run
                    missingId = R.id.cardView
                    val cardView = ViewFinder.findChildViewById(R.id.cardView, view) as ConstraintLayout? ?: return@run
                    missingId = R.id.glCenter
                    ViewFinder.findChildViewById(R.id.glCenter, view) as Guideline? ?: return@run
                    missingId = R.id.ivBonus
                    val ivBonus = ViewFinder.findChildViewById(R.id.ivBonus, view) as ImageView? ?: return@run
                    missingId = R.id.ivImage
                    val ivImage = ViewFinder.findChildViewById(R.id.ivImage, view) as ImageView? ?: return@run
                    missingId = R.id.progressView
                    val progressView =
                        ViewFinder.findChildViewById(R.id.progressView, view) as ChallengeProgressView? ?: return@run
                    missingId = R.id.tvBonus
                    val tvBonus = ViewFinder.findChildViewById(R.id.tvBonus, view) as TextView? ?: return@run
                    missingId = R.id.tvDescription
                    val tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, view) as TextView? ?: return@run
                    missingId = R.id.tvIncomplete
                    ViewFinder.findChildViewById(R.id.tvIncomplete, view) as TextView? ?: return@run
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView? ?: return@run
                    missingId = R.id.vMaxLevelBorder
                    val vMaxLevelBorder = ViewFinder.findChildViewById<View>(R.id.vMaxLevelBorder, view) ?: return@run
                    val binding = GeneralChallengesItemBinding(
                        view as ConstraintLayout, btnClaim, btnGo, cardView, ivBonus, ivImage,
                        progressView, tvBonus, tvDescription, tvTitle, vMaxLevelBorder
                    )
                    // As with daily challenges, the holder gets this adapter so binding can reach
                    // its listener and localization.
                    return GeneralChallengeViewHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            MESSAGES -> {
                val view = layoutInflater.inflate(R.layout.messages_item, parent, false)
                var missingId = R.id.ivIcon
                run {
                    val ivIcon = ViewFinder.findChildViewById(R.id.ivIcon, view) as ImageView? ?: return@run
                    missingId = R.id.ivRead
                    val ivRead = ViewFinder.findChildViewById(R.id.ivRead, view) as ImageView? ?: return@run
                    missingId = R.id.tvDate
                    val tvDate = ViewFinder.findChildViewById(R.id.tvDate, view) as TextView? ?: return@run
                    missingId = R.id.tvText
                    val tvText = ViewFinder.findChildViewById(R.id.tvText, view) as TextView? ?: return@run
                    val binding = MessagesItemBinding(view as LinearLayout, ivIcon, ivRead, tvDate, tvText)
                    // The cast holds because only the (Message) -> Unit constructor builds
                    // MESSAGES; the holder keeps the lambda as its callback.
                    return MessageViewHolder(
                        binding,
                        listener as (Message) -> Unit,
                        localization
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            CLOSED_DEALS -> {
                val view = layoutInflater.inflate(R.layout.deals_closed_list_item, parent, false)
                var missingId = R.id.btnRollback
                run {
                    val btnRollback = ViewFinder.findChildViewById(R.id.btnRollback, view) as MaterialButton? ?: return@run
                    missingId = R.id.divider
                    val divider = ViewFinder.findChildViewById<View>(R.id.divider, view) ?: return@run
                    missingId = R.id.ivCurrency
                    val ivCurrency = ViewFinder.findChildViewById(R.id.ivCurrency, view) as ShapeableImageView? ?: return@run
                    missingId = R.id.ivDirection
                    val ivDirection = ViewFinder.findChildViewById(R.id.ivDirection, view) as ImageView? ?: return@run
                    missingId = R.id.tvAmount
                    val tvAmount = ViewFinder.findChildViewById(R.id.tvAmount, view) as TextView? ?: return@run
                    missingId = R.id.tvCurrency
                    val tvCurrency = ViewFinder.findChildViewById(R.id.tvCurrency, view) as TextView? ?: return@run
                    missingId = R.id.tvCurrencyPair
                    val tvCurrencyPair = ViewFinder.findChildViewById(R.id.tvCurrencyPair, view) as TextView? ?: return@run
                    missingId = R.id.tvDate
                    val tvDate = ViewFinder.findChildViewById(R.id.tvDate, view) as TextView? ?: return@run
                    missingId = R.id.tvProfit
                    val tvProfit = ViewFinder.findChildViewById(R.id.tvProfit, view) as TextView? ?: return@run
                    val binding = DealsClosedListItemBinding(
                        view as ConstraintLayout, btnRollback, divider, ivCurrency, ivDirection,
                        tvAmount, tvCurrency, tvCurrencyPair, tvDate, tvProfit
                    )
                    // The deal holder gets this adapter, used by the rollback and row click
                    // listeners, and the localization used to name currencies.
                    return DealViewHolder(this, binding, localization)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            AUCTION_BETS -> {
                val view = layoutInflater.inflate(R.layout.auction_bet_item, parent, false)
                var missingId = R.id.ivFlag
                run {
                    val ivFlag = ViewFinder.findChildViewById(R.id.ivFlag, view) as ShapeableImageView? ?: return@run
                    missingId = R.id.ivIcon1
                    val ivIcon1 = ViewFinder.findChildViewById(R.id.ivIcon1, view) as ImageView? ?: return@run
                    missingId = R.id.ivIcon2
                    val ivIcon2 = ViewFinder.findChildViewById(R.id.ivIcon2, view) as ImageView? ?: return@run
                    missingId = R.id.ivIcon3
                    val ivIcon3 = ViewFinder.findChildViewById(R.id.ivIcon3, view) as ImageView? ?: return@run
                    missingId = R.id.ivPhoto
                    val ivPhoto = ViewFinder.findChildViewById(R.id.ivPhoto, view) as ShapeableImageView? ?: return@run
                    missingId = R.id.tvBet
                    val tvBet = ViewFinder.findChildViewById(R.id.tvBet, view) as TextView? ?: return@run
                    missingId = R.id.tvDate
                    val tvDate = ViewFinder.findChildViewById(R.id.tvDate, view) as TextView? ?: return@run
                    missingId = R.id.tvName
                    val tvName = ViewFinder.findChildViewById(R.id.tvName, view) as TextView? ?: return@run
                    val binding = AuctionBetItemBinding(
                        view as ConstraintLayout, ivFlag, ivIcon1, ivIcon2, ivIcon3, ivPhoto, tvBet, tvDate, tvName
                    )
                    // The cast holds because only the onClickTrader constructor builds
                    // AUCTION_BETS.
                    return BetViewHolder(
                        this,
                        binding,
                        listener as TraderClickListener
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                // The rating row uses the binding's bind() on the inflated view instead of the
                // manual lookups of the other branches.
                val binding = GlobalRatingItemBinding.bind(
                    layoutInflater.inflate(R.layout.global_rating_item, parent, false)
                )
                // The cast holds because only the rating row listener constructor builds
                // GLOBAL_RATING.
                return ExpRatingViewHolder(
                    binding,
                    localization,
                    listener as SimpleItemClickListener
                )
            }
        }
    }

    /**
     * Groups customization rows by the upper-cased first character of their title, so "avatar" and
     * "Arrow" both fall in "A". Items must be CustomizationModel, and an empty title makes first()
     * throw NoSuchElementException. Each call also writes debug log entries.
     */
    override fun getGroup(position: Int): String {
        val group = (getItem(position) as CustomizationModel).title.first().toString().uppercase()
        Logger.tree.debug("GroupItemDecorationisNew")
        val title = (getItem(position) as CustomizationModel).title
        logging.LogHolder.logger.g()
        return group
    }

    /** The first row of the letter's group (the flags' letter sidebar); -1 when no row has it. */
    fun getCharPosition(char: Char): Int = (0 until itemCount).indexOfFirst { getGroup(it) == char.uppercase() }

    /**
     * Runs when a holder leaves the screen. Cancelling the stored countdown and clearing the
     * reference keeps a timer from updating a holder that will be reused for another item, and
     * lets the next bind see no pending timer.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (viewType) {
            DAILY_CHALLENGES -> {
                holder as ChallengeViewHolder
                super.onViewRecycled(holder)

                holder.job?.cancel()
                holder.job = null
            }

            // The closed-deals branch stops and forgets the rollback countdown kept on
            // clickHandler.
            CLOSED_DEALS -> {
                holder as DealViewHolder
                holder.clickHandler?.cancel()
                holder.clickHandler = null
            }

            else -> {
                super.onViewRecycled(holder)
            }
        }
    }

    /**
     * Mode constants 0 to 6 are distinct and private, so only the constructors can choose a mode.
     * The two row-type constants are compared only inside the customization mode, which is why
     * they may share values with mode numbers.
     */
    companion object {

        private const val DAILY_CHALLENGES = 0

        private const val CUSTOMIZATION = 1

        private const val GENERAL_CHALLENGES = 2

        private const val MESSAGES = 3

        private const val CLOSED_DEALS = 4

        private const val AUCTION_BETS = 5

        private const val GLOBAL_RATING = 6

        /**
         * Row type for a customization item whose market is set; it selects the market-item layout
         * and CustomizationViewHolder.
         */
        private const val TYPE_MARKET_ITEM_CUSTOMIZATION = 1

        /**
         * Row type for a customization item with no market; it selects the empty layout and is the
         * only row type onCreateViewHolder checks for.
         */
        private const val TYPE_EMPTY_CUSTOMIZATION = 0
    }
}
