package permission;

/** The permission dialog's answers: cancelled, ask the system, or open the app's settings. */
public interface PermissionCallback {
    void onCancel();

    void onRequestPermission();

    void onOpenAppSettings();
}
