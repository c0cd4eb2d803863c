// Stand-in for Firebase Realtime Database's reference (see FirebaseDatabase): a path into the
// in-memory tree; setValue stores the object under it.
package com.google.firebase.database;

public final class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public void setValue(Object value) {
        if (value == null) database.values.remove(path);
        else database.values.put(path, value);
    }
}
