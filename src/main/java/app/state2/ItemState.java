/*
 * Pairs a value and a list, both null until assigned.
 */
package app.state2;

import java.util.List;

public final class ItemState {
    public Object value;
    public List items;
}
