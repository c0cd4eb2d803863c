package app.comeback

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import ui.binding.ComebackBonusFragmentBinding

/**
 * Binds the comeback bonus layout; every looked-up view is required, and a missing one throws
 * NullPointerException naming its resource.
 */
object ComebackBonusBinder : Function1<View, ComebackBonusFragmentBinding> {
    override fun invoke(view: View): ComebackBonusFragmentBinding {
        // i holds the id looked up last, so the exception names the first view that was missing.
        var i: Int = R.id.btnCollectX2
        val btnCollectX2 = sx.c_2.e(R.id.btnCollectX2, view) as MaterialButton?
        return if (btnCollectX2 != null) {
            i = R.id.imgHeader
            val imgHeader = sx.c_2.e(R.id.imgHeader, view) as ImageView?
            if (imgHeader != null) {
                i = R.id.llBottom
                val llBottom = sx.c_2.e(R.id.llBottom, view) as LinearLayout?
                if (llBottom != null) {
                    i = R.id.llHeader
                    val llHeader = sx.c_2.e(R.id.llHeader, view) as LinearLayout?
                    if (llHeader != null) {
                        i = R.id.loading
                        val loading = sx.c_2.e(R.id.loading, view) as LoadingView?
                        if (loading != null) {
                            i = R.id.tvBonus
                            val tvBonus = sx.c_2.e(R.id.tvBonus, view) as TextView?
                            if (tvBonus != null) {
                                i = R.id.tvCollect
                                val tvCollect = sx.c_2.e(R.id.tvCollect, view) as TextView?
                                if (tvCollect != null) {
                                    i = R.id.tvDescription
                                    val tvDescription = sx.c_2.e(R.id.tvDescription, view) as TextView?
                                    if (tvDescription != null) {
                                        i = R.id.tvTitle
                                        val tvTitle = sx.c_2.e(R.id.tvTitle, view) as TextView?
                                        if (tvTitle != null) {
                                            // imgHeader, llBottom and llHeader must exist but are
                                            // not kept in the binding. The root must be a
                                            // ConstraintLayout or the cast throws.
                                            return ComebackBonusFragmentBinding(
                                                view as ConstraintLayout,
                                                btnCollectX2,
                                                loading,
                                                tvBonus,
                                                tvCollect,
                                                tvDescription,
                                                tvTitle
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a lookup after the first returns null; i holds that view's id.
            val resourceName = view.getResources().getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        } else {
            // Only btnCollectX2 can be missing here, and i still holds its id.
            val resourceName = view.getResources().getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
