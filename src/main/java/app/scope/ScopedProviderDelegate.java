package app.scope;

import inject.Provider;

/** 由 {@link ScopedProvider} 包装的 {@link Provider}。 */
public interface ScopedProviderDelegate<T> extends Provider<T> {}
