// Stand-in for the Cloud Vision client (google-api-services-vision): no server is called; an
// annotate request answers with the text a test sets in resultText, or with no text.
package com.google.api.services.vision.v1;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

public class Vision {
    public static volatile String resultText;

    public Vision(Builder builder) {
    }

    public void initialize(VisionRequest<?> request) {
    }

    public static class Builder {
        VisionRequestInitializer initializer;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, String rootUrl, String servicePath,
                       HttpRequestInitializer httpRequestInitializer, boolean legacyDataWrapper) {
        }

        public Builder setBatchPath(String batchPath) {
            return this;
        }

        public Builder setVisionRequestInitializer(VisionRequestInitializer initializer) {
            this.initializer = initializer;
            return this;
        }

        public Vision build() {
            return new Vision(this);
        }
    }
}
