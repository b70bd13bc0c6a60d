package state;

/** The export qualities of the quality dialog, best first. */
public enum ExportOption {
    HIGH, MEDIUM, NORMAL
}
