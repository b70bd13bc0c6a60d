/*
 * Singleton factory whose c method builds a vision-common a_2 from the container's h result for
 * the nested a_3 class.
 */
package app.vision.task;

import nf.s_2;

public final class ImageCommonComponentFactory implements nf.e_2 {

    public static final ImageCommonComponentFactory INSTANCE = new ImageCommonComponentFactory();

    @Override
    public final Object c(s_2 componentContainer) {
        return new com.google.mlkit.vision.common.internal.a_2(componentContainer.h(com.google.mlkit.vision.common.internal.a_2.a_3.class));
    }
}
