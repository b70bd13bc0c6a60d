// Stand-in for a Cloud Vision request (see Vision): images:annotate answers each image with
// Vision.resultText as its full text, or with no text when none is set.
package com.google.api.services.vision.v1;

import com.google.api.services.vision.v1.model.AnnotateImageRequest;
import com.google.api.services.vision.v1.model.AnnotateImageResponse;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse;
import com.google.api.services.vision.v1.model.TextAnnotation;

import java.util.ArrayList;
import java.util.List;

public class VisionRequest<T> {
    private final Object content;

    public VisionRequest(Vision client, String requestMethod, String uriTemplate, Object content, Class<T> responseClass) {
        this.content = content;
    }

    public Object execute() {
        List<AnnotateImageResponse> responses = new ArrayList<>();
        for (AnnotateImageRequest ignored : ((BatchAnnotateImagesRequest) content).getRequests()) {
            String text = Vision.resultText;
            responses.add(new AnnotateImageResponse(text == null ? null : new TextAnnotation(text)));
        }
        return new BatchAnnotateImagesResponse(responses);
    }
}
