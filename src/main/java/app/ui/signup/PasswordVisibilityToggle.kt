/*
 * A click listener flips the clicked view's activated flag and shows or hides a password field to
 * match it; mode 0 drives the password field and any other mode drives the confirm field.
 */
package app.ui.signup

import android.view.View
import app.ui.extensions.setPasswordVisible
import ui.binding.SignUpEmailFragmentBinding

class PasswordVisibilityToggle(
    val binding: SignUpEmailFragmentBinding,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                v.isActivated = !v.isActivated
                binding.etPassword.setPasswordVisible(v.isActivated)
            }

            else -> {
                v.isActivated = !v.isActivated
                binding.etConfirmPassword.setPasswordVisible(v.isActivated)
            }
        }
    }

}
