/*
 * Builder for RoleGrant that only reads the role and validTo fields; it declares no setters.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;

public final class RoleGrantBuilder extends GeneratedMessageLite.Builder implements RoleGrantOrBuilder {
    @Override
    public final long getValidTo() {
        // Reads through to the message the builder currently holds, starting with the default
        // instance from RoleGrant.
        return ((RoleGrant) this.instance).getValidTo();
    }

    @Override
    public final String getRole() {
        return ((RoleGrant) this.instance).getRole();
    }

    public RoleGrantBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
