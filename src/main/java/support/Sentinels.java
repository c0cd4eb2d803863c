package support;

public abstract class Sentinels {

    /**
     * Shared empty instances, assigned once when this class initializes.
     */
    public static final ListHolder EMPTY_LIST;

    public static final KeyHolder EMPTY_SET;

    static {
        // Reading these fields makes their classes initialize in this order.
        int head = HeadHolder.VALUE;
        EMPTY_LIST = ListHolder.INSTANCE;
        int count = CountHolder.VALUE;
        int entry = EntryHolder.VALUE;
        int flag = FlagHolder.VALUE;
        EMPTY_SET = KeyHolder.INSTANCE;
    }
}
