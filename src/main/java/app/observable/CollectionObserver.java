/*
 * Receives each change event together with the list that raised it.
 */
package app.observable;

public interface CollectionObserver {
    void onChanged(ObservableList collection, CollectionChangeArgs args);
}
