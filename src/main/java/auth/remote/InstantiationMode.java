/*
 * Three instantiation modes, given as plain enum constants with no extra state.
 */
package auth.remote;

public enum InstantiationMode {
    LEGACY,
    AUTH_INSTANTIATION,
    CALLER_INSTANTIATION;

    private InstantiationMode() {
    }
}
