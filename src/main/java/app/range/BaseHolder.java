/*
 * Holds no state; both constructors do nothing, ignoring the int.
 */
package app.range;

public class BaseHolder {

    public BaseHolder() {}

    public BaseHolder(int value) {}

}
