/*
 * Cancels the wrapped Retrofit call on every invocation, whatever throwable is passed, even null.
 */
package retrofit

import retrofit2.Call

class CallCancelHandler(
    private val call: Call<*>
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) = call.cancel()
}
