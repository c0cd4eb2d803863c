package app.savedstate;

public interface ValueSaver {
    Object save(SaveScope saveScope, Object value);

    Object restore(Object saved);
}
