package common.scanner.app.internal.events;

import com.app.scanner.core.events.DocumentImageEvent;
import com.obrinex.ez.scanner.model.Image;

/** Posted to the page editor: the page to edit and the document's page size. */
public class EditImageEvent extends DocumentImageEvent {
    public EditImageEvent(Image image) {
        this.image = image;
    }
}
