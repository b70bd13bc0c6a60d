/*
 * Builds a DelegateLastClassLoader over dexPath, which looks for classes in that path before
 * asking parentClassLoader.
 */
package app.loader;

import android.annotation.SuppressLint;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {

    @SuppressLint({"NewApi"})
    public static DelegateLastClassLoader create(ClassLoader parentClassLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parentClassLoader);
    }
}
