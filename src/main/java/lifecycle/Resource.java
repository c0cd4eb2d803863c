package lifecycle;

/** Something that holds what must be released (a GL texture, a bus subscription): dispose releases it. */
public abstract class Resource {
    public abstract void dispose();
}
