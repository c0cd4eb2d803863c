/*
 * A text annotation whose handle is a GripHandle in mode 1, so its body handling depends on
 * whether the text can be edited.
 */
package annotation;

import android.content.Context;

public final class EditableTextAnnotation extends TextAnnotationBase {

    public EditableTextAnnotation(Context context) {
        super(context);
    }

    @Override
    public final AnnotationModifier createHandle() {
        return new GripHandle(this, true, 1);

    }
}
