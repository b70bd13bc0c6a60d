package scope

import com.google.android.gms.internal.ads.t9_2
import observer.DefaultObserver
import observer.Observer
import scopes.Scope2
import java.util.concurrent.ConcurrentHashMap

class ScopeManager(val context: t9_2) {
    val scopes = HashSet<Observer>()
    // Registry quản lý các Scope instances -> map by ID
    val scopesByKey = ConcurrentHashMap<String, Scope2>()
    // Root scope (Global level)
    val rootScope: Scope2 = Scope2(ROOT_SCOPE, "_root_", true, context)

    /**
     * The root is registered in both collections at construction, under the fixed key "_root_".
     */
    init {
        scopes.add(ROOT_SCOPE)
        scopesByKey["_root_"] = rootScope
    }

    companion object {
        /**
         * A single observer instance is shared by every ScopeManager, though each manager still
         * builds its own root Scope2.
         */
        val ROOT_SCOPE = DefaultObserver(0)
    }
}
