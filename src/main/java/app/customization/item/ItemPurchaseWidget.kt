package app.customization.item

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.selvovo.com.R
import com.bumptech.glide.Glide

/**
 * Lost: the customization item dialog's purchase widget (its `widgetItemPurchase`), which shows the dialog's state:
 * the item's title, price and picture, the progress of a buy, and the buy button only while the item is not bought.
 */
class ItemPurchaseWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun bind(state: CustomizationItemState) {
        findViewById<TextView>(R.id.tvTitle).text = state.item.title
        findViewById<TextView>(R.id.tvDescription).text = state.item.price.toString()
        Glide.with(this).load(state.item.icon).into(findViewById<ImageView>(R.id.ivImage))
        findViewById<android.view.View>(R.id.progressBar).isVisible = state.loading
        findViewById<android.view.View>(R.id.btnBuy).isGone = state.bought
    }
}
