/*
 * Turns an export result list into files, stores them on the presenter and passes them on.
 */
package successscreen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/** The exported page images become what the success screen shares next. */
public final class ExportFunction implements Function<List<Object>, Object> {
    public final SuccessPresenter presenter;

    public ExportFunction(SuccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(List<Object> files) {
        List<File> exported = new ArrayList<>();
        // Each element must be a File, or the cast throws.
        for (Object file : files) exported.add((File) file);
        // The presenter and the next stage share this one list.
        presenter.exportedFiles = exported;
        return exported;
    }
}
