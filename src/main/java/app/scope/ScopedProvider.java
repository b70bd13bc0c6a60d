package app.scope;

import inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
  /**
   * Sentinel for "not computed yet". It differs from every delegate result, including null.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedProviderDelegate<T> delegate;
  public volatile Object value;

  /** 获取作用域提供程序的实例。 */
  public static <T> Provider<T> of(ScopedProviderDelegate<T> delegate) {
    // Avoid DCL if the provider is already scoped.
    if ((Object) delegate instanceof ScopedProvider) {
      // An already scoped provider is returned as is, so it is never wrapped twice.
      Provider<T> p = delegate;
      return p;
    }
    ScopedProvider<T> scoped = new ScopedProvider<>();
    scoped.value = UNINITIALIZED;
    scoped.delegate = delegate;
    return scoped;
  }

  @Override
  public T get() {
    // Double-checked locking: a volatile read first, and the lock is taken only while the value is
    // still unset.
    Object value = this.value;
    if (value == UNINITIALIZED) {
      synchronized (this) {
        value = this.value;
        if (value == UNINITIALIZED) {
          value = delegate.get();

          /*
           * The delegate may call get() recursively and set this.value before it returns.
           * Scoped providers must always return the same instance, so fail if a different
           * instance was produced and only set the value if it hasn't been set yet.
           */
          Object current = this.value;
          // A recursive call that produced the same instance is accepted. Only a different
          // instance is an error.
          if (current != UNINITIALIZED && current != value) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + current
                    + " & "
                    + value
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          this.value = value;

          // Null out the reference to delegate, so it can be GC'ed
          delegate = null;
        }
      }
    }

    return (T) value;
  }
}
