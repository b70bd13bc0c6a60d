package common.scanner.app.internal.screens.editor.document;

/**
 * The document editor screen as its option menu sees it.
 */
public interface DocumentEditorView {
    void onDeleteClicked();

    void onShareClicked();
}
