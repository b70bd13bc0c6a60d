package app.documentlist;

import com.obrinex.ez.scanner.database.table.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Forwards the document and both ints to shareDocument. Both ints are unboxed, so neither
 * may be null.
 */
public final class DocumentActionListener implements Function3 {
    private final MainFragment fragment;

    public DocumentActionListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Document document = (Document) obj;
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        DocumentListKt.shareDocument(this.fragment, document, intValue, intValue2);
        return Unit.INSTANCE;
    }
}
