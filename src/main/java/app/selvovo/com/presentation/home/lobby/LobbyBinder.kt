/*
 * Builds a HomeLobbyFragmentBinding from a lobby layout root by looking up each required child id
 * in turn, with every lookup nested inside the null check of the one before. One viewId variable
 * is set to the next id just before each lookup. A lookup that returns null therefore leaves its
 * own id there as control drops out of every block to the closing throw. The binding is built only
 * after all 54 lookups succeed, and the ad banner child is wrapped in its own
 * LobbyAdsBannerBinding on the way. Twelve of the found views must exist but are not passed to the
 * binding.
 */
package app.selvovo.com.presentation.home.lobby

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.selvovo.com.R
import app.selvovo.com.databinding.HomeLobbyFragmentBinding
import app.selvovo.com.databinding.LobbyAdsBannerBinding

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator

// Binds the lobby layout; fails with the resource name of the first required view that is missing.
object LobbyBinder: (View) -> HomeLobbyFragmentBinding {
    /**
     * Because the object implements the function type (View) -> HomeLobbyFragmentBinding, it can
     * be passed wherever such a function is expected and can be called as LobbyBinder(view).
     * Nothing is cached. Each call repeats every lookup against the given root and constructs a
     * new binding, so two calls on one view yield two binding objects over the same views.
     */
    override fun invoke(view: View): HomeLobbyFragmentBinding {
        // viewId starts at the first id, so a missing adsBlock is already reported correctly. It
        // is a var because every later step overwrites it, and it is the only value carried to the
        // throw when a lookup fails.
        var viewId: Int = R.id.adsBlock
        // The declared type of each local picks the generic type for findChildViewById, which
        // searches the views below the root rather than the root itself. A null result is the only
        // failure these checks catch; nothing here handles a view that is found under the id but
        // has another class.
        val adsBlock: FrameLayout? = ViewBindings.findChildViewById(view, viewId)
        // No if in this chain has an else branch, so a null at any depth falls through all
        // enclosing blocks straight to the throw. For example, with adsBlock absent, no other id
        // is looked up and the message names adsBlock.
        if (adsBlock != null) {
            // The barrier is looked up only to prove it exists. It is not among the constructor
            // arguments, yet its absence still makes the call throw.
            viewId = R.id.brRegBonus
            val brRegBonus: Barrier? = ViewBindings.findChildViewById(view, viewId)
            if (brRegBonus != null) {
                // The layout must hold an ImageButton under btnNotifications, because the local's
                // type fixes what the lookup returns. It becomes the second argument after the
                // root, following adsBlock.
                viewId = R.id.btnNotifications
                val btnNotifications: ImageButton? = ViewBindings.findChildViewById(view, viewId)
                if (btnNotifications != null) {
                    viewId = R.id.btnRegBonus
                    // btnRegBonus is typed only as View, so any widget class under this id
                    // satisfies it. By contrast, btnSettings and btnTrading below need an
                    // ImageButton and a MaterialButton.
                    val btnRegBonus: View? = ViewBindings.findChildViewById(view, viewId)
                    if (btnRegBonus != null) {
                        viewId = R.id.btnSettings
                        // btnSettings shares the ImageButton type with btnNotifications. Both are
                        // stored, as the fourth and second arguments after the root.
                        val btnSettings: ImageButton? = ViewBindings.findChildViewById(view, viewId)
                        if (btnSettings != null) {
                            // The lookups run in ascending order of id name, and the chain stops
                            // at the first null. When several views are missing, only the earliest
                            // in this order is named in the message.
                            viewId = R.id.btnTrading
                            // MaterialButton comes from the Material Components library, so the
                            // layout must declare that widget class under btnTrading for this
                            // typed lookup to match.
                            val btnTrading: MaterialButton? = ViewBindings.findChildViewById(view, viewId)
                            if (btnTrading != null) {
                                viewId = R.id.fTrading
                                // fTrading is the second FrameLayout after adsBlock. Both go into
                                // the binding, at the sixth and first argument positions after the
                                // root.
                                val fTrading: FrameLayout? = ViewBindings.findChildViewById(view, viewId)
                                if (fTrading != null) {
                                    // The three guidelines glEnd, glFree and glStart are checked
                                    // for presence only and are left out of the result. Removing
                                    // any of them from the layout still makes invoke throw, even
                                    // though the binding is not given them.
                                    viewId = R.id.glEnd
                                    val glEnd: Guideline? = ViewBindings.findChildViewById(view, viewId)
                                    if (glEnd != null) {
                                        viewId = R.id.glFree
                                        val glFree: Guideline? = ViewBindings.findChildViewById(view, viewId)
                                        if (glFree != null) {
                                            viewId = R.id.glStart
                                            val glStart: Guideline? = ViewBindings.findChildViewById(view, viewId)
                                            if (glStart != null) {
                                                viewId = R.id.ivCoins
                                                // ivCoins is typed as a LottieAnimationView from the
                                                // Lottie library. Like the guidelines, it is
                                                // required but not passed on.
                                                val ivCoins: LottieAnimationView? = ViewBindings.findChildViewById(view, viewId)
                                                if (ivCoins != null) {
                                                    viewId = R.id.ivCrown
                                                    // ivCrown and ivDealsChevron follow the same rule:
                                                    // missing either one stops the binding, but neither
                                                    // is stored.
                                                    val ivCrown: ImageView? = ViewBindings.findChildViewById(view, viewId)
                                                    if (ivCrown != null) {
                                                        viewId = R.id.ivDealsChevron
                                                        val ivDealsChevron: ImageView? = ViewBindings.findChildViewById(view, viewId)
                                                        if (ivDealsChevron != null) {
                                                            viewId = R.id.ivFlag
                                                            // ivFlag is a ShapeableImageView and is carried into
                                                            // the binding as the seventh argument after the
                                                            // root.
                                                            val ivFlag: ShapeableImageView? = ViewBindings.findChildViewById(view, viewId)
                                                            if (ivFlag != null) {
                                                                viewId = R.id.ivFreeBalance
                                                                // ivFreeBalance is left out of the result while
                                                                // pbFreeBalance and tvFreeBalance are kept, so this
                                                                // code checks only that it is present.
                                                                val ivFreeBalance: ImageView? = ViewBindings.findChildViewById(view, viewId)
                                                                if (ivFreeBalance != null) {
                                                                    // The three numbered icons are each required, and
                                                                    // all three are passed on in order as the eighth to
                                                                    // tenth arguments after the root.
                                                                    viewId = R.id.ivIcon1
                                                                    val ivIcon1: ImageView? = ViewBindings.findChildViewById(view, viewId)
                                                                    if (ivIcon1 != null) {
                                                                        viewId = R.id.ivIcon2
                                                                        val ivIcon2: ImageView? = ViewBindings.findChildViewById(view, viewId)
                                                                        if (ivIcon2 != null) {
                                                                            viewId = R.id.ivIcon3
                                                                            val ivIcon3: ImageView? = ViewBindings.findChildViewById(view, viewId)
                                                                            if (ivIcon3 != null) {
                                                                                viewId = R.id.ivInvested
                                                                                // ivInvested, ivRatingChevron and ivSafe are further
                                                                                // presence-only checks whose views the binding does
                                                                                // not receive.
                                                                                val ivInvested: ImageView? = ViewBindings.findChildViewById(view, viewId)
                                                                                if (ivInvested != null) {
                                                                                    viewId = R.id.ivPhoto
                                                                                    // ivPhoto is a second ShapeableImageView and is
                                                                                    // stored, right after the three icons in the
                                                                                    // argument list.
                                                                                    val ivPhoto: ShapeableImageView? = ViewBindings.findChildViewById(view, viewId)
                                                                                    if (ivPhoto != null) {
                                                                                        viewId = R.id.ivRatingChevron
                                                                                        val ivRatingChevron: ImageView? = ViewBindings.findChildViewById(view, viewId)
                                                                                        if (ivRatingChevron != null) {
                                                                                            viewId = R.id.ivSafe
                                                                                            val ivSafe: ImageView? = ViewBindings.findChildViewById(view, viewId)
                                                                                            if (ivSafe != null) {
                                                                                                viewId = R.id.llName
                                                                                                // llName must be a LinearLayout. It is the last
                                                                                                // stored view before the nested banner binding in
                                                                                                // the argument order.
                                                                                                val llName: LinearLayout? = ViewBindings.findChildViewById(view, viewId)
                                                                                                if (llName != null) {
                                                                                                    viewId = R.id.lobbyAdsBanner
                                                                                                    // lobbyAdsBanner is typed as plain View because it
                                                                                                    // is not stored directly. Its view is handed to
                                                                                                    // LobbyAdsBannerBinding, and the binding gets that
                                                                                                    // nested object in its place.
                                                                                                    val lobbyAdsBanner: View? = ViewBindings.findChildViewById(view, viewId)
                                                                                                    if (lobbyAdsBanner != null) {
                                                                                                        // The nested bind runs before the remaining lookups.
                                                                                                        // If it throws, that exception leaves invoke
                                                                                                        // directly and the later views are never checked,
                                                                                                        // since the final throw covers only null lookups.
                                                                                                        val lobbyAdsBannerBinding: LobbyAdsBannerBinding = LobbyAdsBannerBinding.bind(lobbyAdsBanner)
                                                                                                        viewId = R.id.pbBalance
                                                                                                        // The five ProgressBar lookups that follow are all
                                                                                                        // stored. LobbyStateCollector switches pbBalance,
                                                                                                        // pbFreeBalance, pbInvestedBalance, pbRating and
                                                                                                        // pbDeals between VISIBLE and GONE from the loading
                                                                                                        // flags of each emitted state.
                                                                                                        val pbBalance: ProgressBar? = ViewBindings.findChildViewById(view, viewId)
                                                                                                        if (pbBalance != null) {
                                                                                                            viewId = R.id.pbDeals
                                                                                                            // pbDeals is made visible by the collector while
                                                                                                            // isDealsLoading is true, in place of tvDeals.
                                                                                                            val pbDeals: ProgressBar? = ViewBindings.findChildViewById(view, viewId)
                                                                                                            if (pbDeals != null) {
                                                                                                                viewId = R.id.pbFreeBalance
                                                                                                                val pbFreeBalance: ProgressBar? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                if (pbFreeBalance != null) {
                                                                                                                    viewId = R.id.pbInvestedBalance
                                                                                                                    val pbInvestedBalance: ProgressBar? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                    if (pbInvestedBalance != null) {
                                                                                                                        viewId = R.id.pbRating
                                                                                                                        // pbRating pairs with tvRating: the collector shows
                                                                                                                        // one and hides the other from isRatingLoading, so
                                                                                                                        // both ids must resolve here before any state can be
                                                                                                                        // shown.
                                                                                                                        val pbRating: ProgressBar? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                        if (pbRating != null) {
                                                                                                                            viewId = R.id.progressBar
                                                                                                                            // progressBar is a Material LinearProgressIndicator
                                                                                                                            // rather than a ProgressBar, so the layout's widget
                                                                                                                            // under this id must be that class.
                                                                                                                            val progressBar: LinearProgressIndicator? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                            if (progressBar != null) {
                                                                                                                                viewId = R.id.rvActions
                                                                                                                                // rvActions must be a RecyclerView and is stored,
                                                                                                                                // right after progressBar in the argument order.
                                                                                                                                val rvActions: RecyclerView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                if (rvActions != null) {
                                                                                                                                    viewId = R.id.spaceCat
                                                                                                                                    // spaceCat is the twelfth and last lookup whose view
                                                                                                                                    // is checked but not passed into the binding.
                                                                                                                                    val spaceCat: Space? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                    if (spaceCat != null) {
                                                                                                                                        viewId = R.id.tvDeals
                                                                                                                                        // Fifteen TextView lookups follow, from tvDeals
                                                                                                                                        // through tvYourBalance, and every one is stored.
                                                                                                                                        // LobbyStateCollector rewrites five of them on each
                                                                                                                                        // state: tvYourBalance, tvFreeBalance,
                                                                                                                                        // tvInvestedBalance, tvDeals and tvRating.
                                                                                                                                        val tvDeals: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                        if (tvDeals != null) {
                                                                                                                                            viewId = R.id.tvDealsLabel
                                                                                                                                            val tvDealsLabel: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                            if (tvDealsLabel != null) {
                                                                                                                                                viewId = R.id.tvFreeBalance
                                                                                                                                                // tvFreeBalance receives the free balance with a
                                                                                                                                                // dollar sign prepended by the collector, and is
                                                                                                                                                // hidden as INVISIBLE while balances load.
                                                                                                                                                val tvFreeBalance: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                if (tvFreeBalance != null) {
                                                                                                                                                    viewId = R.id.tvFreeBalanceLabel
                                                                                                                                                    val tvFreeBalanceLabel: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                    if (tvFreeBalanceLabel != null) {
                                                                                                                                                        viewId = R.id.tvInvestedBalance
                                                                                                                                                        // tvInvestedBalance receives the invested balance in
                                                                                                                                                        // the same dollar-prefixed form and follows the same
                                                                                                                                                        // loading flag as tvFreeBalance.
                                                                                                                                                        val tvInvestedBalance: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                        if (tvInvestedBalance != null) {
                                                                                                                                                            viewId = R.id.tvInvestedBalanceLabel
                                                                                                                                                            val tvInvestedBalanceLabel: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                            if (tvInvestedBalanceLabel != null) {
                                                                                                                                                                viewId = R.id.tvLevel
                                                                                                                                                                val tvLevel: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                if (tvLevel != null) {
                                                                                                                                                                    viewId = R.id.tvName
                                                                                                                                                                    val tvName: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                    if (tvName != null) {
                                                                                                                                                                        viewId = R.id.tvPremiumStatus
                                                                                                                                                                        val tvPremiumStatus: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                        if (tvPremiumStatus != null) {
                                                                                                                                                                            viewId = R.id.tvRating
                                                                                                                                                                            // tvRating later shows either a percentage or a
                                                                                                                                                                            // count, depending on whether the state's rating is
                                                                                                                                                                            // null.
                                                                                                                                                                            val tvRating: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                            if (tvRating != null) {
                                                                                                                                                                                viewId = R.id.tvRatingLabel
                                                                                                                                                                                val tvRatingLabel: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                if (tvRatingLabel != null) {
                                                                                                                                                                                    viewId = R.id.tvRegBonus
                                                                                                                                                                                    val tvRegBonus: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                    if (tvRegBonus != null) {
                                                                                                                                                                                        viewId = R.id.tvRegBonusLabel
                                                                                                                                                                                        // Example of the failure path: if tvRegBonusLabel
                                                                                                                                                                                        // were missing, the forty-four lookups before it
                                                                                                                                                                                        // succeed, viewId now holds R.id.tvRegBonusLabel,
                                                                                                                                                                                        // this check fails, and the throw names
                                                                                                                                                                                        // tvRegBonusLabel.
                                                                                                                                                                                        val tvRegBonusLabel: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                        if (tvRegBonusLabel != null) {
                                                                                                                                                                                            viewId = R.id.tvTogetherTime
                                                                                                                                                                                            val tvTogetherTime: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                            if (tvTogetherTime != null) {
                                                                                                                                                                                                viewId = R.id.tvYourBalance
                                                                                                                                                                                                // tvYourBalance receives the main balance amount,
                                                                                                                                                                                                // formatted by formatAmount with a dollar sign in
                                                                                                                                                                                                // front.
                                                                                                                                                                                                val tvYourBalance: TextView? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                                if (tvYourBalance != null) {
                                                                                                                                                                                                    viewId = R.id.vBalance
                                                                                                                                                                                                    // vBalance, vDeals and vRating are ConstraintLayout
                                                                                                                                                                                                    // containers, as are vgPremium and vgRegBonus below.
                                                                                                                                                                                                    // Changing any of these ids to another container
                                                                                                                                                                                                    // class would no longer satisfy the declared types.
                                                                                                                                                                                                    val vBalance: ConstraintLayout? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                                    if (vBalance != null) {
                                                                                                                                                                                                        viewId = R.id.vDeals
                                                                                                                                                                                                        val vDeals: ConstraintLayout? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                                        if (vDeals != null) {
                                                                                                                                                                                                            viewId = R.id.vDivider
                                                                                                                                                                                                            // vDivider and vHasUnreadMessages are typed as View,
                                                                                                                                                                                                            // so any widget class works under these ids.
                                                                                                                                                                                                            val vDivider: View? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                                            if (vDivider != null) {
                                                                                                                                                                                                                viewId = R.id.vHasUnreadMessages
                                                                                                                                                                                                                val vHasUnreadMessages: View? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                                                if (vHasUnreadMessages != null) {
                                                                                                                                                                                                                    viewId = R.id.vRating
                                                                                                                                                                                                                    val vRating: ConstraintLayout? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                                                    if (vRating != null) {
                                                                                                                                                                                                                        viewId = R.id.vgPremium
                                                                                                                                                                                                                        // vgPremium and vgRegBonus are both the final two
                                                                                                                                                                                                                        // lookups and the last two constructor arguments.
                                                                                                                                                                                                                        val vgPremium: ConstraintLayout? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                                                        if (vgPremium != null) {
                                                                                                                                                                                                                            viewId = R.id.vgRegBonus
                                                                                                                                                                                                                            // Only when this last lookup is also non-null does
                                                                                                                                                                                                                            // control reach the return. Any lookup added to the
                                                                                                                                                                                                                            // chain needs its own viewId assignment before it,
                                                                                                                                                                                                                            // or a failure there would be reported under the
                                                                                                                                                                                                                            // previous id.
                                                                                                                                                                                                                            val vgRegBonus: ConstraintLayout? = ViewBindings.findChildViewById(view, viewId)
                                                                                                                                                                                                                            if (vgRegBonus != null) {
                                                                                                                                                                                                                                // The root must itself be a NestedScrollView, or the
                                                                                                                                                                                                                                // as-cast throws ClassCastException instead of the
                                                                                                                                                                                                                                // missing-view error. The 43 arguments are
                                                                                                                                                                                                                                // positional, so their order has to match the
                                                                                                                                                                                                                                // binding constructor's parameters.
                                                                                                                                                                                                                                // lobbyAdsBannerBinding stands where the banner view
                                                                                                                                                                                                                                // would be, and the twelve presence-only views are
                                                                                                                                                                                                                                // absent.
                                                                                                                                                                                                                                return HomeLobbyFragmentBinding((view as NestedScrollView), adsBlock, btnNotifications, btnRegBonus, btnSettings, btnTrading, fTrading, ivFlag, ivIcon1, ivIcon2, ivIcon3, ivPhoto, llName, lobbyAdsBannerBinding, pbBalance, pbDeals, pbFreeBalance, pbInvestedBalance, pbRating, progressBar, rvActions, tvDeals, tvDealsLabel, tvFreeBalance, tvFreeBalanceLabel, tvInvestedBalance, tvInvestedBalanceLabel, tvLevel, tvName, tvPremiumStatus, tvRating, tvRatingLabel, tvRegBonus, tvRegBonusLabel, tvTogetherTime, tvYourBalance, vBalance, vDeals, vDivider, vHasUnreadMessages, vRating, vgPremium, vgRegBonus)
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
        // This line is reached only when some lookup returned null, since every success path
        // returns from inside the nest. getResourceName yields the package:type/entry form, so a
        // missing ivCrown gives a message ending in id/ivCrown. The exception is built and thrown
        // explicitly, so it carries this message.
        throw NullPointerException(("Missing required view with ID: ".plus(view.getResources().getResourceName(viewId))))
    }
}
