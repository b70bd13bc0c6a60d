/*
 * Loader that accepts any model and serves the model itself as its data. Its load data pairs a
 * ModelKey of the model with a fetcher that hands the same object back, tagged DataSource.LOCAL.
 * One shared, stateless loader and factory serve every model type through unchecked casts.
 */
package app.loader2;

import app.keys.ModelKey;
import app.load.options.DataSource;
import app.load.options.Options;

import com.bumptech.glide.j_2;
import com.bumptech.glide.load.data.d_2;

public final class ObjectModelLoader<Model> implements Loader<Model, Model> {
    public static final ObjectModelLoader<?> instance = new ObjectModelLoader<>();

    public static final class ObjectDataFetcher<Model> implements d_2<Model> {
        public final Model model;

        public ObjectDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public final Class<Model> a() {
            // Reports the model's runtime class; a null model would throw here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public final void b() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final DataSource d() {
            return DataSource.LOCAL;
        }

        @Override
        public final void e(j_2 priority, d_2.a_2<? super Model> callback) {
            // Delivers the model to the callback's f at once, on the caller's thread.
            callback.f(this.model);
        }
    }

    public static final class ObjectLoaderFactory<Model> implements LoaderFactory<Model, Model> {
        public static final ObjectLoaderFactory<?> instance = new ObjectLoaderFactory<>();

        @Override
        public final Loader<Model, Model> build(CropPageChangeListener cropPageChangeListener) {
            // Ignores its argument and returns the shared loader, since it holds no state.
            return (Loader<Model, Model>) ObjectModelLoader.instance;
        }
    }

    @Override
    public final boolean handles(Model model) {
        return true;
    }

    @Override
    public final Loader.LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
        return new Loader.LoadData<>(new ModelKey(model), new ObjectDataFetcher(model));
    }
}
