/*
 * Builds a NewCustomizationFragmentBinding from an already inflated root view by looking up each
 * child by its resource ID and passing the found views to the binding constructor. Each lookup is
 * checked before the next one starts, so the first missing child stops construction with a
 * NullPointerException naming that resource. The object implements Function1, so it can be passed
 * wherever a View-to-binding function is expected. The root itself must be a LinearLayout, because
 * it is cast just before construction.
 */
package app.market.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.databinding.NewCustomizationFragmentBinding
import app.selvovo.com.presentation.home.trading.currency.AlphabetView

/**
 * Stateless singleton: invoke keeps nothing between calls, so one instance can serve every root
 * view.
 */
object BindingFunction : Function1<View, NewCustomizationFragmentBinding> {
  /**
   * Expects the root of the inflated layout, not its parent, since findViewById searches only that
   * view and its descendants.
   */
  override fun `invoke`(rootView: View): NewCustomizationFragmentBinding {
    val view: View = rootView
    val id_adsBlock: Int = R.id.adsBlock
    val adsBlock: FrameLayout? = view.findViewById(id_adsBlock)
    if (adsBlock == null) {
      // getResourceName turns the numeric ID into its readable package:type/entry name, so the
      // message points to the missing layout entry; it runs only on the failure path.
      val missingId: String = view.getResources().getResourceName(id_adsBlock)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_alphabetView: Int = R.id.alphabetView
    // The generic findViewById cast is unchecked, so a view with this ID but another class fails
    // with ClassCastException at this assignment rather than reaching the null check.
    val alphabetView: AlphabetView? = view.findViewById(id_alphabetView)
    if (alphabetView == null) {
      val missingId: String = view.getResources().getResourceName(id_alphabetView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_btnAll: Int = R.id.btnAll
    val btnAll: TextView? = view.findViewById(id_btnAll)
    if (btnAll == null) {
      val missingId: String = view.getResources().getResourceName(id_btnAll)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_btnBack: Int = R.id.btnBack
    val btnBack: ImageButton? = view.findViewById(id_btnBack)
    if (btnBack == null) {
      val missingId: String = view.getResources().getResourceName(id_btnBack)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_btnPurchases: Int = R.id.btnPurchases
    val btnPurchases: TextView? = view.findViewById(id_btnPurchases)
    if (btnPurchases == null) {
      val missingId: String = view.getResources().getResourceName(id_btnPurchases)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_btnRare: Int = R.id.btnRare
    val btnRare: TextView? = view.findViewById(id_btnRare)
    if (btnRare == null) {
      val missingId: String = view.getResources().getResourceName(id_btnRare)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_ivBalance: Int = R.id.ivBalance
    val ivBalance: ImageView? = view.findViewById(id_ivBalance)
    if (ivBalance == null) {
      val missingId: String = view.getResources().getResourceName(id_ivBalance)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_ivCoins: Int = R.id.ivCoins
    val ivCoins: ImageView? = view.findViewById(id_ivCoins)
    if (ivCoins == null) {
      val missingId: String = view.getResources().getResourceName(id_ivCoins)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_nativeSlot: Int = R.id.nativeSlot
    val nativeSlot: FragmentContainerView? = view.findViewById(id_nativeSlot)
    if (nativeSlot == null) {
      val missingId: String = view.getResources().getResourceName(id_nativeSlot)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_rvList: Int = R.id.rvList
    val rvList: RecyclerView? = view.findViewById(id_rvList)
    if (rvList == null) {
      val missingId: String = view.getResources().getResourceName(id_rvList)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_tvBalance: Int = R.id.tvBalance
    val tvBalance: TextView? = view.findViewById(id_tvBalance)
    if (tvBalance == null) {
      val missingId: String = view.getResources().getResourceName(id_tvBalance)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_tvCoins: Int = R.id.tvCoins
    val tvCoins: TextView? = view.findViewById(id_tvCoins)
    if (tvCoins == null) {
      val missingId: String = view.getResources().getResourceName(id_tvCoins)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_tvToolbarTitle: Int = R.id.tvToolbarTitle
    val tvToolbarTitle: TextView? = view.findViewById(id_tvToolbarTitle)
    if (tvToolbarTitle == null) {
      val missingId: String = view.getResources().getResourceName(id_tvToolbarTitle)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
    // The remaining arguments are positional, so reordering them would silently swap views of the
    // same type, such as the TextViews.
    return NewCustomizationFragmentBinding(
      view as LinearLayout,
      adsBlock,
      alphabetView,
      btnAll,
      btnBack,
      btnPurchases,
      btnRare,
      ivBalance,
      ivCoins,
      rvList,
      tvBalance,
      tvCoins,
      tvToolbarTitle,
    )
  }
}
