/*
 * Loader for string models that turns each string into a Uri and passes it to a Uri loader, which
 * decides whether it can be served. The three nested factories build that delegate by asking the
 * CropPageChangeListener for a Uri loader of AssetFileDescriptor, ParcelFileDescriptor or
 * InputStream data.
 */
package app.loader2;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import app.load.options.Options;

import java.io.File;
import java.io.InputStream;

public final class StringUriLoader<Data> implements Loader<String, Data> {
    public final Loader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements LoaderFactory<String, AssetFileDescriptor> {
        @Override
        public final Loader<String, AssetFileDescriptor> build(CropPageChangeListener cropPageChangeListener) {
            return new StringUriLoader(cropPageChangeListener.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements LoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public final Loader<String, ParcelFileDescriptor> build(CropPageChangeListener cropPageChangeListener) {
            return new StringUriLoader(cropPageChangeListener.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements LoaderFactory<String, InputStream> {
        @Override
        public final Loader<String, InputStream> build(CropPageChangeListener cropPageChangeListener) {
            return new StringUriLoader(cropPageChangeListener.build(Uri.class, InputStream.class));
        }
    }

    public StringUriLoader(Loader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public final boolean handles(String model) {
        // Accepts every string; rejection happens in buildLoadData, which returns null.
        return true;
    }

    @Override
    public final Loader.LoadData<Data> buildLoadData(String model, int width, int height, Options options) {
        Uri uri;
        String path = model;
        if (TextUtils.isEmpty(path)) {
            uri = null;
        } else if (path.charAt(0) == '/') {
            uri = Uri.fromFile(new File(path));
        } else {
            uri = Uri.parse(path);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(path));
            }
        }
        if (uri == null) {
            return null;
        }
        Loader<Uri, Data> loader = this.uriLoader;
        // Null is also returned when the delegate does not handle the Uri.
        if (loader.handles(uri)) {
            return loader.buildLoadData(uri, width, height, options);
        }
        return null;
    }
}
