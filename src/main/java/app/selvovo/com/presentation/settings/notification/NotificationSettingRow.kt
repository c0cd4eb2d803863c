/*
 * Binds one notification settings row: the switch's click listener is set once when the holder is
 * created, and the bind block refreshes the title and switch state each time an item is bound.
 */
package app.selvovo.com.presentation.settings.notification

import app.messages2.Category
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ItemNotificationSettingBinding
import localization.LocalizationManager
import localization.StringKeys
import app.messages2.MessageCategoryStatus as NotificationSettingItem

/**
 * A notification settings row: the category's title and its switch; a tap on the switch hands the row's item to
 * [onToggle].
 */
fun AdapterDelegateViewBindingViewHolder<NotificationSettingItem, ItemNotificationSettingBinding>.bind(
    localization: LocalizationManager,
    onToggle: (NotificationSettingItem) -> Unit,
) {
    // Reads `item` when tapped, so it always hands over the row's current item, even after the
    // holder is reused.
    binding.swEnabled.setOnClickListener { onToggle(item) }
    bind {
        // Categories without a localized title fall back to their enum name.
        binding.tvTitle.text = when (item.category) {
            Category.TRADE_CATEGORY -> localization.getStringByKey(StringKeys.settings_notifications_open_trade)
            Category.TOURNAMENT_CATEGORY -> localization.getStringByKey(StringKeys.settings_notifications_tournaments)
            Category.MARKET_CATEGORY -> localization.getStringByKey(StringKeys.settings_notifications_market)
            Category.INVEST_EMPIRE_CATEGORY -> localization.getStringByKey(StringKeys.settings_notifications_invest_empire)
            else -> item.category.name
        }
        // Setting isChecked here doesn't fire the click listener, so rebinding never calls
        // onToggle.
        binding.swEnabled.isChecked = item.enabled
    }
}
