/*
 * A property delegate that asks an AppEditText to refresh itself after each assignment; kind
 * selects which refreshes run.
 */
package effects

import app.selvovo.com.presentation.view.AppEditText
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class EditTextObservableProperty : ObservableProperty<Any> {
    val kind: Int
    val editText: AppEditText

    /**
     * Starts with an empty string. Kind 1 refreshes only the text bounds, and any kind other than
     * 0 or 1 refreshes bounds, stroke color and text color.
     */
    constructor(text: AppEditText, kind: Int) : super("") {
        this.kind = kind
        this.editText = text
    }

    /**
     * Starts with false and uses kind 0, which refreshes stroke and text color only.
     */
    constructor(text: AppEditText) : super(false) {
        this.kind = 0
        this.editText = text
    }

    public override fun afterChange(
        property: KProperty<*>,
        oldValue: Any,
        newValue: Any
    ) {
        when (kind) {
            0 -> {
                with(editText) {
                    updateStrokeColor()
                    updateTextColor()
                }
            }
            1 -> {
                editText.updateTextBounds()
            }
            else -> {
                with(editText) {
                    updateTextBounds()
                    updateStrokeColor()
                    updateTextColor()
                }
            }
        }
    }
}
