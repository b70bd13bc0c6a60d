package utils;

/** Told when saving needs the storage permission checked first. */
public interface PermissionListener {
    void saveWithPermission();
}
