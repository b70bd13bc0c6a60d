// Stand-in for Firebase Remote Config's realtime update (firebase-config, not served).
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
