/*
 * Holds two XML resource ids as hard-coded int literals.
 */
package app.resources;

public final class XmlResourceIds {
    public static int file_paths = 2132148225;
    public static int remote_config_defaults = 2132148232;
}
