/*
 * Discovers startup components named in a Bundle and builds each one once, dependencies first.
 * getInstance hands out one shared instance, using double-checked locking on LOCK over the
 * volatile field. discoverAndInitialize collects into discovered every key whose value equals the
 * androidx_startup string and whose class is assignable to b_2. It then passes each collected
 * class to initializeComponent with one shared in-progress set. initializeComponent caches each
 * created object in initialized by class and throws on a dependency cycle.
 */
package app.startup2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import app.selvovo.com.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.challenge3.c1_2;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    public static volatile AppInitializer instance;
    public final HashMap initialized;
    public final HashSet discovered;
    public final Context appContext;

    public AppInitializer(Context context) {
        // The application context lives as long as the process, so the shared instance holds no
        // shorter-lived context.
        appContext = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // racing threads from each building one. Only the first caller's context is used.
        if (instance == null) {
            Object o = LOCK;
            synchronized (o) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String string = appContext.getString(R.string.androidx_startup);
        // A null bundle discovers and initializes nothing.
        if (bundle != null) {
            // Components currently being initialized, shared to detect cycles.
            HashSet initializing = new HashSet();
            Iterator keys = bundle.keySet().iterator();
            for (; ; ) {
                try {
                    if (!keys.hasNext()) {
                        break;
                    }
                    String next = (String) keys.next();
                    // Entries whose value is not the marker string are skipped.
                    if (string.equals(bundle.getString(next, null))) {
                        Class c = Class.forName(next);
                        if (b_2.class.isAssignableFrom(c)) {
                            discovered.add(c);
                        }
                    }
                } catch (ClassNotFoundException ex) {
                    // An unloadable class name aborts discovery with a StartupException.
                    throw new StartupException(ex);
                }
            }
            HashSet components = discovered;
            Iterator iterator = components.iterator();
            // discovered keeps classes from earlier calls, so they are passed again; the
            // initialized cache returns their existing objects.
            while (iterator.hasNext()) {
                Class<?> component = (Class<?>) iterator.next();
                initializeComponent(component, initializing);
            }
        }
    }

    /**
     * Returns the object for cls, creating it if needed. hashSet holds classes still being
     * created. If A depends on B and B on A, then A is added, B is added, B asks for A, A is found
     * in the set, and the call throws.
     */
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        Object object;
        String name;
        HashMap hashMap = initialized;
        boolean enabled = c1_2.g();
        try {
            if (enabled) {
                name = cls.getSimpleName();
                // A trace section is opened only when tracing is enabled.
                Trace.beginSection(c1_2.k(name));
            }
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (hashMap.containsKey(cls)) {
                object = hashMap.get(cls);
            } else {
                // Added before its dependencies are built, so any path back to cls is caught by
                // the check above.
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor. Any failure here, including a cycle found
                    // deeper, is rethrown as StartupException.
                    Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                    b_2 initializer = (b_2) declaredConstructor.newInstance(new Object[0]);
                    List list = initializer.dependencies();
                    if (!list.isEmpty()) {
                        for (Class dependency : (List<Class>) list) {
                            // Dependencies that are already built are skipped; the others recurse
                            // with the same in-progress set.
                            if (!hashMap.containsKey(dependency)) {
                                initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    object = initializer.create(appContext);
                    // Reached only when create succeeds; on a throw, cls stays in hashSet and
                    // nothing is cached.
                    hashSet.remove(cls);
                    hashMap.put(cls, object);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }
        } finally {
            Trace.endSection();
        }
        return object;
    }
}
