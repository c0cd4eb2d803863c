/*
 * Maps a promocode screen's root LinearLayout to a PromocodeFragmentBinding by looking up each
 * required child id with ViewLookup.findChildViewById. Each lookup either casts to an expected
 * widget type or accepts any View, and it throws a NullPointerException naming the id's resource
 * when the view is absent. Lookups run in a fixed order, so the first missing view ends binding.
 * Four views are checked but not stored. After all lookups succeed, the kept views are passed
 * positionally to the binding constructor.
 */
package app.promocode

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup
import com.google.android.material.button.MaterialButton
import ui.binding.PromocodeFragmentBinding

/**
 * Has no fields besides the bind function value, so it keeps no state between calls.
 */
object PromocodeBinder {

    @Suppress("unused")
    @JvmField
    val bind: (View) -> PromocodeFragmentBinding = ::bind

    /**
     * Returns only after all 24 lookups succeed and the root casts to LinearLayout; otherwise it
     * throws and nothing is built.
     */
    fun bind(rootView: View): PromocodeFragmentBinding {
        // view aliases rootView, and every lookup searches under it.
        val view = rootView
        val id_adsBlock = ViewIds.adsBlock
        // The as FrameLayout? cast runs before the null check: a found view of another type throws
        // ClassCastException, while an absent view gives null and reaches the throw.
        val view_adsBlock =
                ViewLookup.findChildViewById(id_adsBlock, view) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_adsBlock)))
        // getResourceName is called only on the failure path, to turn the numeric id into a
        // readable name for the message.
        val id_btnAccept = ViewIds.btnAccept
        val view_btnAccept =
                ViewLookup.findChildViewById(id_btnAccept, view) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_btnAccept)))
        val id_btnBack = ViewIds.btnBack
        val view_btnBack =
                ViewLookup.findChildViewById(id_btnBack, view) as ImageButton?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_btnBack)))
        val id_btnInviteFriend = ViewIds.btnInviteFriend
        val view_btnInviteFriend =
                ViewLookup.findChildViewById(id_btnInviteFriend, view) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_btnInviteFriend)))
        // divider1 and divider2 use the generic View type argument instead of a cast, so any view
        // class is accepted; only absence fails.
        val id_divider1 = ViewIds.divider1
        val view_divider1 =
                ViewLookup.findChildViewById<View>(id_divider1, view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_divider1)))
        val id_divider2 = ViewIds.divider2
        val view_divider2 =
                ViewLookup.findChildViewById<View>(id_divider2, view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_divider2)))
        // A view at this id that is not an AppCompatEditText fails the cast.
        val id_etCode = ViewIds.etCode
        val view_etCode =
                ViewLookup.findChildViewById(id_etCode, view) as AppCompatEditText?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_etCode)))
        // The glEnd result is discarded: the guideline must exist and be a Guideline, but the
        // binding does not hold it.
        val id_glEnd = ViewIds.glEnd
        ViewLookup.findChildViewById(id_glEnd, view) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_glEnd)))
        // glStart is likewise checked and dropped.
        val id_glStart = ViewIds.glStart
        ViewLookup.findChildViewById(id_glStart, view) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_glStart)))
        val id_ivCheck = ViewIds.ivCheck
        val view_ivCheck =
                ViewLookup.findChildViewById(id_ivCheck, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_ivCheck)))
        // nativeSlot must be a FragmentContainerView; it is verified here and left out of the
        // binding.
        val id_nativeSlot = ViewIds.nativeSlot
        ViewLookup.findChildViewById(id_nativeSlot, view) as FragmentContainerView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_nativeSlot)))
        // pbLoading must be the app's LoadingView type, so a view of any other class at this id
        // throws ClassCastException.
        val id_pbLoading = ViewIds.pbLoading
        val view_pbLoading =
                ViewLookup.findChildViewById(id_pbLoading, view) as LoadingView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_pbLoading)))
        // toolbar is checked as a LinearLayout and not kept; tvToolbarTitle and btnBack are looked
        // up from the root on their own.
        val id_toolbar = ViewIds.toolbar
        ViewLookup.findChildViewById(id_toolbar, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_toolbar)))
        // From here the TextView lookups differ only in id; each must resolve to a TextView or a
        // subclass.
        val id_tvBonusLabel = ViewIds.tvBonusLabel
        val view_tvBonusLabel =
                ViewLookup.findChildViewById(id_tvBonusLabel, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_tvBonusLabel)))
        val id_tvCountReferrals = ViewIds.tvCountReferrals
        val view_tvCountReferrals =
                ViewLookup.findChildViewById(id_tvCountReferrals, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_tvCountReferrals)))
        val id_tvCountReferralsDesc = ViewIds.tvCountReferralsDesc
        val view_tvCountReferralsDesc =
                ViewLookup.findChildViewById(id_tvCountReferralsDesc, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_tvCountReferralsDesc)))
        val id_tvDescription = ViewIds.tvDescription
        val view_tvDescription =
                ViewLookup.findChildViewById(id_tvDescription, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_tvDescription)))
        val id_tvEnterPromocode = ViewIds.tvEnterPromocode
        val view_tvEnterPromocode =
                ViewLookup.findChildViewById(id_tvEnterPromocode, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_tvEnterPromocode)))
        val id_tvError = ViewIds.tvError
        val view_tvError =
                ViewLookup.findChildViewById(id_tvError, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_tvError)))
        val id_tvSum = ViewIds.tvSum
        val view_tvSum =
                ViewLookup.findChildViewById(id_tvSum, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_tvSum)))
        val id_tvSumBonusesDesc = ViewIds.tvSumBonusesDesc
        val view_tvSumBonusesDesc =
                ViewLookup.findChildViewById(id_tvSumBonusesDesc, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_tvSumBonusesDesc)))
        val id_tvToolbarTitle = ViewIds.tvToolbarTitle
        val view_tvToolbarTitle =
                ViewLookup.findChildViewById(id_tvToolbarTitle, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_tvToolbarTitle)))
        // vgBonuses, like the dividers, is typed as plain View and only needs to exist.
        val id_vgBonuses = ViewIds.vgBonuses
        val view_vgBonuses =
                ViewLookup.findChildViewById<View>(id_vgBonuses, view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_vgBonuses)))
        // vgCard must be a FrameLayout; it is the last lookup, so its error appears only when
        // every earlier view is present.
        val id_vgCard = ViewIds.vgCard
        val view_vgCard =
                ViewLookup.findChildViewById(id_vgCard, view) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_vgCard)))

        // These locals restate each view under its binding name; after the elvis throws, they have
        // non-null types.
        val adsBlock: FrameLayout = view_adsBlock
        val btnAccept: MaterialButton = view_btnAccept
        val btnBack: ImageButton = view_btnBack
        val btnInviteFriend: MaterialButton = view_btnInviteFriend
        val divider1: View = view_divider1
        val divider2: View = view_divider2
        val etCode: AppCompatEditText = view_etCode
        val ivCheck: ImageView = view_ivCheck
        val pbLoading: LoadingView = view_pbLoading
        val tvBonusLabel: TextView = view_tvBonusLabel
        val tvCountReferrals: TextView = view_tvCountReferrals
        val tvCountReferralsDesc: TextView = view_tvCountReferralsDesc
        val tvDescription: TextView = view_tvDescription
        val tvEnterPromocode: TextView = view_tvEnterPromocode
        val tvError: TextView = view_tvError
        val tvSum: TextView = view_tvSum
        val tvSumBonusesDesc: TextView = view_tvSumBonusesDesc
        val tvToolbarTitle: TextView = view_tvToolbarTitle
        val vgBonuses: View = view_vgBonuses
        val vgCard: FrameLayout = view_vgCard
        // The constructor takes the root and the 20 kept views positionally, so this argument
        // order must match its parameter order. rootView is cast to LinearLayout here, after all
        // the child lookups.
        return PromocodeFragmentBinding(rootView as LinearLayout, adsBlock, btnAccept, btnBack, btnInviteFriend, divider1, divider2, etCode, ivCheck, pbLoading, tvBonusLabel, tvCountReferrals, tvCountReferralsDesc, tvDescription, tvEnterPromocode, tvError, tvSum, tvSumBonusesDesc, tvToolbarTitle, vgBonuses, vgCard)
    }
}
