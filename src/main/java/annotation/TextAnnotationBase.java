/*
 * Holds a TextAnnotation in the editor field and forwards text, font, gravity, rotation and edit
 * permission to it, so the annotation and its editor share one state. Rendering, binding and
 * detaching run on both the superclass and the editor, and when detaching the editor goes first.
 * activateEditor and deactivateEditor toggle the editing flag and the focusability of the editor's
 * text view, and deactivation also hides the soft keyboard. Every forwarding method needs editor
 * to be assigned first, since none of them checks it for null.
 */
package annotation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import drawing.TextStyle;
import render.RenderPass;
import services.ServiceBinder;

public abstract class TextAnnotationBase extends AnchoredAnnotation {
    public TextAnnotation editor;

    public TextAnnotationBase(Context context) {
        super(context);
    }

    @Override
    public void deactivateEditor() {
        TextAnnotation textAnnotation = editor;
        textAnnotation.editing = false;
        View editText = textAnnotation.editText;
        // The text view loses focus and the soft keyboard for its window is hidden, so typing
        // stops reaching it.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        ((InputMethodManager) textAnnotation.getContext().getSystemService("input_method"))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void render(RenderPass context) {
        super.render(context);
        editor.render(getServices());
    }

    @Override
    public void bind(ServiceBinder binder) {
        super.bind(binder);
        editor.bind(binder);
    }

    public boolean getCanEditText() {
        return editor.getCanEditText();
    }

    public TextStyle getFontStyle() {
        return editor.getFontStyle();
    }

    public float getRotationAngle() {
        return editor.getRotationAngle();
    }

    public CharSequence getText() {
        return editor.getText();
    }

    public int getTextGravity() {
        return editor.getTextGravity();
    }

    @Override
    public void detachServices() {
        editor.detachServices();
        super.detachServices();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches are intercepted unless the text is editable and the annotation is selected. Only
        // in that case does the superclass decide, which can let touches reach the edit text.
        return !getCanEditText() || !selection.isSelected || super.onInterceptTouchEvent(event);
    }

    public void setCanEditText(boolean canEdit) {
        editor.setCanEditText(canEdit);
    }

    public void setFontStyle(TextStyle style) {
        editor.setFontStyle(style);
    }

    public void setRotationAngle(float value) {
        editor.setRotationAngle(value);
    }

    public void setText(CharSequence value) {
        editor.setText(value);
    }

    public void setTextGravity(int value) {
        editor.setTextGravity(value);
    }

    @Override
    public void activateEditor() {
        TextAnnotation textAnnotation = editor;
        textAnnotation.editing = true;
        View editText = textAnnotation.editText;
        // Activation only makes the field focusable; unlike deactivation, it does nothing with the
        // keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }
}
