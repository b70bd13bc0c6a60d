/*
 * Moves a document directory to a sibling with the new name, then renames the PDF inside and
 * rewrites each stored path that began with the old directory. Both outcomes are emitted as
 * success values, so a taken name or a failed move never ends the Maybe with an error.
 */
package successscreen;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;

import java.io.File;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * Renames the document: its directory and PDF take the new name, and the document record follows.
 * Emits whether the rename happened (false when the name is taken or the move fails).
 */
public final class RenameOnSubscribe implements MaybeOnSubscribe<Object> {
    public final SuccessPresenter presenter;
    public final DocumentInfo document;
    public final String name;
    public final SuccessActivity activity;

    public RenameOnSubscribe(SuccessPresenter presenter, DocumentInfo document, String name, SuccessActivity activity) {
        this.presenter = presenter;
        this.document = document;
        this.name = name;
        this.activity = activity;
    }

    @Override
    public void subscribe(MaybeEmitter<Object> emitter) {
        File oldDir = new File(document.documentPath);
        File newDir = new File(oldDir.getParentFile(), name);
        // A taken name is refused before any move; on either refusal the record is left untouched,
        // so it still points at the old directory.
        if (newDir.exists() || !oldDir.renameTo(newDir)) {
            emitter.onSuccess(Boolean.FALSE);
            return;
        }
        new File(newDir, document.name + ".pdf").renameTo(new File(newDir, name + ".pdf"));
        String oldPath = oldDir.getAbsolutePath();
        String newPath = newDir.getAbsolutePath();
        document.name = name;
        document.documentPath = newPath;
        // String replace swaps the directory prefix: with new name Scan B, /docs/Scan
        // A/private/1.jpg becomes /docs/Scan B/private/1.jpg.
        for (int i = 0; i < document.imagesFilterPath.size(); i++) document.imagesFilterPath.set(i, document.imagesFilterPath.get(i).replace(oldPath, newPath));
        for (int i = 0; i < document.imagesOriginPath.size(); i++) document.imagesOriginPath.set(i, document.imagesOriginPath.get(i).replace(oldPath, newPath));
        if (document.thumbPath != null) document.thumbPath = document.thumbPath.replace(oldPath, newPath);
        emitter.onSuccess(Boolean.TRUE);
    }
}
