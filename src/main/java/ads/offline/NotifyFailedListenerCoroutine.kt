/*
 * Reports failure to the callback; a null message becomes empty.
 */
package ads.offline

suspend fun OfflineAdLoader.notifyFailedListenerCoroutine(msg: String?) {
    callback?.onFailure(msg.orEmpty())
}
