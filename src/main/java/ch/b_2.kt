/*
 * Holds saved fields and a flag word for a call into a_2.b, and hands itself back to that method
 * through n.
 */
package ch

import lj.e_2
import mk.d_2

// Suspended state of a_2.b: saved locals, result and label
@e_2(
    c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies",
    f = "FirebaseSessionsDependencies.kt",
    l = [124],
    m = "getRegisteredSubscribers${'$'}com_google_firebase_firebase_sessions"
)
class b_2(@JvmField val v: a_2, completion: lj.c_2?) : lj.c_2(completion) {

    @JvmField var o: Map<*, *>? = null
    @JvmField var p: Iterator<*>? = null
    @JvmField var q: c_2.a_2? = null
    @JvmField var r: d_2? = null
    @JvmField var s: Map<*, *>? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null

    @JvmField var w: Int = 0

    /**
     * Stores result in u and sets the sign bit of w while keeping its low bits, so 1 becomes
     * 0x80000001, then re-enters v.b.
     */
    public override fun n(result: Any?): Any? {
        this.u = result
        this.w = this.w or Int.MIN_VALUE
        return v.b(this)
    }
}
