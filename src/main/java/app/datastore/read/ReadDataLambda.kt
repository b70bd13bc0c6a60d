/*
 * Ignores newState and returns whatever readScope.read() produces.
 */
package app.datastore.read

internal object ReadDataLambda {
    suspend operator fun invoke(readScope: ReadScope<Any>, newState: Boolean): Any = readScope.read()
}
