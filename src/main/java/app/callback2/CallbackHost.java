/*
 * Generic host type whose nested callback receives a CallbackValue wrapping T.
 */
package app.callback2;

public interface CallbackHost<T> {

    public interface Callback<T>{
        void accept(CallbackValue<T> value);
    }
}
