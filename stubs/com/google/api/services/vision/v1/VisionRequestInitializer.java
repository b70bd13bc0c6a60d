// Stand-in for the Cloud Vision client's request initializer (holds the API key; see Vision).
package com.google.api.services.vision.v1;

public class VisionRequestInitializer {
    public VisionRequestInitializer(String key) {
    }
}
