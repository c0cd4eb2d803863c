/*
 * Turns an inflated chest screen view into a ChestLayoutBinding by looking up each required child
 * by id in a fixed order and stopping at the first one that is absent. Each lookup goes through
 * ViewFinder.findChild and a cast to the expected widget type. The six prize slots are also
 * wrapped with PrizeLevelBinding.bind, so the result holds nested bindings for them rather than
 * raw views. On success every found view is handed positionally to the ChestLayoutBinding
 * constructor; on failure the absent id is turned into its resource name for a
 * NullPointerException. The shared BIND_FN instance can be passed wherever a (View) ->
 * ChestLayoutBinding is expected.
 */
package app.chest

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import ui.binding.ChestLayoutBinding
import ui.binding.PrizeLevelBinding
import views.ViewLookup as ViewFinder

/**
 * Implements the Kotlin function type (View) -> ChestLayoutBinding, so an instance can be called
 * as bindFn(view) or passed to any API that takes such a lambda.
 */
class ChestBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (View) -> ChestLayoutBinding {
    /**
     * Each lookup sits inside the success branch of the previous one, so ids are checked strictly
     * in alphabetical order of their names, from btnOk to vCenter. id is declared without a value:
     * each else branch assigns it exactly once and the only other path returns, which lets the
     * compiler accept its use after the nesting. Example: if ivHand and tvCount are both absent,
     * the walk stops at ivHand and only that id is reported.
     */
    override fun invoke(view: View): ChestLayoutBinding {
        // Remembers the last looked-up id so the error can name the missing view
        val id: Int
        // The cast is to a nullable type, so an absent view falls through to the else branch. A
        // present view of another type throws ClassCastException here instead, before any
        // NullPointerException message is built. btnOk becomes the binding's second constructor
        // argument, right after the root.
        val viewId: MaterialButton? = ViewFinder.findChild(R.id.btnOk, view) as MaterialButton?
        if (viewId != null) {
            // btnSkip must be an ImageView or a subclass of it; it is passed third to the binding.
            val viewId1: ImageView? = ViewFinder.findChild(R.id.btnSkip, view) as ImageView?
            if (viewId1 != null) {
                // glEnd and glStart must exist as Guideline instances, yet neither is passed to
                // ChestLayoutBinding, so they are only checked for presence. Removing either from
                // the layout still makes every bind fail.
                val viewId2: Guideline? = ViewFinder.findChild(R.id.glEnd, view) as Guideline?
                if (viewId2 != null) {
                    // A missing glStart is reported only when glEnd was found, because the check
                    // order decides which id ends up in the message.
                    val viewId3: Guideline? = ViewFinder.findChild(R.id.glStart, view) as Guideline?
                    if (viewId3 != null) {
                        // groupCount and groupThing must be ConstraintLayout Group views; like the
                        // guidelines, they are required but not stored in the returned binding.
                        val viewId4: Group? = ViewFinder.findChild(R.id.groupCount, view) as Group?
                        if (viewId4 != null) {
                            val viewId5: Group? = ViewFinder.findChild(R.id.groupThing, view) as Group?
                            if (viewId5 != null) {
                                // ivChest must be a LottieAnimationView, not an ImageView, despite
                                // its prefix; it becomes the fourth constructor argument.
                                val viewId6: LottieAnimationView? =
                                    ViewFinder.findChild(R.id.ivChest, view) as LottieAnimationView?
                                if (viewId6 != null) {
                                    // ivChestPrize, ivCount, ivCounter and ivHand are all plain
                                    // ImageView casts and go to the constructor in this same
                                    // order, fifth to eighth.
                                    val viewId7: ImageView? = ViewFinder.findChild(R.id.ivChestPrize, view) as ImageView?
                                    if (viewId7 != null) {
                                        val viewId8: ImageView? = ViewFinder.findChild(R.id.ivCount, view) as ImageView?
                                        if (viewId8 != null) {
                                            val viewId9: ImageView? = ViewFinder.findChild(R.id.ivCounter, view) as ImageView?
                                            if (viewId9 != null) {
                                                // ivHand is the last ImageView lookup; a wrong
                                                // widget type under this id fails with
                                                // ClassCastException rather than the missing-view
                                                // message.
                                                val viewId10: ImageView? = ViewFinder.findChild(R.id.ivHand, view) as ImageView?
                                                if (viewId10 != null) {
                                                    // ivLight and lottieAnimationView are both
                                                    // LottieAnimationView and become the ninth and tenth
                                                    // constructor arguments.
                                                    val viewId11: LottieAnimationView? =
                                                        ViewFinder.findChild(R.id.ivLight, view) as LottieAnimationView?
                                                    if (viewId11 != null) {
                                                        val viewId12: LottieAnimationView? =
                                                            ViewFinder.findChild(R.id.lottieAnimationView, view) as LottieAnimationView?
                                                        if (viewId12 != null) {
                                                            // lpbThing must be LevelProgressBarView or a
                                                            // subclass; it is the last single view before the
                                                            // nested prize bindings in the constructor.
                                                            val viewId13: LevelProgressBarView? =
                                                                ViewFinder.findChild(R.id.lpbThing, view) as LevelProgressBarView?
                                                            if (viewId13 != null) {
                                                                // The prize slots are fetched as plain View with no
                                                                // cast, because only the nested binding needs
                                                                // concrete child types; PrizeLevelBinding.bind
                                                                // receives the slot view itself.
                                                                val viewId14: View? = ViewFinder.findChild(R.id.prize11, view)
                                                                if (viewId14 != null) {
                                                                    // Each slot is bound right after it is found, so
                                                                    // anything thrown by PrizeLevelBinding.bind for
                                                                    // prize11 surfaces before prize12 is even looked up.
                                                                    val levelBinding: PrizeLevelBinding =
                                                                        PrizeLevelBinding.bind(viewId14)
                                                                    // prize12, prize13 and then prize21 to prize23
                                                                    // follow the same find-then-bind pattern.
                                                                    // ChestStateCollector builds its slot array from
                                                                    // these binding fields in this same order, so slot
                                                                    // order here matches prize index order there.
                                                                    val viewId15: View? =
                                                                        ViewFinder.findChild(R.id.prize12, view)
                                                                    if (viewId15 != null) {
                                                                        val levelBinding1: PrizeLevelBinding =
                                                                            PrizeLevelBinding.bind(viewId15)
                                                                        val viewId16: View? =
                                                                            ViewFinder.findChild(R.id.prize13, view)
                                                                        if (viewId16 != null) {
                                                                            val levelBinding2: PrizeLevelBinding =
                                                                                PrizeLevelBinding.bind(viewId16)
                                                                            // prize21 starts the second group of three slots; in
                                                                            // ChestStateCollector it is slot index 3.
                                                                            val viewId17: View? =
                                                                                ViewFinder.findChild(R.id.prize21, view)
                                                                            if (viewId17 != null) {
                                                                                val levelBinding3: PrizeLevelBinding =
                                                                                    PrizeLevelBinding.bind(viewId17)
                                                                                val viewId18: View? =
                                                                                    ViewFinder.findChild(R.id.prize22, view)
                                                                                if (viewId18 != null) {
                                                                                    val levelBinding4: PrizeLevelBinding =
                                                                                        PrizeLevelBinding.bind(
                                                                                            viewId18
                                                                                        )
                                                                                    // prize23 is the sixth and last slot, so at most six
                                                                                    // prizes can be drawn by ChestStateCollector.
                                                                                    val viewId19: View? =
                                                                                        ViewFinder.findChild(
                                                                                            R.id.prize23, view
                                                                                        )
                                                                                    if (viewId19 != null) {
                                                                                        val levelBinding5: PrizeLevelBinding =
                                                                                            PrizeLevelBinding.bind(
                                                                                                viewId19
                                                                                            )
                                                                                        // tvChestHint through tvYourPrizes are all TextView
                                                                                        // casts and are passed in this order after the six
                                                                                        // prize bindings.
                                                                                        val viewId20: TextView? =
                                                                                            ViewFinder.findChild(
                                                                                                R.id.tvChestHint, view
                                                                                            ) as TextView?
                                                                                        if (viewId20 != null) {
                                                                                            val viewId21: TextView? =
                                                                                                ViewFinder.findChild(
                                                                                                    R.id.tvCount, view
                                                                                                ) as TextView?
                                                                                            if (viewId21 != null) {
                                                                                                val viewId22: TextView? =
                                                                                                    ViewFinder.findChild(
                                                                                                        R.id.tvCounter, view
                                                                                                    ) as TextView?
                                                                                                if (viewId22 != null) {
                                                                                                    // tvThingCount and tvThingName are required even
                                                                                                    // though the chest state and action handling only
                                                                                                    // touch tvCounter, tvChestHint and tvYourPrizes
                                                                                                    // among the text views.
                                                                                                    val viewId23: TextView? =
                                                                                                        ViewFinder.findChild(
                                                                                                            R.id.tvThingCount, view
                                                                                                        ) as TextView?
                                                                                                    if (viewId23 != null) {
                                                                                                        val viewId24: TextView? =
                                                                                                            ViewFinder.findChild(
                                                                                                                R.id.tvThingName, view
                                                                                                            ) as TextView?
                                                                                                        if (viewId24 != null) {
                                                                                                            val viewId25: TextView? =
                                                                                                                ViewFinder.findChild(
                                                                                                                    R.id.tvYourPrizes, view
                                                                                                                ) as TextView?
                                                                                                            if (viewId25 != null) {
                                                                                                                // vCenter is taken as a plain View, so any widget
                                                                                                                // type with that id satisfies it; it is the final
                                                                                                                // constructor argument.
                                                                                                                val viewId26: View? =
                                                                                                                    ViewFinder.findChild(
                                                                                                                        R.id.vCenter, view
                                                                                                                    )
                                                                                                                if (viewId26 != null) {
                                                                                                                    // The root itself is cast to ConstraintLayout, so a
                                                                                                                    // layout whose root is another ViewGroup throws
                                                                                                                    // ClassCastException here even when every child was
                                                                                                                    // found. Arguments are positional: adding, removing
                                                                                                                    // or reordering a field in ChestLayoutBinding needs
                                                                                                                    // the same change here. The two guidelines and two
                                                                                                                    // groups are not in the list.
                                                                                                                    return ChestLayoutBinding(
                                                                                                                        view as ConstraintLayout,
                                                                                                                        viewId,
                                                                                                                        viewId1,
                                                                                                                        viewId6,
                                                                                                                        viewId7,
                                                                                                                        viewId8,
                                                                                                                        viewId9,
                                                                                                                        viewId10,
                                                                                                                        viewId11,
                                                                                                                        viewId12,
                                                                                                                        viewId13,
                                                                                                                        levelBinding,
                                                                                                                        levelBinding1,
                                                                                                                        levelBinding2,
                                                                                                                        levelBinding3,
                                                                                                                        levelBinding4,
                                                                                                                        levelBinding5,
                                                                                                                        viewId20,
                                                                                                                        viewId21,
                                                                                                                        viewId22,
                                                                                                                        viewId23,
                                                                                                                        viewId24,
                                                                                                                        viewId25,
                                                                                                                        viewId26,
                                                                                                                    )
                                                                                                                } else {
                                                                                                                    // Reached only when all 26 earlier lookups succeeded
                                                                                                                    // and every slot bind returned; vCenter is the last
                                                                                                                    // id that can be reported.
                                                                                                                    id =
                                                                                                                        R.id.vCenter
                                                                                                                }
                                                                                                            } else {
                                                                                                                id =
                                                                                                                    R.id.tvYourPrizes
                                                                                                            }
                                                                                                        } else {
                                                                                                            id =
                                                                                                                R.id.tvThingName
                                                                                                        }
                                                                                                    } else {
                                                                                                        id =
                                                                                                            R.id.tvThingCount
                                                                                                    }
                                                                                                } else {
                                                                                                    id =
                                                                                                        R.id.tvCounter
                                                                                                }
                                                                                            } else {
                                                                                                id =
                                                                                                    R.id.tvCount
                                                                                            }
                                                                                        } else {
                                                                                            // tvChestHint is reported only after all six prize
                                                                                            // slots were found and bound without throwing.
                                                                                            id =
                                                                                                R.id.tvChestHint
                                                                                        }
                                                                                    } else {
                                                                                        id =
                                                                                            R.id.prize23
                                                                                    }
                                                                                } else {
                                                                                    id =
                                                                                        R.id.prize22
                                                                                }
                                                                            } else {
                                                                                id =
                                                                                    R.id.prize21
                                                                            }
                                                                        } else {
                                                                            id =
                                                                                R.id.prize13
                                                                        }
                                                                    } else {
                                                                        id =
                                                                            R.id.prize12
                                                                    }
                                                                } else {
                                                                    // An absent prize11 is reported here even if later
                                                                    // slots exist; a prize11 that is present but has
                                                                    // wrong inner views is not checked by this chain
                                                                    // beyond being passed to PrizeLevelBinding.bind.
                                                                    id =
                                                                        R.id.prize11
                                                                }
                                                            } else {
                                                                id =
                                                                    R.id.lpbThing
                                                            }
                                                        } else {
                                                            id =
                                                                R.id.lottieAnimationView
                                                        }
                                                    } else {
                                                        id =
                                                            R.id.ivLight
                                                    }
                                                } else {
                                                    id =
                                                        R.id.ivHand
                                                }
                                            } else {
                                                id =
                                                    R.id.ivCounter
                                            }
                                        } else {
                                            id =
                                                R.id.ivCount
                                        }
                                    } else {
                                        id =
                                            R.id.ivChestPrize
                                    }
                                } else {
                                    // An ivChest that exists but is not a LottieAnimationView
                                    // never reaches this branch; it fails earlier with
                                    // ClassCastException.
                                    id =
                                        R.id.ivChest
                                }
                            } else {
                                id =
                                    R.id.groupThing
                            }
                        } else {
                            id =
                                R.id.groupCount
                        }
                    } else {
                        id =
                            R.id.glStart
                    }
                } else {
                    id =
                        R.id.glEnd
                }
            } else {
                id =
                    R.id.btnSkip
            }
        } else {
            // btnOk is the outermost check, so binding the root of an unrelated layout with none
            // of these children reports btnOk, whatever else is absent.
            id =
                R.id.btnOk
        }
        // Resources are read only on the failure path, so a successful bind does no resource-name
        // work.
        val resources: Resources = view.resources
        // getResourceName gives the fully qualified package:type/entry form, so the message names
        // the exact id, for example one ending in id/vCenter.
        val resourceName: String = resources.getResourceName(id)
        // Callers get either a non-null binding or this exception; null is never returned.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    companion object {
        @JvmField
        val BIND_FN: ChestBindingFunction =
            ChestBindingFunction(
                1,
                ChestLayoutBinding::class.java,
                "bind",
                "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/ChestFragmentBinding;",
                0
            )
    }
}
