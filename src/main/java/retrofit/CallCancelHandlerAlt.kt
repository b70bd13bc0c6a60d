/*
 * Works like CallCancelHandler: any invocation cancels the wrapped call and ignores its argument.
 */
package retrofit

import retrofit2.Call

internal class CallCancelHandlerAlt(
    private val call: Call<*>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}
