/*
 * Forwards edits from the feedback screen's text fields to the fragment's view model. kind chooses
 * the target: 0 routes text to onEmailChange, and any other value routes it to onCommentChange.
 * beforeTextChanged and onTextChanged dispatch by kind into empty private helpers, so only
 * afterTextChanged has an effect.
 */
package app.feedback

import android.text.Editable
import android.text.TextWatcher
import app.selvovo.com.presentation.settings.feedback.FeedbackFragment

class FeedbackTextWatcher(
    private val kind: Int,
    private val fragment: FeedbackFragment
) : TextWatcher {
    private fun ignoreFirst(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0 -> {
                // The helper is empty, so passing count and after into its before and count
                // parameters changes nothing.
                this.ignoreFirst(s, start, count, after)
            }
            else -> {
                this.ignoreThird(s, start, count, after)
            }
        }
    }

    private fun ignoreSecond(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                this.ignoreSecond(s, start, before, count)
            }
            else -> {
                this.ignoreFourth(s, start, before, count)
            }
        }
    }

    private fun ignoreThird(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Sends the full current text after each edit, not just the changed span. A null editable
     * becomes the string "null" through Kotlin's nullable toString.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                fragment.viewModel.onEmailChange(editable.toString())
                Unit
            }
            else -> {
                fragment.viewModel.onCommentChange(editable.toString())
                Unit
            }
        }
    }

    private fun ignoreFourth(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
