/*
 * Maps int indexes to strings and qualified class names, and tells whether an index names a local
 * class.
 */
package metadata;

public interface NameResolver {
    String getQualifiedClassName(int i);

    String getString(int i);

    boolean isLocalClassName(int i);
}
