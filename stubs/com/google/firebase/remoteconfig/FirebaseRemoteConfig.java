// Stand-in for Firebase Remote Config, which needs a Firebase project and its servers: the type
// only, as the app declares a field of it and uses none of its members.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
}
