/*
 * Turns an inflated map fragment root into an IeMapFragmentBinding. It looks up each child by
 * resource id, casts it to its expected widget type, and passes it to the binding constructor in a
 * fixed order. A null lookup goes to missingView, which throws a NullPointerException naming the
 * missing id's resource entry. The extended header child is bound further through
 * PlayerCardBinding.bindProfile, and the root itself must be a ConstraintLayout.
 */
package app.dordevo.state

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

import app.selvovo.com.presentation.dordevo.map.view.GMView
import app.selvovo.com.presentation.view.LoadingView
import app.selvovo.com.R.id as ViewIds

import ui.binding.IeMapFragmentBinding
import ui.binding.PlayerCardBinding
import views.ViewLookup

import com.google.android.material.button.MaterialButton

/**
 * The Nothing return type lets it sit on the right of ?:, so each lookup result is non-null
 * afterwards. getResourceName gives the "package:type/entry" form of the id.
 */
private inline fun missingView(view: View, id: Int): Nothing {
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
}

// Binds the map fragment layout, failing on the first required child view that is missing.
internal fun MapFragmentBindingFunction(view: View): IeMapFragmentBinding {
    // A child of another type throws ClassCastException at the cast instead of reaching
    // missingView, since a cast to a nullable type only tolerates null.
    val layout = ViewLookup.findChild(ViewIds.adsBlock, view) as FrameLayout? ?: missingView(view, ViewIds.adsBlock)
    // brHeader must exist but is not kept in the binding; the same holds for nativeSlot below.
    ViewLookup.findChild(ViewIds.brHeader, view) as Barrier? ?: missingView(view, ViewIds.brHeader)
    val button = ViewLookup.findChild(ViewIds.btnBack, view) as ImageButton? ?: missingView(view, ViewIds.btnBack)
    val view1 = ViewLookup.findChild(ViewIds.btnMap, view) as ImageView? ?: missingView(view, ViewIds.btnMap)
    val button1 = ViewLookup.findChild(ViewIds.btnOpenLocation, view) as MaterialButton? ?: missingView(view, ViewIds.btnOpenLocation)
    val view2 = ViewLookup.findChild(ViewIds.btnTutorial, view) as ImageView? ?: missingView(view, ViewIds.btnTutorial)
    // divider, extendedHeader, extendedHeaderSpace and vBackground are checked only for presence
    // and stay as plain View.
    val view3 = ViewLookup.findChild(ViewIds.divider, view) ?: missingView(view, ViewIds.divider)
    val view4 = ViewLookup.findChild(ViewIds.extendedHeader, view) ?: missingView(view, ViewIds.extendedHeader)
    // The player card sub-binding built from extendedHeader is what goes to the constructor, not
    // the raw view.
    val n1 = PlayerCardBinding.bindProfile(view4)
    val view5 = ViewLookup.findChild(ViewIds.extendedHeaderSpace, view) ?: missingView(view, ViewIds.extendedHeaderSpace)
    val view6 = ViewLookup.findChild(ViewIds.ivCityHand, view) as ImageView? ?: missingView(view, ViewIds.ivCityHand)
    val view7 = ViewLookup.findChild(ViewIds.ivCoins, view) as ImageView? ?: missingView(view, ViewIds.ivCoins)
    val view8 = ViewLookup.findChild(ViewIds.ivHand, view) as ImageView? ?: missingView(view, ViewIds.ivHand)
    val view9 = ViewLookup.findChild(ViewIds.ivMoney, view) as ImageView? ?: missingView(view, ViewIds.ivMoney)
    val view10 = ViewLookup.findChild(ViewIds.ivTutorial, view) as ImageView? ?: missingView(view, ViewIds.ivTutorial)
    val layout1 = ViewLookup.findChild(ViewIds.mapContainer, view) as ConstraintLayout? ?: missingView(view, ViewIds.mapContainer)
    val view11 = ViewLookup.findChild(ViewIds.mapView, view) as GMView? ?: missingView(view, ViewIds.mapView)
    ViewLookup.findChild(ViewIds.nativeSlot, view) as FragmentContainerView? ?: missingView(view, ViewIds.nativeSlot)
    val view12 = ViewLookup.findChild(ViewIds.pbLoading, view) as LoadingView? ?: missingView(view, ViewIds.pbLoading)
    val layout2 = ViewLookup.findChild(ViewIds.toolbar, view) as LinearLayout? ?: missingView(view, ViewIds.toolbar)
    val view13 = ViewLookup.findChild(ViewIds.tvBalance, view) as TextView? ?: missingView(view, ViewIds.tvBalance)
    val view14 = ViewLookup.findChild(ViewIds.tvCoins, view) as TextView? ?: missingView(view, ViewIds.tvCoins)
    val view15 = ViewLookup.findChild(ViewIds.tvName, view) as TextView? ?: missingView(view, ViewIds.tvName)
    val view16 = ViewLookup.findChild(ViewIds.tvText, view) as TextView? ?: missingView(view, ViewIds.tvText)
    val view17 = ViewLookup.findChild(ViewIds.tvTitle, view) as TextView? ?: missingView(view, ViewIds.tvTitle)
    val view18 = ViewLookup.findChild(ViewIds.tvToolbarTitle, view) as TextView? ?: missingView(view, ViewIds.tvToolbarTitle)
    val view19 = ViewLookup.findChild(ViewIds.vBackground, view) ?: missingView(view, ViewIds.vBackground)
    // Arguments must follow the constructor's parameter order. The lookups run top to bottom, so
    // the first missing id in that order is the one reported, and a root that isn't a
    // ConstraintLayout fails only here, after all lookups succeed.
    return IeMapFragmentBinding(
        view as ConstraintLayout, layout, button, view1, button1, view2,
        view3, n1, view5, view6, view7, view8,
        view9, view10, layout1, view11, view12, layout2,
        view13, view14, view15, view16, view17, view18,
        view19
    )
}
