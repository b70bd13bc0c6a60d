package app.scanner.core.ui.screens.editor.photo.dialogs;

/**
 * The filter dialog's controller. The four filters are the dialog's fixed buttons and the photo
 * editor checks the saved one, so there is nothing to load.
 */
public class FilterController {
    public FilterView view;

    public void load() {
    }
}
