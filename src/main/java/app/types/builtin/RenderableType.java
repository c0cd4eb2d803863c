/*
 * Type contract: a description, a subtype test against a TypeModel, and rendering.
 */
package app.types.builtin;

import model.TypeModel;

public interface RenderableType {
    String getDescription();

    boolean isSubtypeOf(TypeModel typeModel);

    String render(TypeModel typeModel);
}
