package util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * 扩展了 {@code Future}，并带有一个用于注册侦听器的 {@code addListener} 方法。
 *
 * @param <V> 异步操作的值类型。
 */
public interface ListenableFuture<V> extends Future<V> {
  /**
   * Registers a listener that is run on the given executor.
   */
  void addListener(Runnable listener, Executor executor);
}
