// Stand-in for the Cloud Vision model class (see com.google.api.services.vision.v1.Vision).
package com.google.api.services.vision.v1.model;

public class AnnotateImageResponse {
    private final TextAnnotation fullTextAnnotation;

    public AnnotateImageResponse(TextAnnotation fullTextAnnotation) {
        this.fullTextAnnotation = fullTextAnnotation;
    }

    public TextAnnotation getFullTextAnnotation() {
        return fullTextAnnotation;
    }
}
