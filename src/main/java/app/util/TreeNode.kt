/*
 * A tree node identified by a random UUID string, which alone decides equality and hash code, so
 * two nodes with identical contents stay distinct. register stores a binding under a key built
 * from its primary type and qualifier, replacing any earlier binding with the same key.
 */
package app.util

import com.google.android.gms.internal.play_billing.f0_2
import observer.Observer
import registry.Binding
import registry.Key
import java.util.UUID

class TreeNode(options: Int) {
    val id = UUID.randomUUID().toString()
    val entities = HashSet<Key<*>>()
    val bindings = HashMap<String, Binding<*>>()
    val observers = HashSet<Observer>()
    val children = ArrayList<TreeNode>()

    constructor() : this(0)

    fun register(binding: Binding<*>) {
        bindings[f0_2.a(binding.definition.primaryType, binding.definition.qualifier)] = binding
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TreeNode

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
