/*
 * Shared NumericKind instances plus a lookup from a value's exact class to its kind; kindOf fails
 * for any class not registered here.
 */
package numeric;


import java.util.Date;
import java.util.HashMap;
import java.util.NoSuchElementException;

public abstract class NumericKinds {

    public static final NumericKind doubleKind = new NumericKind(2);
    public static final NumericKind floatKind = new NumericKind(3);
    public static final NumericKind integerKind = new NumericKind(4);
    public static final NumericKind longKind = new NumericKind(5);
    /**
     * Kind 6 has no case of its own and takes the Short default branches in NumericKind.
     */
    public static final NumericKind shortKind = new NumericKind(6);
    public static final NumericKind dateKind;
    public static final HashMap kindsByClass;

    static {
        // The byte kind is stored only in the map, so kindOf(Byte.class) is the way to reach it.
        NumericKind byteKind = new NumericKind(0);
        dateKind = new NumericKind(1);
        kindsByClass = new HashMap();
        kindsByClass.put(Double.class, doubleKind);
        kindsByClass.put(Float.class, floatKind);
        kindsByClass.put(Integer.class, integerKind);
        kindsByClass.put(Long.class, longKind);
        kindsByClass.put(Short.class, shortKind);
        kindsByClass.put(Byte.class, byteKind);
        kindsByClass.put(Date.class, dateKind);

    }

    public static NumericKind kindOf(Class clazz) {
        // The lookup uses the exact class, so subclasses of Date or of any other registered type
        // find no entry. A null class throws NullPointerException while the error message is being
        // built.
        NumericKind desc = (NumericKind) kindsByClass.get(clazz);
        if (desc == null)
            throw new NoSuchElementException("GenericClass doesn't support Class<" + clazz.getSimpleName() + ">");
        return desc;
    }
}
