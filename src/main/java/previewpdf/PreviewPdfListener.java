package previewpdf;

/** What a page card of the preview grid tells its screen: a tap, the edit icon, a long press. */
public interface PreviewPdfListener {
    void onImageClicked(int position);

    void onEditPage(String path);

    void onImageLongPressed(int position);
}
