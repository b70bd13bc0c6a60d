// Stand-in for the older play-services-ads PublisherAdRequest.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    public static final class Builder {
        /**
         * The id is dropped; the SDK's builder records it.
         */
        public Builder addTestDevice(String deviceId) { return this; }

        public PublisherAdRequest build() { return new PublisherAdRequest(); }
    }
}
