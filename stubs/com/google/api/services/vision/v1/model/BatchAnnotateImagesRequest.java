// Stand-in for the Cloud Vision model class (see com.google.api.services.vision.v1.Vision).
package com.google.api.services.vision.v1.model;

import java.util.List;

public class BatchAnnotateImagesRequest {
    private List<AnnotateImageRequest> requests;

    public List<AnnotateImageRequest> getRequests() {
        return requests;
    }

    public BatchAnnotateImagesRequest setRequests(List<AnnotateImageRequest> requests) {
        this.requests = requests;
        return this;
    }
}
