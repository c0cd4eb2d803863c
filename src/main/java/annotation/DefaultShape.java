/*
 * Declares a final subtype of ObservableList that adds no members of its own.
 */
package annotation;

import app.observable.ObservableList;

public final class DefaultShape extends ObservableList {

}
