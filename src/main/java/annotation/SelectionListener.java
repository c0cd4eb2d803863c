/*
 * Callback that receives the annotation passed to onSelected.
 */
package annotation;

public interface SelectionListener {
    void onSelected(BaseAnnotation annotation);
}
