package common.scanner.app.internal.events;

import com.obrinex.ez.scanner.model.Image;

import java.util.List;

/** Posted sticky before the create-document screen opens: the new document's directory, name and pages. */
public class CreateDocumentEvent {
    public final String path;
    public final String name;
    public final List<Image> images;
    /** Where the pages came from (camera or gallery). */
    public final int source;

    public CreateDocumentEvent(String path, String name, List<Image> images, int source) {
        this.path = path;
        this.name = name;
        this.images = images;
        this.source = source;
    }
}
