/*
 * Hands out the calling thread's ThreadLocalRandom, so each thread gets its own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource {
    fun a(): Random {
        return ThreadLocalRandom.current()
    }
}
