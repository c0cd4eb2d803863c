/*
 * Feeds a RecyclerView with a mixed list of timestamped balance entries, drawing each entry as one
 * of two row layouts. getItemViewType splits rows by whether the item is a Notification (type 2)
 * or anything else (type 1). onCreateViewHolder inflates the matching layout, checks that each
 * required child view exists and wraps them in a binding. onBindViewHolder casts the holder back
 * to the type that fits the item and fills in the amount, sign, colour, arrow, date and a
 * description. Descriptions come from mapping category and message strings to localized texts
 * through the injected LocalizationManager, falling back to the raw message when no rule matches.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.CardItemBinding
import ui.binding.TopPlayersBinding
import app.ui.extensions.getBindingColor
import app.ui.extensions.setPriceChange
import app.selvovo.game.MoneyTransaction
import app.selvovo.game.Notification
import app.selvovo.game.TimestampedBase
import app.selvovo.game.TradeType
import localization.LocalizationManager
import localization.StringKeys
import views.ViewLookup
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.absoluteValue

/**
 * Takes the LocalizationManager that turns transaction codes into display text. The date and
 * number formats instead read the static LocalizationManager.currentLocale on every bind, so they
 * follow the locale that is current when each row is bound.
 */
class BalanceTransactionsAdapter(
    val localization: LocalizationManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Backing data for all rows, indexed by adapter position and read by all three overrides. It
     * is a plain property, so assigning a new list does not notify the RecyclerView, and a notify
     * call has to follow for rows to be redrawn. An empty list yields no rows.
     */
    var items: List<TimestampedBase> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 2 marks a Notification and type 1 marks everything else, including
        // MoneyTransaction. onCreateViewHolder accepts only these two values, and onBindViewHolder
        // relies on the same split when it casts the holder. For example, a list of a
        // MoneyTransaction followed by a Notification gives types 1 then 2.
        return if (items[position] is Notification) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Records which view ID to name in the error if a lookup fails. It starts as tvDescription
        // because neither branch assigns it when only the description view is missing, so that
        // case reports this default.
        var missingId = R.id.tvDescription
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.user_balance_transaction_item, parent, false)
                // The required views are looked up one after another in nested checks. Success
                // returns a holder at once, and every failure falls through to the throw below
                // with missingId set to the first view that was absent. For instance, if
                // ivDirection exists but tvAmount does not, missingId becomes tvAmount and the
                // later lookups are skipped.
                val direction = ViewLookup.findChildViewById(R.id.ivDirection, view) as ImageView?
                if (direction != null) {
                    val amount = ViewLookup.findChildViewById(R.id.tvAmount, view) as TextView?
                    if (amount != null) {
                        val date = ViewLookup.findChildViewById(R.id.tvDate, view) as TextView?
                        if (date != null) {
                            val description = ViewLookup.findChildViewById(R.id.tvDescription, view) as TextView?
                            if (description != null) {
                                // The holder gets the adapter itself plus a binding built from the
                                // checked views. The root is cast to ConstraintLayout, so a layout
                                // whose root is another view type throws ClassCastException here.
                                return ConstraintViewHolder(
                                    this,
                                    TopPlayersBinding(view as ConstraintLayout, direction, amount, date, description, 5)
                                )
                            }
                        } else {
                            missingId = R.id.tvDate
                        }
                    } else {
                        missingId = R.id.tvAmount
                    }
                } else {
                    missingId = R.id.ivDirection
                }
                // Reached only when some lookup returned null. getResourceName turns the ID into
                // its package-qualified resource name for the message, and the exception keeps a
                // row from being created with a partial binding.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.user_balance_coins_transaction_item, parent, false)
                val direction = ViewLookup.findChildViewById(R.id.ivDirection, view) as ImageView?
                if (direction != null) {
                    // llAmount is only checked for presence and is not passed to the binding, but
                    // its absence still aborts creation.
                    if (ViewLookup.findChildViewById(R.id.llAmount, view) as LinearLayout? != null) {
                        val amount = ViewLookup.findChildViewById(R.id.tvAmount, view) as TextView?
                        if (amount != null) {
                            val date = ViewLookup.findChildViewById(R.id.tvDate, view) as TextView?
                            if (date != null) {
                                val description = ViewLookup.findChildViewById(R.id.tvDescription, view) as TextView?
                                if (description != null) {
                                    // Set just before the sign lookup, since that lookup has no
                                    // else branch of its own to record the failure. If the sign
                                    // view is found, the holder is returned and this value is
                                    // never read.
                                    missingId = R.id.tvSign
                                    val sign = ViewLookup.findChildViewById(R.id.tvSign, view) as TextView?
                                    if (sign != null) {
                                        return BindingViewHolder(
                                            this,
                                            CardItemBinding(view as ConstraintLayout, direction, amount, date, description, sign, 1)
                                        )
                                    }
                                }
                            } else {
                                missingId = R.id.tvDate
                            }
                        } else {
                            missingId = R.id.tvAmount
                        }
                    } else {
                        missingId = R.id.llAmount
                    }
                } else {
                    missingId = R.id.ivDirection
                }
                // Same failure path as the type 1 branch, naming the first missing view of the
                // coins layout.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Any view type other than 1 or 2 is rejected. getItemViewType produces only those
                // two, so this fires only if the two methods fall out of step.
                throw IllegalArgumentException("Unsupported view type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items are branched by runtime type. An item that is neither a MoneyTransaction nor a
        // Notification passes both checks, and its holder is left untouched.
        val transaction = items[position]
        if (transaction is MoneyTransaction) {
            // The cast holds because a MoneyTransaction that is not a Notification was given view
            // type 1 and so received a ConstraintViewHolder.
            val binding = (holder as ConstraintViewHolder).binding
            val amount = transaction.amount
            val localization = holder.adapter.localization

            // The block runs with numberText as its receiver, which is how setPriceChange applies
            // to that view. The other views are reached through binding, and the block's own
            // result is not used.
            binding.numberText.run {
                val message = transaction.message
                val category = transaction.category

                setPriceChange(amount, -1)

                binding.topText.text = run {
                    // A new formatter per bind picks up the current locale each time. The pattern
                    // gives day.month.year, hour:minute in 24-hour form, in the device's default
                    // time zone.
                    val dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm", LocalizationManager.currentLocale)
                    dateFormat.format(transaction.createdAt)
                }

                // Positive amounts show the up arrow and negative ones the down arrow. Zero gives
                // resource ID 0, which clears the image instead of keeping the arrow a recycled
                // row last showed.
                val icon = when {
                    amount > 0 -> {
                        R.drawable.ic_arrow_up
                    }
                    amount < 0 -> {
                        R.drawable.ic_arrow_down
                    }
                    else -> 0
                }
                (binding.expView as ImageView).setImageResource(icon)

                // A message equal to a TradeType key is treated as a typed bonus. The key list is
                // rebuilt on each bind.
                val transactionTypeKeys = TradeType.all.map { it.key }

                (binding.topOtherText as TextView).text = if (message in transactionTypeKeys) {
                    // first cannot throw here because the membership test already found a matching
                    // key. With duplicate keys, the earliest entry in TradeType.all wins.
                    val transactionItemValue = TradeType.all.first { it.key == message }

                    // This when is used as a value and has no else branch, so the compiler
                    // requires every TradeType case to be listed. Adding a type breaks the build
                    // until a string key is chosen here. The purchase and both withdraw types
                    // share the daily reward text.
                    val locKey = when (transactionItemValue) {
                        TradeType.VIDEO -> {
                            StringKeys.wallet_bonus_video
                        }
                        TradeType.BONUS -> {
                            StringKeys.wallet_bonus_daily_reward_x2
                        }
                        TradeType.BONUS_REGISTRATION -> {
                            StringKeys.wallet_bonus_registration
                        }
                        TradeType.BONUS_COMPENSATION -> {
                            StringKeys.wallet_bonus_compensation
                        }
                        TradeType.BONUS_BATTLE -> {
                            StringKeys.wallet_bonus_battle
                        }
                        TradeType.ROLLBACK -> {
                            StringKeys.wallet_bonus_rollback
                        }
                        TradeType.BONUS_BATTLE_X2 -> {
                            StringKeys.wallet_bonus_battle_x2
                        }
                        TradeType.BONUS_PURCHASE -> {
                            StringKeys.messages_daily_reward
                        }
                        TradeType.BONUS_WITHDRAW -> {
                            StringKeys.messages_daily_reward
                        }
                        TradeType.BONUS_WITHDRAW_X2 -> {
                            StringKeys.messages_daily_reward
                        }
                        TradeType.BONUS_CHALLENGES_X2 -> {
                            StringKeys.wallet_bonus_daily_task_reward_x2
                        }
                        TradeType.BONUS_ROULETTE -> {
                            StringKeys.wallet_roulette
                        }
                        TradeType.BONUS_RENT_X2 -> {
                            StringKeys.wallet_take_all_rent_x2
                        }
                        TradeType.SCRATCHER_BONUS -> {
                            StringKeys.transactions_scratcher_bonus
                        }
                        TradeType.LUCKY_BALL_X2 -> {
                            StringKeys.transactions_lucky_ball_doubled
                        }
                        TradeType.COMEBACK_START_BONUS -> {
                            StringKeys.transactions_comeback_start_bonus
                        }
                    }

                    // The text is looked up at bind time, so it follows whatever language the
                    // manager serves when the row is bound.
                    localization.getStringByKey(locKey)
                } else {
                    // Messages that are not TradeType keys are described by category first.
                    // Branches are tested top to bottom and the first true one wins. A category
                    // that matches nothing, or whose branch condition fails, shows the raw
                    // message.
                    val metadata = transaction.metadata

                    when {
                        category == "GENERAL_CHALLENGES" -> {
                            localization.getStringByKey(StringKeys.general_challenge_completed)
                        }
                        // Requires metadata. An ORDER_COMPLETE entry without it fails this branch,
                        // and since no later branch tests this category, it ends at the raw
                        // message.
                        category == "ORDER_COMPLETE" && metadata != null -> {
                            val modeMessage = if (metadata.completedManually) {
                                localization.getStringByKey(StringKeys.wallet_manual)
                            } else {
                                localization.getStringByKey(StringKeys.wallet_auto)
                            }
                            val ticker = metadata.pair
                            // The amount goes through its string form and back to Double before
                            // formatting.
                            val priceString = metadata.amount.toString()
                            val locale = LocalizationManager.currentLocale
                            val formatSymbols = DecimalFormatSymbols(locale)
                            // Groups every three digits and keeps up to two decimals, dropping
                            // trailing zeros and cutting further digits rather than rounding them.
                            // For example, 1234.567 becomes 1,234.56 and 5.0 becomes 5 in a locale
                            // with comma grouping and a dot decimal; other locales substitute
                            // their own symbols.
                            val amountFormat = DecimalFormat("###,##0.##", formatSymbols)
                            amountFormat.roundingMode = RoundingMode.DOWN
                            val priceRounded: String = amountFormat.format(priceString.toDouble())

                            // The finished text reads ticker, price x multiplier, optional date,
                            // mode. For example, price 1234.567 with multiplier 10 and no date
                            // gives the ticker, then 1,234.56 x 10, then the manual or auto text.
                            val group = metadata.multiplier
                            val date = run {
                                if (metadata.createdAt != null) {
                                    // The stored time string is read as UTC with milliseconds and
                                    // written out again in the device's default zone, so the shown
                                    // hour can differ from the stored one.
                                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", LocalizationManager.currentLocale)
                                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")

                                    // A string the parser rejects gives null instead of an
                                    // exception. The date is then dropped from the text and the
                                    // bind still completes.
                                    val time = runCatching {
                                        inputFormat.parse(metadata.createdAt)
                                    }.getOrNull()

                                    time?.let {
                                        SimpleDateFormat("dd-MM-yyyy HH:mm", LocalizationManager.currentLocale).format(time)
                                    }
                                }
                                else {
                                    null
                                }
                            }

                            "$ticker, $priceRounded x $group${
                                if (date != null) ", $date" else {
                                    ""
                                }
                            }, $modeMessage"
                        }
                        category == "BUY_PRODUCT" -> {
                            // Known market and auction purchase messages get their own texts. Any
                            // other message in this category uses the generic market buy text
                            // rather than the raw message.
                            when (message) {
                                "MARKET::BOUGHT" -> {
                                    localization.getStringByKey(StringKeys.transactions_market_bought)
                                }
                                "AUCTION::BOUGHT" -> {
                                    localization.getStringByKey(StringKeys.transactions_auction_bought)
                                }
                                else -> {
                                    localization.getStringByKey(StringKeys.messages_market_buy)
                                }
                            }
                        }
                        category == "BALANCE_TRANSMIT" -> {
                            localization.getStringByKey(StringKeys.profit_transmission)
                        }
                        category == "REFERRAL_BONUS_ACCURAL" -> {
                            localization.getStringByKey(StringKeys.referrer_bonus)
                        }
                        category == "LOOTBOX" -> {
                            localization.getStringByKey(StringKeys.lootbox_participation_fee)
                        }
                        category == "LOOTBOX_BONUS_ACCURAL" -> {
                            localization.getStringByKey(StringKeys.lootbox_prize)
                        }
                        category == "MARKET_LEVEL_CLEAR" -> {
                            localization.getStringByKey(StringKeys.wallet_bonus_level_cleared)
                        }
                        category == "DAILY_CHALLENGES" -> {
                            localization.getStringByKey(StringKeys.wallet_bonus_daily_task_reward)
                        }
                        category == "ACHIEVEMENT_BONUS_ACCURAL" -> {
                            val achievementMessage = localization.getStringByKey(StringKeys.messages_achievement)
                            // The raw message is appended on a second line only when it has
                            // visible characters. A blank or whitespace-only message leaves just
                            // the localized label.
                            if (message.isNotBlank()) {
                                "$achievementMessage\n$message"
                            } else {
                                achievementMessage
                            }
                        }
                        // Only an empty message counts as the starting balance. A BALANCE_SET
                        // entry that carries text falls through to the final branch and shows that
                        // text.
                        category == "BALANCE_SET" && message.isEmpty() -> {
                            localization.getStringByKey(StringKeys.start_balance)
                        }
                        category == "TOURNAMENT_PRIZE" -> {
                            localization.getStringByKey(StringKeys.tournament_prize)
                        }
                        category == "SHOP" -> {
                            // Listed shop messages map to localized texts, and unrecognized ones
                            // are shown as they arrive.
                            when (message) {
                                "SHOP::SPECIAL_OFFER" -> {
                                    localization.getStringByKey(StringKeys.transactions_shop_special_offer)
                                }
                                "SHOP::SPECIAL_OFFER::GRANT" -> {
                                    localization.getStringByKey(StringKeys.transactions_coins_special_offer)
                                }
                                "SHOP::PROMO::GRANT" -> {
                                    localization.getStringByKey(StringKeys.transactions_cash_promo_grant)
                                }
                                "MONEY-ITEM-BOUGHT" -> {
                                    localization.getStringByKey(StringKeys.transactions_shop_money_item_bought)
                                }
                                "PARTS-BOUGHT-TRANSACTION-MSG" -> {
                                    localization.getStringByKey(StringKeys.transactions_buy_thing)
                                }
                                "SHOP_CHEST_MONEY_REWARD_TRANSACTION_MSG" -> {
                                    localization.getStringByKey(StringKeys.transactions_shop_money_reward)
                                }
                                "SHOP_CHEST_BOUGHT_TRANSACTION_MSG" -> {
                                    localization.getStringByKey(StringKeys.transactions_shop_chest)
                                }
                                else -> {
                                    message
                                }
                            }
                        }
                        category == "INVEST_EMPIRE" -> {
                            // Same pattern as the shop: listed messages map to localized texts,
                            // and any other message passes through unchanged.
                            when (message) {
                                "INVESTMENTS_OBJECT_BOUGHT" -> {
                                    localization.getStringByKey(StringKeys.transactions_ie_object_bought)
                                }
                                "INVEST_EMPIRE::PART::BOUGHT" -> {
                                    localization.getStringByKey(StringKeys.transactions_coins_thing_bought)
                                }
                                "RENT" -> {
                                    localization.getStringByKey(StringKeys.transactions_ie_rent)
                                }
                                "INVEST_EMPIRE::OBJECT_LVL::BOUGHT" -> {
                                    localization.getStringByKey(StringKeys.transactions_object_level_up)
                                }
                                "INVESTMENTS_OBJECT_REPAIR_STARTED" -> {
                                    localization.getStringByKey(StringKeys.transactions_ie_repair)
                                }
                                else -> {
                                    message
                                }
                            }
                        }
                        category == "TUTORIAL_BONUS_ACCRUAL" -> {
                            // Unlisted tutorial messages show the fixed text TUTORIAL_BONUS
                            // instead of the message itself.
                            when (message) {
                                "INVEST_EMPIRE" -> {
                                    localization.getStringByKey(StringKeys.transactions_tutorial_bonus_ie)
                                }
                                "TRADING" -> {
                                    localization.getStringByKey(StringKeys.transactions_tutorial_bonus_trading)
                                }
                                "PROMODE" -> {
                                    localization.getStringByKey(StringKeys.transactions_tutorial_bonus_promode)
                                }
                                else -> {
                                    "TUTORIAL_BONUS"
                                }
                            }
                        }
                        category == "AD_CAMPAIGN_BONUS_ACCURAL" -> {
                            localization.getStringByKey(StringKeys.transactions_ad_campaign_bonus)
                        }
                        category == "LUCKY_BALL" -> {
                            localization.getStringByKey(StringKeys.transactions_lucky_ball_reward)
                        }
                        category == "EXPERIENCE_LEVEL" -> {
                            localization.getStringByKey(StringKeys.transactions_experience_level)
                        }
                        else -> {
                            // Final fallback for unknown categories is the message string as
                            // stored.
                            message
                        }
                    }
                }
            }
        }
        else if (transaction is Notification) {
            // The cast holds because Notification rows get view type 2 and therefore a
            // BindingViewHolder.
            val binding = (holder as BindingViewHolder).binding
            val localization = holder.adapter.localization

            // Yields a colour and a text prefix as a pair. Positive values give the positive
            // colour and +, negative values give the negative colour and -, and zero gives the
            // normal text colour with no prefix. A NaN value fails both comparisons and lands on
            // the neutral case.
            val (colorAmountInt, prefixString) = run {
                val signAmount = transaction.value
                val amountSign = when {
                    signAmount > 0 -> 1
                    signAmount == 0.0 -> 0
                    else -> -1
                }

                when {
                    amountSign > 0 -> {
                        binding.getBindingColor(R.color.positive) to "+"
                    }
                    signAmount < 0 -> {
                        binding.getBindingColor(R.color.negative) to "-"
                    }
                    else -> {
                        binding.getBindingColor(R.color.text_normal) to ""
                    }
                }
            }

            binding.firstText.run {
                // The magnitude is cut to a whole number before formatting, so the pattern's
                // decimal places never appear, and the sign is shown separately in fourthText. For
                // example, -12.9 becomes 12 next to a minus, and 1234567.8 becomes 1,234,567 with
                // comma grouping.
                text = transaction.value.absoluteValue.toLong()
                    .run {
                        val formatSymbols = DecimalFormatSymbols(LocalizationManager.currentLocale)
                        val numberFormat = DecimalFormat("###,##0.##", formatSymbols)
                        numberFormat.roundingMode = RoundingMode.DOWN
                        numberFormat.format(this)
                    }
                setTextColor(colorAmountInt)
            }
            binding.fourthText.text = prefixString
            binding.fourthText.setTextColor(colorAmountInt)

            // Uses the same date pattern and default time zone as the money rows.
            binding.secondText.text = run {
                val dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm", LocalizationManager.currentLocale)
                dateFormat.format(transaction.createdAt)
            }

            // The arrow choice mirrors the money rows, with 0 clearing the image for a zero value.
            binding.icon.setImageResource(
                when {
                    transaction.value > 0 -> R.drawable.ic_arrow_up
                    transaction.value < 0 -> R.drawable.ic_arrow_down
                    else -> 0
                }
            )

            binding.thirdText.text = run {
                val message = transaction.message
                val category = transaction.category

                // Message and category tests are mixed and run in order, so the first match
                // decides. For example, an entry with category EXPERIENCE_LEVEL and message
                // ROULETTE gets the experience level text. Messages are compared exactly, case
                // included.
                when {
                    message == "AUTH:REGISTRATION" -> {
                        localization.getStringByKey(StringKeys.wallet_bonus_registration)
                    }
                    message == "GAMES::DAILY_BONUS::REWARD" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_daily_bonus_reward)
                    }
                    message == "GAMES::PERKS:ADD_VIDEO_VIEWED" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_video_reward)
                    }
                    message == "GAMES::DAILY_CHALLENGE::REWARD" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_daily_challenge_reward)
                    }
                    message == "GAMES::GENERAL_CHALLENGE::REWARD" -> {
                        localization.getStringByKey(StringKeys.transactions_general_challenges_reward)
                    }
                    message == "GAMES::DAILY_CHALLENGE::REPLACE" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_daily_challenge_replace)
                    }
                    message == "DAILY_BONUS_X2" -> {
                        localization.getStringByKey(StringKeys.wallet_bonus_daily_reward_x2)
                    }
                    message == "TOURNAMENT::TEMPlATE_TOURNAMENT::REWARD" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_tournament_prize)
                    }
                    message == "INVEST_EMPIRE::OBJECT::REPAIR_FINISHED" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_finished_repair)
                    }
                    message == "INVEST_EMPIRE::CONTINENT::BOUGHT" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_continent_bought)
                    }
                    message == "INVEST_EMPIRE::OBJECT::BOUGHT" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_object_bought)
                    }
                    message == "INVEST_EMPIRE::PART::BOUGHT" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_thing_bought)
                    }
                    message == "INVEST_EMPIRE::OBJECT_LVL::BOUGHT" -> {
                        localization.getStringByKey(StringKeys.transactions_object_level_up)
                    }
                    message == "SHOP::CHEST::BOUGHT" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_chest_bought)
                    }
                    message == "SHOP::MONEY::BOUGHT" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_money_bought)
                    }
                    message == "SHOP::PARTS::BOUGHT" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_thing_bought)
                    }
                    message == "SHOP::SPECIAL_OFFER::GRANT" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_special_offer)
                    }
                    message == "SHOP::BOUGHT" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_bought)
                    }
                    message == "SHOP::PARTS::REGENERATE" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_regenerate_things)
                    }
                    category == "EXPERIENCE_LEVEL" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_experience_level)
                    }
                    message == "ROULETTE" -> {
                        localization.getStringByKey(StringKeys.wallet_roulette)
                    }
                    category == "AD_CAMPAIGN_BONUS_ACCRUAL" -> {
                        localization.getStringByKey(StringKeys.transactions_ad_campaign_bonus)
                    }
                    // As in the money rows, BALANCE_SET maps to the start balance text only when
                    // the message is empty; otherwise the message itself is shown.
                    category == "BALANCE_SET" && message.isEmpty() -> {
                        localization.getStringByKey(StringKeys.start_balance)
                    }
                    message == "GAMES::LUCKY_BALL::REWARD" -> {
                        localization.getStringByKey(StringKeys.transactions_lucky_ball_reward)
                    }
                    message == "SHOP::PROMO::GRANT" -> {
                        localization.getStringByKey(StringKeys.transactions_coins_promo_grant)
                    }
                    message == "SCRATCHER" -> {
                        localization.getStringByKey(StringKeys.transactions_scratcher_bonus)
                    }
                    message == "LUCKY_BALL_X2" -> {
                        localization.getStringByKey(StringKeys.transactions_lucky_ball_doubled)
                    }
                    else -> {
                        // Anything unmatched shows the message as received.
                        message
                    }
                }
            }
        }
    }
}
