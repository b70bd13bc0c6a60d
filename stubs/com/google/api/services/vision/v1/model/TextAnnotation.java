// Stand-in for the Cloud Vision model class (see com.google.api.services.vision.v1.Vision).
package com.google.api.services.vision.v1.model;

public class TextAnnotation {
    private final String text;

    public TextAnnotation(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
