/*
 * Loader for Uri models whose scheme is file, content or android.resource; the data fetcher comes
 * from a UriFetcherFactory given at construction. Each of the three nested factories holds a
 * ContentResolver and an enabled flag and plays both roles. As LoaderFactory, build wraps the
 * factory itself in a new SchemeUriLoader. As UriFetcherFactory, it makes one a_2, i_2 or n_2
 * fetcher per Uri from those two values. buildLoadData keys the load by ModelKey(uri) and ignores
 * size and options.
 */
package app.loader2;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.keys.ModelKey;
import app.load.options.Options;

import com.bumptech.glide.load.data.a_2;
import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.i_2;
import com.bumptech.glide.load.data.n_2;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SchemeUriLoader<Data> implements Loader<Uri, Data> {
    /**
     * Held as Object and cast back to UriFetcherFactory in buildLoadData.
     */
    public final Object factory;
    /**
     * Unmodifiable, so the accepted schemes cannot change at runtime.
     */
    public static final Set<String> schemes = Collections.unmodifiableSet(
            new HashSet(Arrays.asList(new String[]{"file", "content", "android.resource"})));

    public static final class ContentAssetFactory implements LoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver resolver;
        public final boolean enabled;

        public ContentAssetFactory(ContentResolver contentResolver, boolean enabled) {
            this.resolver = contentResolver;
            this.enabled = enabled;
        }

        @Override
        public final d_2<AssetFileDescriptor> createFetcher(Uri uri) {
            return new a_2(this.resolver, uri, this.enabled);
        }

        @Override
        public final Loader<Uri, AssetFileDescriptor> build(CropPageChangeListener cropPageChangeListener) {
            // The CropPageChangeListener argument is unused; the loader needs only this factory.
            return new SchemeUriLoader(this);
        }
    }

    public static final class ContentParcelFactory implements LoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver resolver;
        public final boolean enabled;

        public ContentParcelFactory(ContentResolver contentResolver, boolean enabled) {
            this.resolver = contentResolver;
            this.enabled = enabled;
        }

        @Override
        public final d_2<ParcelFileDescriptor> createFetcher(Uri uri) {
            return new i_2(this.resolver, uri, this.enabled);
        }

        @Override
        public final Loader<Uri, ParcelFileDescriptor> build(CropPageChangeListener cropPageChangeListener) {
            return new SchemeUriLoader(this);
        }
    }

    public static final class ContentStreamFactory implements LoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        public final ContentResolver resolver;
        public final boolean enabled;

        public ContentStreamFactory(ContentResolver contentResolver, boolean enabled) {
            this.resolver = contentResolver;
            this.enabled = enabled;
        }

        @Override
        public final d_2<InputStream> createFetcher(Uri uri) {
            return new n_2(this.resolver, uri, this.enabled);
        }

        @Override
        public final Loader<Uri, InputStream> build(CropPageChangeListener cropPageChangeListener) {
            return new SchemeUriLoader(this);
        }
    }

    public interface UriFetcherFactory<Data> {
        d_2<Data> createFetcher(Uri uri);
    }

    public SchemeUriLoader(UriFetcherFactory<Data> uriFetcherFactory) {
        this.factory = uriFetcherFactory;
    }

    @Override
    public final boolean handles(Uri uri) {
        return schemes.contains(uri.getScheme());
    }

    @Override
    public final Loader.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        // A fresh fetcher is made on each call, from the resolver and flag of the factory.
        return new Loader.LoadData<>(new ModelKey(uri), ((UriFetcherFactory) this.factory).createFetcher(uri));
    }
}
