// Stand-in for the Cloud Vision model class (see com.google.api.services.vision.v1.Vision).
package com.google.api.services.vision.v1.model;

import java.util.List;

public class BatchAnnotateImagesResponse {
    private final List<AnnotateImageResponse> responses;

    public BatchAnnotateImagesResponse(List<AnnotateImageResponse> responses) {
        this.responses = responses;
    }

    public List<AnnotateImageResponse> getResponses() {
        return responses;
    }
}
