// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase), which no registry
// here serves: the receiver of the SDKs' extension properties.
package com.google.firebase.ktx

object Firebase
