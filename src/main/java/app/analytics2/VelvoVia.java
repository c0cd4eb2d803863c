package app.analytics2;

public final class VelvoVia extends ScreenViewEvent {

    public static final VelvoVia velvoVia = new VelvoVia(12, "lucky_ball", null, false);

    public VelvoVia(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    /**
     * Any two VelvoVia objects are equal whatever their constructor arguments were, so hashCode
     * returns one value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VelvoVia)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 854738253;
    }

    @Override
    public String toString() {
        return "VelvoVia";
    }
}
