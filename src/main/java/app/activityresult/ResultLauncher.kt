package app.activityresult

import app.windowmode.b_2

/**
 * Launches an activity for a result from a given input.
 *
 * @param I the type of input used to launch
 */
abstract class ResultLauncher<I> {
    /**
     * Launches with the given input and launch options.
     *
     * @param input the input required to launch
     * @param options optional options for this launch
     */
    abstract fun launch(input: I, options: b_2?)
}
