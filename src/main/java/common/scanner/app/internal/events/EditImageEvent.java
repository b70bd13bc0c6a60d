package common.scanner.app.internal.events;

import com.obrinex.ez.scanner.model.Image;

/** Posted to the page editor: the page to edit and the document's page size. */
public class EditImageEvent {
    public final Image image;
    public int pageSize;

    public EditImageEvent(Image image) {
        this.image = image;
    }
}
