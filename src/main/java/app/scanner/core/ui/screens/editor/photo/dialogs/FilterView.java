package app.scanner.core.ui.screens.editor.photo.dialogs;

/** The filter dialog as its controller holds it. */
public interface FilterView {
}
