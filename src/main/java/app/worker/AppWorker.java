/*
 * Declares a final subclass of k_2 that adds no fields or methods of its own.
 */
package app.worker;

import androidx.work.k_2;

public final class AppWorker extends k_2
{
}
