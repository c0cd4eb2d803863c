/*
 * Base for primitive renderable types that store a description and a kind code. getDescription
 * returns the stored description, and render delegates to
 * TypefaceCreator.getDescriptionIfNotIgnored with this type and the model; isSubtypeOf is left to
 * subclasses.
 */
package app.types.builtin;

import model.TypeModel;

import app.ledger.TypefaceCreator;

public abstract class PrimitiveType implements RenderableType {
    public final String description;
    public final int kind;

    public PrimitiveType(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override // app.types.builtin.RenderableType
    public final String render(TypeModel typeModel) {
        // Both cases here, and in getDescription below, take the same path, so kind does not
        // change the result.
        switch (this.kind) {
            case 0:
                return TypefaceCreator.getDescriptionIfNotIgnored(this, typeModel);
            default:
                return TypefaceCreator.getDescriptionIfNotIgnored(this, typeModel);
        }
    }

    @Override // app.types.builtin.RenderableType
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return this.description;
            default:
                return this.description;
        }
    }
}
