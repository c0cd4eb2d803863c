/*
 * Abstract base type with no members of its own; UploadStep keeps a reference of this type.
 */
package app.analytics4;

public abstract class UploadRequest {
}
