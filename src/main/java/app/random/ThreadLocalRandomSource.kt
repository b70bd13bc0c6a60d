package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import wj.a_2

class ThreadLocalRandomSource : a_2() {
    override fun a(): Random {
        // Returns the calling thread's own generator, which shouldn't be shared across threads.
        return ThreadLocalRandom.current()
    }
}
