/*
 * Single-method contract that maps one item to an Iterable of items.
 */
package support;

public interface Expander {

    Iterable expand(Object item);
}
