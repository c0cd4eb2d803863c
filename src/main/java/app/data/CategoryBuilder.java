/*
 * Mutates a Category through its static setters, calling copyOnWrite first so changes don't reach
 * a message already built from this builder. The setters return nothing, so calls cannot be
 * chained.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CategoryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CategoryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * A null value throws NullPointerException inside Category.setBeamColour, as it does in the
     * other string setters.
     */
    public final void setBeamColour(String value) {
        this.copyOnWrite();
        Category.setBeamColour((Category) this.instance, value);
    }

    public final void setIconBackgroundColour(String value) {
        this.copyOnWrite();
        Category.setIconBackgroundColour((Category) this.instance, value);
    }

    public final void setId(int value) {
        this.copyOnWrite();
        Category.setId((Category) this.instance, value);
    }

    public final void setTitle(String value) {
        this.copyOnWrite();
        Category.setTitle((Category) this.instance, value);
    }

    public final void setType(String value) {
        this.copyOnWrite();
        Category.setType((Category) this.instance, value);
    }
}
