// Stand-in for Firebase Realtime Database's IgnoreExtraProperties annotation (no registry serves
// firebase-database): marks a model class whose unknown properties are skipped when it is read.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
