/*
 * Builds the maintenance dialog's view binding from an inflated root view. Each required child is
 * looked up by resource id and cast to its widget type. The first one missing stops binding with a
 * NullPointerException naming that id's resource. The root itself must be a FrameLayout, or the
 * final cast throws. Callers reach the function through the shared INSTANCE.
 */
package maintenance

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.selvovo.com.R

import ui.binding.MaintenanceDialogFragmentBinding

import com.google.android.material.button.MaterialButton

import kotlin.jvm.internal.FunctionReferenceImpl

import views.ViewLookup

class MaintenanceBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (View) -> MaintenanceDialogFragmentBinding {
    override fun invoke(rootView: View): MaintenanceDialogFragmentBinding {
        // The nullable cast turns a missing view into null so the elvis can throw a descriptive
        // error; a view of the wrong type still throws ClassCastException.
        val btnClose = ViewLookup.findChildViewById(R.id.btnClose, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btnClose))
        
        val btnConfirm = ViewLookup.findChildViewById(R.id.btnConfirm, rootView) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btnConfirm))
        
        val ivImage = ViewLookup.findChildViewById(R.id.ivImage, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivImage))
        
        val llTimer = ViewLookup.findChildViewById(R.id.llTimer, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llTimer))
        
        val tvHour = ViewLookup.findChildViewById(R.id.tvHour, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvHour))
        
        val tvMinute = ViewLookup.findChildViewById(R.id.tvMinute, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMinute))
        
        val tvSecond = ViewLookup.findChildViewById(R.id.tvSecond, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSecond))
        
        val tvSubText = ViewLookup.findChildViewById(R.id.tvSubText, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSubText))
        
        val tvText = ViewLookup.findChildViewById(R.id.tvText, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvText))
        
        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        
        // Arguments follow the binding constructor's order: the root first, then the children in
        // the order they were looked up.
        return MaintenanceDialogFragmentBinding(rootView as FrameLayout, btnClose, btnConfirm, ivImage, llTimer, tvHour, tvMinute, tvSecond, tvSubText, tvText, tvTitle)
    }

    companion object {
        @JvmField
        val INSTANCE = MaintenanceBindingFunction(
            1,
            MaintenanceDialogFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/MaintenanceDialogFragmentBinding;",
            0
        )
    }
}
