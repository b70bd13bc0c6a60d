/*
 * Finds the transcoder for a pair of source and target classes. When the target is already a
 * supertype of the source, the shared IdentityTranscoder is returned. Otherwise the registered
 * entries are searched in list order.
 */
package app.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {
  public final ArrayList<Entry<?, ?>> entries = new ArrayList<>();

  public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> decodedClass,
                                                                    Class<R> transcodedClass) {
    // Example: Bitmap requested as Object needs no conversion and gets the identity transcoder.
    if (transcodedClass.isAssignableFrom(decodedClass)) {
      @SuppressWarnings("unchecked")
      ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) IdentityTranscoder.INSTANCE;
      return result;
    }

    // The first matching entry wins, so the order of entries decides priority.
    for (Entry<?, ?> entry : entries) {
      if (entry.handles(decodedClass, transcodedClass)) {
        @SuppressWarnings("unchecked")
        ResourceTranscoder<Z, R> transcoder =
                (ResourceTranscoder<Z, R>) entry.transcoder;
        return transcoder;
      }
    }
    // An unmatched pair throws instead of returning null.
    throw new IllegalArgumentException(
            "No transcoder registered to transcode from " + decodedClass + " to " + transcodedClass);
  }

  public synchronized <Z, R> ArrayList getTranscodeClasses(Class<Z> decodedClass,
                                                                             Class<R> resourceClass) {
    ArrayList<Class<R>> transcodeClasses = new ArrayList<>();
    if (resourceClass.isAssignableFrom(decodedClass)) {
      // Returns just the requested class, matching the identity case in getTranscoder.
      transcodeClasses.add(resourceClass);
      return transcodeClasses;
    }

    for (Entry<?, ?> entry : entries) {
      if (entry.handles(decodedClass, resourceClass)
              && !transcodeClasses.contains(entry.targetClass)) {
        transcodeClasses.add((Class<R>) entry.targetClass);
      }
    }

    return transcodeClasses;
  }

  public static final class Entry<Z, R> {
    public final Class<Z> sourceClass;

    public final Class<R> targetClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public Entry(Class<Z> sourceClass, Class<R> targetClass, ResourceTranscoder<Z, R> transcoder) {
      this.sourceClass = sourceClass;
      this.targetClass = targetClass;
      this.transcoder = transcoder;
    }

    /**
     * Matches when the entry's source is a supertype of the request's source and the request's
     * target is a supertype of the entry's target; an entry Drawable to byte[] therefore handles
     * BitmapDrawable to Object.
     */
    boolean handles(Class<?> sourceClass, Class<?> targetClass) {
      return this.sourceClass.isAssignableFrom(sourceClass)
              && targetClass.isAssignableFrom(this.targetClass);
    }
  }
}
