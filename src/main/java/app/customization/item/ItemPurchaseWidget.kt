package app.customization.item

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.findFragment
import app.selvovo.com.R
import com.bumptech.glide.Glide
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import localization.LocalizationManager
import localization.StringKeys
import ui.LocalizedDialogFragment

/**
 * Lost: the customization item dialog's purchase widget (its `widgetItemPurchase`), which shows the dialog's state:
 * the item's title, price and picture, the progress of a buy, and the buy button (its text with the price) only while
 * the item is not bought.
 */
class ItemPurchaseWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun bind(state: CustomizationItemState) {
        // The price as the first commit's collector formats it: cut after two decimals in the locale's symbols (5.0 gives "5").
        val price = DecimalFormat("###,##0.##", DecimalFormatSymbols(LocalizationManager.currentLocale))
            .apply { roundingMode = RoundingMode.DOWN }.format(state.item.price)
        findViewById<TextView>(R.id.tvTitle).text = state.item.title
        findViewById<TextView>(R.id.tvDescription).text = price
        // Buy reads the market's buy text with the price, in place of the fragment's first label, as the collector did.
        findViewById<TextView>(R.id.btnBuy).text =
            findFragment<LocalizedDialogFragment>().localization.getStringByKey(StringKeys.auction_buy_market_item, price)
        Glide.with(this).load(state.item.icon).into(findViewById<ImageView>(R.id.ivImage))
        findViewById<android.view.View>(R.id.progressBar).isVisible = state.loading
        findViewById<android.view.View>(R.id.btnBuy).isGone = state.bought
    }
}
