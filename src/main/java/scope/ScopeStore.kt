/*
 * Holds a thread-safe cache of any keys and values beside a plain Int-to-Key map.
 */
package scope

import com.google.android.gms.internal.ads.t9_2
import java.util.concurrent.ConcurrentHashMap
import keys.Key

class ScopeStore(val context: t9_2) {
    val cache = ConcurrentHashMap<Any, Any>()

    val factories = HashMap<Int, Key<*>>()
}
