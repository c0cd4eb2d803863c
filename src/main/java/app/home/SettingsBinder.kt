/*
 * Turns an inflated settings layout into a SettingsFragmentBinding by finding 42 child views by id
 * in a fixed order. Each lookup sits inside the block of the previous one's null check. The first
 * lookup that comes back null ends the chain, and its id is turned into a resource name for the
 * exception thrown at the bottom. A view of the wrong class fails earlier, with a
 * ClassCastException from its cast. The object is itself a function from View to binding, so it
 * can be passed wherever such a function is expected. The root view must be a ConstraintLayout.
 */
package app.home

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R
import app.selvovo.com.databinding.SettingsFragmentBinding
import com.google.android.material.button.MaterialButton
import views.ViewLookup

internal object SettingsBinder : (View) -> SettingsFragmentBinding {

    /**
     * Returns only when all 42 lookups succeed. Every other path ends in the throw at the bottom,
     * so a caller never gets a partly filled binding.
     */
    override fun invoke(rootView: View): SettingsFragmentBinding {
        // id is a var holding the id of the lookup in progress. It starts at btnAppRating, so if
        // this very first lookup fails the message names btnAppRating. Every later step reassigns
        // it just before its lookup, and nothing else writes it.
        var id = R.id.btnAppRating
        // The nullable cast lets a null result reach the check below. A view that exists but is
        // not a MaterialButton or a subclass of it throws ClassCastException here, instead of the
        // NullPointerException at the end.
        val btnAppRating = ViewLookup.findChild(id, rootView) as MaterialButton?
        if (btnAppRating != null) {
            // btnBack is cast to ImageButton, not MaterialButton. Writing id before the lookup is
            // what keeps the message accurate: if btnBack came back null while id still held
            // btnAppRating, the wrong view would be named.
            id = R.id.btnBack
            val btnBack = ViewLookup.findChild(id, rootView) as ImageButton?
            if (btnBack != null) {
                // None of these ifs has an else. A null here skips every lookup nested inside and
                // drops through the closing braces to the resource-name lookup and the throw.
                id = R.id.btnCheckUpdates
                val btnCheckUpdates = ViewLookup.findChild(id, rootView) as MaterialButton?
                if (btnCheckUpdates != null) {
                    // The chain stops at the first null, so only one missing view is ever
                    // reported. If btnCommunity and btnTheme are both missing, the message names
                    // btnCommunity, and btnTheme is never looked up.
                    id = R.id.btnCommunity
                    val btnCommunity = ViewLookup.findChild(id, rootView) as MaterialButton?
                    if (btnCommunity != null) {
                        // This is the fifth lookup. If it returns null, four lookups have already
                        // succeeded, and the message reads Missing required view with ID: followed
                        // by a name of the form package:id/btnDeleteAccount.
                        id = R.id.btnDeleteAccount
                        val btnDeleteAccount = ViewLookup.findChild(id, rootView) as MaterialButton?
                        if (btnDeleteAccount != null) {
                            // The order of this chain, not the order of the layout, decides which
                            // absent view is reported. If btnFAQ (lookup 6) and tvVersion (lookup
                            // 40) are both missing, btnFAQ is named, because tvVersion's lookup
                            // comes 34 steps later.
                            id = R.id.btnFAQ
                            val btnFAQ = ViewLookup.findChild(id, rootView) as MaterialButton?
                            if (btnFAQ != null) {
                                // Inside each if block, Kotlin smart-casts the checked local to
                                // its non-null type. That is how btnGDPR and the others reach the
                                // constructor call at the bottom as non-null references with no
                                // further checks.
                                id = R.id.btnGDPR
                                val btnGDPR = ViewLookup.findChild(id, rootView) as MaterialButton?
                                if (btnGDPR != null) {
                                    // Lookup 8 of 42. Inserting another required view means adding
                                    // an id assignment, a lookup and a nested if like this one.
                                    // Where it goes in the chain changes which view is reported
                                    // first when several are missing.
                                    id = R.id.btnLanguage
                                    val btnLanguage = ViewLookup.findChild(id, rootView) as MaterialButton?
                                    if (btnLanguage != null) {
                                        // btnLogout is the second ImageButton. MaterialButton is
                                        // not an ImageButton, so a MaterialButton under this id
                                        // would make the cast throw ClassCastException rather than
                                        // the missing-view exception.
                                        id = R.id.btnLogout
                                        val btnLogout = ViewLookup.findChild(id, rootView) as ImageButton?
                                        if (btnLogout != null) {
                                            // A null at lookup 10 means nine views were already
                                            // found and are discarded. None of them is returned,
                                            // because the method gives back either a full binding
                                            // or nothing.
                                            id = R.id.btnNotifications
                                            val btnNotifications =
                                                ViewLookup.findChild(id, rootView) as MaterialButton?
                                            if (btnNotifications != null) {
                                                // The found views live only in locals until the
                                                // return. The object therefore keeps no state
                                                // between calls, and a second call with another root
                                                // looks everything up again.
                                                id = R.id.btnPrivacy
                                                val btnPrivacy =
                                                    ViewLookup.findChild(id, rootView) as MaterialButton?
                                                if (btnPrivacy != null) {
                                                    // btnPromo is lookup 12. As with every
                                                    // MaterialButton cast here, a subclass of
                                                    // MaterialButton passes the cast, while a plain
                                                    // Button does not.
                                                    id = R.id.btnPromo
                                                    val btnPromo =
                                                        ViewLookup.findChild(id, rootView) as MaterialButton?
                                                    if (btnPromo != null) {
                                                        // Lookup 13 of 42. After this one, 29 lookups
                                                        // remain, and all of them must succeed before the
                                                        // binding is built.
                                                        id = R.id.btnReg
                                                        val btnReg =
                                                            ViewLookup.findChild(id, rootView) as MaterialButton?
                                                        if (btnReg != null) {
                                                            // btnShare is lookup 14. A null here gives a message
                                                            // ending in id/btnShare, because id was set to
                                                            // R.id.btnShare just above.
                                                            id = R.id.btnShare
                                                            val btnShare =
                                                                ViewLookup.findChild(id, rootView) as MaterialButton?
                                                            if (btnShare != null) {
                                                                // Both btnSignIn and btnReg are required. A layout
                                                                // variant that left either one out would fail at
                                                                // lookup 13 or at lookup 15.
                                                                id = R.id.btnSignIn
                                                                val btnSignIn =
                                                                    ViewLookup.findChild(id, rootView) as MaterialButton?
                                                                if (btnSignIn != null) {
                                                                    // This is the last of the 16 button lookups. After
                                                                    // it the chain moves on to the dividers, which are
                                                                    // checked for presence only.
                                                                    id = R.id.btnTheme
                                                                    val btnTheme =
                                                                        ViewLookup.findChild(id, rootView) as MaterialButton?
                                                                    if (btnTheme != null) {
                                                                        // Dividers get no cast, so any view class is
                                                                        // accepted under these ids and only a null result
                                                                        // matters. The local keeps whatever type
                                                                        // ViewLookup.findChild returns.
                                                                        id = R.id.divider0
                                                                        val divider0 =
                                                                            ViewLookup.findChild(id, rootView)
                                                                        if (divider0 != null) {
                                                                            // Lookup 18. Dividers are looked up in name order,
                                                                            // not number order: divider1 is followed by
                                                                            // divider11, divider12 and divider18, and only then
                                                                            // by divider2.
                                                                            id = R.id.divider1
                                                                            val divider1 =
                                                                                ViewLookup.findChild(id, rootView)
                                                                            if (divider1 != null) {
                                                                                // divider11 is lookup 19. If it is missing,
                                                                                // divider12 through divider8 are never checked, so a
                                                                                // layout missing several dividers reports only this
                                                                                // one.
                                                                                id =
                                                                                    R.id.divider11
                                                                                val divider11 =
                                                                                    ViewLookup.findChild(id, rootView)
                                                                                if (divider11 != null) {
                                                                                    // Changing a divider's view class in the layout
                                                                                    // needs no change here, since no cast is applied.
                                                                                    // Removing it from the layout makes every call
                                                                                    // through this binder throw.
                                                                                    id =
                                                                                        R.id.divider12
                                                                                    val divider12 =
                                                                                        ViewLookup.findChild(id, rootView)
                                                                                    if (divider12 != null) {
                                                                                        // Lookup 21 is the halfway point of the chain: once
                                                                                        // this check passes, 21 of the 42 views have been
                                                                                        // found.
                                                                                        id =
                                                                                            R.id.divider18
                                                                                        val divider18 =
                                                                                            ViewLookup.findChild(id, rootView)
                                                                                        if (divider18 != null) {
                                                                                            // divider2 comes after divider18 because of the name
                                                                                            // ordering. That order is set by how these blocks
                                                                                            // are nested, not by the numeric values of the ids.
                                                                                            id =
                                                                                                R.id.divider2
                                                                                            val divider2 =
                                                                                                ViewLookup.findChild(id, rootView)
                                                                                            if (divider2 != null) {
                                                                                                // The lookup reads id itself rather than
                                                                                                // R.id.divider3 directly. The value searched for and
                                                                                                // the value reported on failure therefore cannot
                                                                                                // drift apart.
                                                                                                id =
                                                                                                    R.id.divider3
                                                                                                val divider3 =
                                                                                                    ViewLookup.findChild(id, rootView)
                                                                                                if (divider3 != null) {
                                                                                                    // Lookup 24. If divider4 is absent, 23 views have
                                                                                                    // been found and the remaining 18 lookups are
                                                                                                    // skipped.
                                                                                                    id =
                                                                                                        R.id.divider4
                                                                                                    val divider4 =
                                                                                                        ViewLookup.findChild(id, rootView)
                                                                                                    if (divider4 != null) {
                                                                                                        // divider5 is lookup 25. A divider check only proves
                                                                                                        // that the lookup returns a view for the id; nothing
                                                                                                        // here reads the view's size or visibility.
                                                                                                        id =
                                                                                                            R.id.divider5
                                                                                                        val divider5 =
                                                                                                            ViewLookup.findChild(id, rootView)
                                                                                                        if (divider5 != null) {
                                                                                                            // A missing divider produces the same exception type
                                                                                                            // as any other missing view. Only the resource name
                                                                                                            // in the message differs.
                                                                                                            id =
                                                                                                                R.id.divider6
                                                                                                            val divider6 =
                                                                                                                ViewLookup.findChild(id, rootView)
                                                                                                            if (divider6 != null) {
                                                                                                                // divider7 is lookup 27. A null here leaves id at
                                                                                                                // R.id.divider7, so the message ends in id/divider7.
                                                                                                                id =
                                                                                                                    R.id.divider7
                                                                                                                val divider7 =
                                                                                                                    ViewLookup.findChild(id, rootView)
                                                                                                                if (divider7 != null) {
                                                                                                                    // divider8, lookup 28, is the last divider. The two
                                                                                                                    // Guideline lookups come next.
                                                                                                                    id =
                                                                                                                        R.id.divider8
                                                                                                                    val divider8 =
                                                                                                                        ViewLookup.findChild(id, rootView)
                                                                                                                    if (divider8 != null) {
                                                                                                                        // glEnd must be a ConstraintLayout Guideline, and
                                                                                                                        // any other class under this id throws
                                                                                                                        // ClassCastException. It is required like every
                                                                                                                        // other view, so its absence throws even though a
                                                                                                                        // guideline only positions other views.
                                                                                                                        id =
                                                                                                                            R.id.glEnd
                                                                                                                        val glEnd =
                                                                                                                            ViewLookup.findChild(id, rootView) as Guideline?
                                                                                                                        if (glEnd != null) {
                                                                                                                            // Lookup 30 comes after glEnd because of the chain
                                                                                                                            // order. If both guidelines are missing, glEnd is
                                                                                                                            // the one reported.
                                                                                                                            id =
                                                                                                                                R.id.glStart
                                                                                                                            val glStart =
                                                                                                                                ViewLookup.findChild(id, rootView) as Guideline?
                                                                                                                            if (glStart != null) {
                                                                                                                                // llMenu is cast to LinearLayout. A ConstraintLayout
                                                                                                                                // or another ViewGroup under this id fails with
                                                                                                                                // ClassCastException rather than a missing-view
                                                                                                                                // error.
                                                                                                                                id =
                                                                                                                                    R.id.llMenu
                                                                                                                                val llMenu =
                                                                                                                                    ViewLookup.findChild(id, rootView) as LinearLayout?
                                                                                                                                if (llMenu != null) {
                                                                                                                                    // The view under the toolbar id is cast to
                                                                                                                                    // LinearLayout. A platform or AndroidX Toolbar is
                                                                                                                                    // not a LinearLayout, so one under this id would
                                                                                                                                    // throw here.
                                                                                                                                    id =
                                                                                                                                        R.id.toolbar
                                                                                                                                    val toolbar =
                                                                                                                                        ViewLookup.findChild(id, rootView) as LinearLayout?
                                                                                                                                    if (toolbar != null) {
                                                                                                                                        // TextView casts also accept subclasses. Since
                                                                                                                                        // Button extends TextView, a button placed under one
                                                                                                                                        // of these tv ids still passes. This is lookup 33.
                                                                                                                                        id =
                                                                                                                                            R.id.tvBuyPremium
                                                                                                                                        val tvBuyPremium =
                                                                                                                                            ViewLookup.findChild(id, rootView) as TextView?
                                                                                                                                        if (tvBuyPremium != null) {
                                                                                                                                            // Lookup 34. Eight lookups remain after tvDeviceId:
                                                                                                                                            // six TextViews and two ConstraintLayouts.
                                                                                                                                            id =
                                                                                                                                                R.id.tvDeviceId
                                                                                                                                            val tvDeviceId =
                                                                                                                                                ViewLookup.findChild(id, rootView) as TextView?
                                                                                                                                            if (tvDeviceId != null) {
                                                                                                                                                // Lookup 35. The three premium-info TextViews are
                                                                                                                                                // looked up in name order: Date, then Price, then
                                                                                                                                                // Title.
                                                                                                                                                id =
                                                                                                                                                    R.id.tvPremiumInfoDate
                                                                                                                                                val tvPremiumInfoDate =
                                                                                                                                                    ViewLookup.findChild(id, rootView) as TextView?
                                                                                                                                                if (tvPremiumInfoDate != null) {
                                                                                                                                                    // Lookup 36. If tvPremiumInfoPrice is missing,
                                                                                                                                                    // tvPremiumInfoDate has already been found, but it
                                                                                                                                                    // is dropped along with all the rest when the
                                                                                                                                                    // exception is thrown.
                                                                                                                                                    id =
                                                                                                                                                        R.id.tvPremiumInfoPrice
                                                                                                                                                    val tvPremiumInfoPrice =
                                                                                                                                                        ViewLookup.findChild(id, rootView) as TextView?
                                                                                                                                                    if (tvPremiumInfoPrice != null) {
                                                                                                                                                        // Lookup 37. Getting past this check takes 37
                                                                                                                                                        // non-null results in a row.
                                                                                                                                                        id =
                                                                                                                                                            R.id.tvPremiumInfoTitle
                                                                                                                                                        val tvPremiumInfoTitle =
                                                                                                                                                            ViewLookup.findChild(id, rootView) as TextView?
                                                                                                                                                        if (tvPremiumInfoTitle != null) {
                                                                                                                                                            // tvToolbarTitle is looked up under rootView like
                                                                                                                                                            // every other id, not under the toolbar view found
                                                                                                                                                            // at lookup 32.
                                                                                                                                                            id =
                                                                                                                                                                R.id.tvToolbarTitle
                                                                                                                                                            val tvToolbarTitle =
                                                                                                                                                                ViewLookup.findChild(id, rootView) as TextView?
                                                                                                                                                            if (tvToolbarTitle != null) {
                                                                                                                                                                // Lookup 39. A failure here reports a name of the
                                                                                                                                                                // form package:id/tvUserId.
                                                                                                                                                                id =
                                                                                                                                                                    R.id.tvUserId
                                                                                                                                                                val tvUserId =
                                                                                                                                                                    ViewLookup.findChild(id, rootView) as TextView?
                                                                                                                                                                if (tvUserId != null) {
                                                                                                                                                                    // tvVersion is the last TextView, at lookup 40. Two
                                                                                                                                                                    // ConstraintLayout lookups remain.
                                                                                                                                                                    id =
                                                                                                                                                                        R.id.tvVersion
                                                                                                                                                                    val tvVersion =
                                                                                                                                                                        ViewLookup.findChild(id, rootView) as TextView?
                                                                                                                                                                    if (tvVersion != null) {
                                                                                                                                                                        // vgBuyPremium and vgPremiumInfo are cast to
                                                                                                                                                                        // ConstraintLayout. A ConstraintLayout subclass
                                                                                                                                                                        // passes the cast, and other ViewGroups throw
                                                                                                                                                                        // ClassCastException.
                                                                                                                                                                        id =
                                                                                                                                                                            R.id.vgBuyPremium
                                                                                                                                                                        val vgBuyPremium =
                                                                                                                                                                            ViewLookup.findChild(id, rootView) as ConstraintLayout?
                                                                                                                                                                        if (vgBuyPremium != null) {
                                                                                                                                                                            // Lookup 42, the last one. Control reaches the
                                                                                                                                                                            // return only when this result is non-null.
                                                                                                                                                                            id =
                                                                                                                                                                                R.id.vgPremiumInfo
                                                                                                                                                                            val vgPremiumInfo =
                                                                                                                                                                                ViewLookup.findChild(id, rootView) as ConstraintLayout?
                                                                                                                                                                            if (vgPremiumInfo != null) {
                                                                                                                                                                                // rootView is cast to ConstraintLayout only here,
                                                                                                                                                                                // after every child has been found, so a root of
                                                                                                                                                                                // another class throws ClassCastException even with
                                                                                                                                                                                // all children present. The arguments are
                                                                                                                                                                                // positional: swapping two of the same type, such as
                                                                                                                                                                                // two MaterialButtons, would still compile and bind
                                                                                                                                                                                // the wrong views.
                                                                                                                                                                                return SettingsFragmentBinding(
                                                                                                                                                                                    rootView as ConstraintLayout,
                                                                                                                                                                                    btnAppRating,
                                                                                                                                                                                    btnBack,
                                                                                                                                                                                    btnCheckUpdates,
                                                                                                                                                                                    btnCommunity,
                                                                                                                                                                                    btnDeleteAccount,
                                                                                                                                                                                    btnFAQ,
                                                                                                                                                                                    btnGDPR,
                                                                                                                                                                                    btnLanguage,
                                                                                                                                                                                    btnLogout,
                                                                                                                                                                                    btnNotifications,
                                                                                                                                                                                    btnPrivacy,
                                                                                                                                                                                    btnPromo,
                                                                                                                                                                                    btnReg,
                                                                                                                                                                                    btnShare,
                                                                                                                                                                                    btnSignIn,
                                                                                                                                                                                    btnTheme,
                                                                                                                                                                                    divider0,
                                                                                                                                                                                    divider1,
                                                                                                                                                                                    divider11,
                                                                                                                                                                                    divider12,
                                                                                                                                                                                    divider18,
                                                                                                                                                                                    divider2,
                                                                                                                                                                                    divider3,
                                                                                                                                                                                    divider4,
                                                                                                                                                                                    divider5,
                                                                                                                                                                                    divider6,
                                                                                                                                                                                    divider7,
                                                                                                                                                                                    divider8,
                                                                                                                                                                                    tvBuyPremium,
                                                                                                                                                                                    tvDeviceId,
                                                                                                                                                                                    tvPremiumInfoDate,
                                                                                                                                                                                    tvPremiumInfoPrice,
                                                                                                                                                                                    tvPremiumInfoTitle,
                                                                                                                                                                                    tvToolbarTitle,
                                                                                                                                                                                    tvUserId,
                                                                                                                                                                                    tvVersion,
                                                                                                                                                                                    vgBuyPremium,
                                                                                                                                                                                    vgPremiumInfo
                                                                                                                                                                                )
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only by falling out of the nested ifs after a null, so id holds the
        // id whose lookup failed. getResourceName throws Resources.NotFoundException if id is not
        // a known resource, and that exception would replace the message below.
        val resourceName = rootView.getResources().getResourceName(id)
        // The method throws instead of returning null, so the caller never receives a binding with
        // missing views. For example, a layout without tvVersion gives Missing required view with
        // ID: package:id/tvVersion.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
