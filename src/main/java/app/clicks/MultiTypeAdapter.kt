/*
 * Drives three different lists through one RecyclerView adapter, and which constructor built it
 * decides the list: lobby actions, trading multipliers or daily bonus days. That choice is fixed
 * in adapterKind, and every override branches on it. onCreateViewHolder inflates the matching
 * layout and checks that each required child view exists, then onBindViewHolder casts the element
 * at the position and fills that holder's binding. The untyped fields listener and localization
 * hold different things per kind, so each branch casts them back to what its constructor stored.
 * items is a plain public var, and nothing here calls a notify method when it changes.
 */
package app.clicks

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.com.presentation.home.lobby.daily.MagicBorderView
import ui.binding.DealsClosedListItemBinding
import ui.binding.MultiLayoutBinding
import ui.binding.TutorialStepBinding
import bonus.DailyBonus
import bonus.BonusDayStatus as MarketRowStatus
import app.deeplink.CurrencyFormatter.formatCompactCurrency
import app.bonus.daily.DailyBonusEvent
import app.bonus.daily.DailyBonusViewHolder
import localization.LocalizationManager
import localization.StringKeys
import app.multiplier.ui.MultiplierViewHolder
import app.functions.TextHelpers.Companion.concatLongStr
import app.ui.extensions.formatDuration
import app.ui.extensions.inflaterFor
import app.ui.extensions.setTextColorRes
import app.ui.extensions.tintBackground
import app.ui.extensions.tintImage
import views.ViewLookup.findChildViewById
import java.util.Locale

class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 for lobby actions, 1 for multipliers and 2 for daily bonuses; any value other than 0 or 1
     * takes the daily bonus branches, and only the constructors set it.
     */
    val adapterKind: Int
    /**
     * Holds the ClickHandler for kind 0 and the DailyBonusEvent callback for kind 2; the kind 1
     * bind reads it as the selected Multiplier, which stays null until a caller assigns one.
     */
    var listener: Any? = null
    /**
     * Kinds 0 and 2 keep a LocalizationManager here, while kind 1 keeps its click callback here,
     * and the multiplier bind casts that back to a function.
     */
    val localization: Any
    /**
     * The element type depends on the kind (LobbyAction, Multiplier or DailyBonus), and a
     * mismatched element fails with ClassCastException at bind time; the list starts empty, so
     * nothing shows until it is assigned.
     */
    var items: List<Any?> = emptyList()

    /**
     * The multiplier callback goes into localization, and listener stays null, so no multiplier
     * row starts highlighted.
     */
    constructor(callback: (Multiplier) -> Unit) : super() {
        adapterKind = 1
        localization = callback
    }

    /**
     * Daily bonus list: the callback is later handed to each DailyBonusViewHolder rather than
     * called by the adapter.
     */
    constructor(localization: LocalizationManager, onClickItem: (DailyBonusEvent) -> Unit) : super() {
        adapterKind = 2
        this.localization = localization
        listener = onClickItem
    }

    /**
     * Lobby list: clicks reach callback.onActionClick with the row's action.
     */
    constructor(localization: LocalizationManager, callback: ClickHandler) : super() {
        adapterKind = 0
        this.localization = localization
        listener = callback
    }

    /**
     * All three kinds count the same list, so the result is items.size whatever the kind.
     */
    override fun getItemCount(): Int = when (adapterKind) {
        2 -> items.size
        1 -> items.size
        else -> items.size
    }

    /**
     * Lobby lists report 1 for any element that is not a LobbyAction, and the other kinds return
     * RecyclerView's default type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterKind) {
            0 -> if (items[position] is LobbyAction) 0 else 1
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Holders are reused across positions, so each branch sets every visibility, alpha and
     * listener it may have changed on an earlier bind instead of only the ones it turns on.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterKind) {
            0 -> {
                // Holders from the kind 0 branch of onCreateViewHolder are ListItemHolder, and any
                // other holder is left untouched.
                if (holder is ListItemHolder) {
                    val action: LobbyAction = items[position] as LobbyAction
                    val binding: DealsClosedListItemBinding = holder.binding
                    val localization = holder.adapter.localization as LocalizationManager
                    val duration: Long? = action.deadline
                    val isVideoRewardAction = action is VideoRewardAction
                    val isAdAction = action is CustomLobbyAction

                    val containerView: ConstraintLayout = binding.root
                    // The action id becomes the row's view id and the title key name becomes its
                    // content description, so a row can be located by either value.
                    containerView.id = action.id
                    containerView.contentDescription = action.titleKey.name
                    val icon = binding.icon
                    icon.backgroundTintList = ColorStateList.valueOf(icon.context.getColor(action.colorRes))
                    icon.setImageResource(action.iconRes)
                    // Video reward titles are looked up with the extra argument 0, and all other
                    // titles with the key alone.
                    binding.name.text = if (isVideoRewardAction) localization.getStringByKey(action.titleKey, 0) else localization.getStringByKey(action.titleKey)
                    binding.title.isInvisible = true
                    // The subtitle pill appears only for a positive deadline, and a null or zero
                    // deadline hides it and skips the colour setup below.
                    binding.llSubTitle.isVisible = duration != null && duration > 0
                    binding.tvAds.isVisible = isAdAction
                    if (duration != null && duration > 0) {
                        // Plain timed actions get a yellow pill with cod_gray text and icon; daily
                        // bonus, video reward and flex actions get the wood_rush pill with white
                        // text.
                        if (!isVideoRewardAction && action !is DailyBonusAction && action !is FlexLobbyAction) {
                            binding.tvSubTitle.text = duration.formatDuration()
                            binding.llSubTitle.tintBackground(R.color.yellow)
                            binding.tvSubTitle.setTextColorRes(R.color.cod_gray)
                            binding.ivSubTitle.tintImage(R.color.cod_gray)
                        } else {
                            // Daily bonus actions still use formatDuration, and only video reward
                            // and flex actions switch to the two-field format.
                            if (!isVideoRewardAction && action !is FlexLobbyAction) {
                                binding.tvSubTitle.text = duration.formatDuration()
                            } else {
                                // The raw duration is split by 60 into two zero-padded fields,
                                // e.g. 125 gives 02:05 and 3600 gives 60:00; Locale.ENGLISH keeps
                                // Western digits on any device locale.
                                val timeFormatted = String.format(Locale.ENGLISH, "%02d:%02d", duration / 60, duration % 60)
                                binding.tvSubTitle.text = timeFormatted
                            }
                            binding.llSubTitle.tintBackground(R.color.wood_rush)
                            binding.tvSubTitle.setTextColorRes(android.R.color.white)
                            binding.ivSubTitle.tintImage(android.R.color.white)
                            // Every timed action in this group hides the check mark here; the
                            // per-type branches below set it again, and for these types they
                            // agree.
                            binding.ivCheck.isVisible = false
                        }
                    }
                    // Unavailable actions are disabled, set to half alpha and greyed with a
                    // zero-saturation colour matrix. The available case clears the filter because
                    // the icon view may come from a greyed row.
                    containerView.isEnabled = action.visible
                    if (action.visible) {
                        icon.clearColorFilter()
                        icon.alpha = 1.0f
                        binding.name.alpha = 1.0f
                    } else {
                        icon.alpha = 0.5f
                        icon.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0.0f) })
                        binding.name.alpha = 0.5f
                    }
                    // Reset on every bind because only the daily challenges branch shows the
                    // badge.
                    binding.tvBadge.isVisible = false
                    // The first matching branch sets the check mark for the action's type. Ad
                    // actions are tested before the later types, and an action that matches no
                    // branch throws.
                    if (action is GenericLobbyAction) {
                        binding.ivCheck.isVisible = false
                    } else if (action is DailyBonusAction) {
                        binding.ivCheck.run {
                            setImageResource(R.drawable.ic_lobby_action_check_daily_bonus)
                            // The daily bonus check shows only when no positive deadline is
                            // pending.
                            isGone = duration != null && duration > 0
                        }
                    } else if (action is DailyChallengesAction) {
                        binding.ivCheck.isVisible = false
                        // A count of 0 hides the badge, and a positive count shows as plain text,
                        // e.g. 3 shows "3".
                        action.count.also {
                            binding.tvBadge.isVisible = it > 0
                            binding.tvBadge.text = "$it"
                        }
                    } else if (isAdAction) {
                        binding.ivCheck.isVisible = false
                    } else if (action is EmpireAction) {
                        binding.ivCheck.run {
                            setImageResource(R.drawable.ic_lobby_action_check_empire)
                            // Empire actions show their check only while locked.
                            isVisible = action.locked
                        }
                    } else if (action is MarketAction) {
                        binding.ivCheck.run {
                            setImageResource(R.drawable.ic_lobby_action_check_shop)
                            // Market actions show the shop check only while enabled.
                            isVisible = action.enabled
                        }
                    } else if (action is SimpleLobbyAction) {
                        binding.ivCheck.isVisible = false
                    } else if (action == ReferralAction.instance) {
                        binding.ivCheck.isVisible = false
                    } else if (isVideoRewardAction) {
                        binding.ivCheck.run {
                            setImageResource(R.drawable.ic_ready_video_reward)
                            // Like the daily bonus check, the ready-video mark hides while a
                            // positive deadline remains.
                            isGone = duration != null && duration > 0
                        }
                    } else if (action == TradesAction.instance) {
                        binding.ivCheck.run {
                            setImageResource(R.drawable.ic_lobby_action_check_empire)
                            isVisible = true
                        }
                    } else if (action == TopInvestorsAction.instance) {
                        binding.ivCheck.isVisible = false
                    } else if (action is FlexLobbyAction) {
                        binding.ivCheck.isVisible = false
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    // Set on each bind so a recycled row reports its current action, not the one
                    // it showed before.
                    holder.itemView.setOnClickListener { (listener as ClickHandler).onActionClick(action) }
                }
            }

            1 -> {
                // Multiplier list: selection is derived from listener, and the click goes to the
                // callback kept in localization.
                val multiplier: Multiplier = items[position] as Multiplier
                val binding: MultiLayoutBinding = (holder as MultiplierViewHolder).binding
                // The adapter captured by the holder at creation, read here for the selection and
                // the callback.
                val multiplierAdapter = holder.adapter

                (binding.titleView as TextView).text = multiplier.value.toString()
                (binding.secondaryView as View).visibility =
                    if (multiplier.premium) View.VISIBLE else View.INVISIBLE
                val defaultColor = Color.WHITE
                val selectedColor = Color.GREEN

                // A row is selected when it equals the Multiplier held in listener, and while
                // listener is null no row matches and all rows stay white.
                val selected = (multiplier == multiplierAdapter.listener as Multiplier?)
                val textColor = if (selected) selectedColor else defaultColor
                (binding.titleView as TextView).setTextColor(textColor)
                (binding.primaryView as ImageView).setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                // The click only calls the callback with this multiplier; the highlight moves only
                // after listener changes and the row is bound again.
                holder.itemView.setOnClickListener {
                    @Suppress("UNCHECKED_CAST")
                    (multiplierAdapter.localization as (Multiplier) -> Unit)(multiplier)
                }
            }

            else -> {
                // Daily bonus list: the element's type and status ordinals select icon, value
                // text, opacity and status markers.
                val dailyBonus = items[position] as DailyBonus
                val binding: TutorialStepBinding = (holder as DailyBonusViewHolder).binding

                // The click goes through the holder, which holds the DailyBonusEvent callback
                // passed at creation.
                binding.root.setOnClickListener {
                    holder.onClick(dailyBonus)
                }

                // Icon and value are chosen by the reward type's position in its enum
                val icon = when (dailyBonus.type.ordinal) {
                    0 -> R.drawable.ic_dailly_bonus_money
                    1 -> 2131165697
                    2 -> R.drawable.ic_exp_for_overlay
                    3 -> 2131165700
                    4 -> 2131165701
                    5 -> 2131165702
                    6 -> R.drawable.ic_lootbox_defualt
                    else -> throw NoWhenBranchMatchedException()
                }
                binding.icon.setImageResource(icon)
                // Type 0 is formatted as compact currency with a "$" symbol, types 3 to 5 go
                // through concatLongStr with "x", and the rest show the bare amount.
                val value = when (dailyBonus.type.ordinal) {
                    0 -> formatCompactCurrency(dailyBonus.amount, "$")
                    1 -> dailyBonus.amount.toString()
                    2 -> dailyBonus.amount.toString()
                    3, 4, 5 -> concatLongStr(dailyBonus.amount, "x")
                    6 -> dailyBonus.amount.toString()
                    else -> throw NoWhenBranchMatchedException()
                }
                binding.value.text = value
                val status = dailyBonus.status
                // Statuses with ordinal 2 or 3 keep full opacity, and every other status dims card
                // and title to 0.4.
                val alpha = if (status.ordinal == 2 || status.ordinal == 3) 1f else 0.4f
                binding.card.alpha = alpha
                binding.title.alpha = alpha

                // The ad marker and status icon are hidden and the title shown before the switch,
                // so ordinal 2 keeps these defaults and a recycled row drops the previous day's
                // markers.
                binding.adView.isVisible = false
                binding.statusIcon.isVisible = false
                binding.title.isVisible = true
                when (status.ordinal) {
                    // Ordinals 0 and 1 share one status icon.
                    0, 1 -> {
                        binding.statusIcon.isVisible = true
                        binding.statusIcon.setImageResource(2131165703)
                    }

                    // Ordinal 3 replaces the day title with the ad marker.
                    3 -> {
                        binding.adView.isVisible = true
                        binding.title.isVisible = false
                    }

                    // Ordinal 4 shows its own status icon.
                    4 -> {
                        binding.statusIcon.isVisible = true
                        binding.statusIcon.setImageResource(2131165704)
                    }
                }

                // The status name becomes the content description, so each day can be located by
                // its state.
                binding.root.contentDescription = status.toString()

                // Manage pulse animation
                if (status == MarketRowStatus.CURRENT) {
                    // Only the CURRENT day animates, and startAnimation runs again on each bind of
                    // that day.
                    binding.pulse.startAnimation()
                } else {
                    // Other days cancel and drop any animator left from an earlier bind, so a
                    // recycled view stops pulsing.
                    binding.pulse.borderAnimator?.cancel()
                    binding.pulse.borderAnimator = null
                }
                binding.pulse.isVisible = status == MarketRowStatus.CURRENT
                // The day number is passed as a string argument to the localized daily_bonus_day
                // text.
                binding.title.text = holder.localization.getStringByKey(StringKeys.daily_bonus_day, dailyBonus.day.toString())
            }
        }
    }

    /**
     * Builds the layout for this adapter's kind and wires its children into a binding. A missing
     * child fails at once with a NullPointerException naming the resource id, and a root of the
     * wrong class fails its cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.adapterKind) {
            0 -> {
                // The parent supplies layout params without the view being attached, since
                // RecyclerView attaches it itself.
                val view = parent.inflaterFor().inflate(R.layout.home_lobby_action_item, parent, false)
                val checkIcon = findChildViewById(R.id.ivCheck, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivCheck)))
                val icon = findChildViewById(R.id.ivIcon, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivIcon)))
                val subTitleIcon = findChildViewById(R.id.ivSubTitle, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivSubTitle)))
                val subTitleLayout = findChildViewById(R.id.llSubTitle, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.llSubTitle)))
                val adView = findChildViewById(R.id.tvAds, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvAds)))
                val badge = findChildViewById(R.id.tvBadge, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvBadge)))
                val name = findChildViewById(R.id.tvName, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvName)))
                val subTitle = findChildViewById(R.id.tvSubTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvSubTitle)))
                val title = findChildViewById(R.id.tvTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvTitle)))
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                val containerView = view as ConstraintLayout
                val binding = DealsClosedListItemBinding(
                    containerView,
                    checkIcon,
                    icon,
                    subTitleIcon,
                    subTitleLayout,
                    adView,
                    badge,
                    name,
                    subTitle,
                    title
                )
                // The holder keeps this adapter, which the bind reads for localization.
                return ListItemHolder(this, binding)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.trading_select_multiplier_item, parent, false)
                val icon = findChildViewById(R.id.imageView, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imageView)))
                val secondaryImage = findChildViewById(R.id.ivPremium, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivPremium)))
                val title = findChildViewById(R.id.textTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textTitle)))
                // The multiplier item root must be a LinearLayout.
                val viewGroup = view as LinearLayout
                val binding = MultiLayoutBinding(viewGroup, icon, secondaryImage, title, 1)
                // The holder keeps this adapter, and the bind reads listener and localization
                // through it.
                return MultiplierViewHolder(this, binding)
            }

            else -> {
                // Inflated with no parent, so the root's layout_ attributes from the XML are not
                // applied.
                val view: View = parent.inflaterFor().inflate(R.layout.daily_reward_item, null as ViewGroup?, false)
                val adView = findChildViewById(R.id.adView, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.adView)))
                val card = findChildViewById(R.id.clCard, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.clCard)))
                val icon = findChildViewById(R.id.ivIcon, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivIcon)))
                val statusIcon = findChildViewById(R.id.ivStatus, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivStatus)))
                val title = findChildViewById(R.id.tvTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvTitle)))
                val value = findChildViewById(R.id.tvValue, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvValue)))
                val pulse = findChildViewById(R.id.vPulse, view) as MagicBorderView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.vPulse)))
                // The root must be a FrameLayout for the binding to be built.
                val viewBinding = TutorialStepBinding(view as FrameLayout, adView, card, icon, statusIcon, title, value, pulse)

                // Kind 2 is the only constructor that stores a DailyBonusEvent callback in `listener`, so these casts
                // hold only in this branch.
                @Suppress("UNCHECKED_CAST")
                DailyBonusViewHolder(viewBinding, this.localization as LocalizationManager, this.listener as (DailyBonusEvent) -> Unit)
            }
        }
    }

}
