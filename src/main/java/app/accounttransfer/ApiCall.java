/*
 * Base for calls whose only outcome is success or failure, each holding one CompletionCallback
 * bound to itself.
 */
package app.accounttransfer;

public abstract class ApiCall extends ClientTaskCall {
    public ApiCall(int i) {
        super(i);
    }

    public final CompletionCallback callback = new CompletionCallback(this);
}
