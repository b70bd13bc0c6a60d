// Stand-in for the Cloud Vision model class (see com.google.api.services.vision.v1.Vision).
package com.google.api.services.vision.v1.model;

import java.util.List;

public class AnnotateImageRequest {
    public AnnotateImageRequest setImage(Image image) {
        return this;
    }

    public AnnotateImageRequest setFeatures(List<Feature> features) {
        return this;
    }
}
