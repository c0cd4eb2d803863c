// Stand-in for Firebase Realtime Database (no registry here serves firebase-database). No server:
// one in-memory tree per process, written through DatabaseReference.setValue.
package com.google.firebase.database;

public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final java.util.Map<String, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
