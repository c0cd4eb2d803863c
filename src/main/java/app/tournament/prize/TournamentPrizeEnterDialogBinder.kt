/*
 * Builds a TournamentPrizeEnterDialogBinding from an inflated root view by finding each required
 * child by resource ID in turn. Each lookup is nested inside the previous null check. When all
 * five children are found, it wraps the FrameLayout root and the children. Otherwise it throws
 * with the name of the first ID not found, which is tracked in id. BINDER holds one shared
 * instance.
 */
package app.tournament.prize

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import views.ViewLookup as TournamentUtils
import com.google.android.material.button.MaterialButton
import app.tournament.prize.TournamentPrizeEnterDialogBinding

class TournamentPrizeEnterDialogBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (View) -> TournamentPrizeEnterDialogBinding {

    override fun invoke(view: View): TournamentPrizeEnterDialogBinding {
        var id: Int = R.id.btnClose
        val btnClose: ImageView? = TournamentUtils.findChildViewById(R.id.btnClose, view) as ImageView?
        if (btnClose != null) {
            id = R.id.btnTrade
            // btnTrade is looked up second but passed last to the binding constructor, after
            // tvTitle.
            val btnTrade: MaterialButton? = TournamentUtils.findChildViewById(R.id.btnTrade, view) as MaterialButton?
            if (btnTrade != null) {
                id = R.id.tvCoins
                val tvCoins: TextView? = TournamentUtils.findChildViewById(R.id.tvCoins, view) as TextView?
                if (tvCoins != null) {
                    id = R.id.tvDesc
                    val tvDesc: TextView? = TournamentUtils.findChildViewById(R.id.tvDesc, view) as TextView?
                    if (tvDesc != null) {
                        id = R.id.tvTitle
                        val tvTitle: TextView? = TournamentUtils.findChildViewById(R.id.tvTitle, view) as TextView?
                        if (tvTitle != null) {
                            // A root that is not a FrameLayout, or a child of the wrong widget
                            // type, makes a cast throw ClassCastException instead of the
                            // missing-view error.
                            return TournamentPrizeEnterDialogBinding(view as FrameLayout, btnClose, tvCoins, tvDesc, tvTitle, btnTrade)
                        }
                    }
                }
            }
        }

        val resources: Resources = view.getResources()
        val message: StringBuilder = StringBuilder()
        message.append("Missing required view with ID: ")
        message.append(resources.getResourceName(id))
        throw NullPointerException(message.toString())
    }

    companion object {
        @JvmField
        val BINDER: TournamentPrizeEnterDialogBinder = TournamentPrizeEnterDialogBinder(1, TournamentPrizeEnterDialogBinding::class.java, "bind", "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/TournamentPrizeEnterDialogBinding;", 0)
    }
}
