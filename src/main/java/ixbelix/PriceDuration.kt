package ixbelix

import androidx.annotation.DrawableRes
import app.selvovo.com.R
import localization.StringKeys

/**
 * The rental periods that IxbeLix prices are quoted for: each item's title and card background.
 * The longer, discounted period gets the highlighted card.
 */
enum class PriceDuration(val title: StringKeys, @DrawableRes val background: Int) {
    D3days(StringKeys.assistant_hire_3_days, R.drawable.bg_card_r8_with_stroke),
    D7days(StringKeys.assistant_hire_7_days, R.drawable.bg_card_r8_with_yellow_stroke)
}
