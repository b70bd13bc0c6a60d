/*
 * Declares two parameterless fetches, each returning a df.b_2 typed with nullable Void.
 */
package app.camera

interface LoaderPair {
    fun fetchPrimary(): df.b_2<Void?>
    fun fetchSecondary(): df.b_2<Void?>
}
