/*
 * Read access to a role string and a validTo long, shared by RoleGrant and its builder.
 */
package app.account;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RoleGrantOrBuilder extends MessageLiteOrBuilder {
    long getValidTo();

    String getRole();
}
