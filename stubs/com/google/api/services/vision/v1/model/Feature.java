// Stand-in for the Cloud Vision model class (see com.google.api.services.vision.v1.Vision).
package com.google.api.services.vision.v1.model;

public class Feature {
    public Feature setType(String type) {
        return this;
    }
}
