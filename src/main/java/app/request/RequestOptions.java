/*
 * Defines a final options type whose static factory applies the given Options to a fresh instance,
 * and whose equality holds only against other RequestOptions.
 */
package app.request;

import app.load.Options;

/**
 * 请求选项，可链式构建。
 */
public final class RequestOptions extends BaseRequestOptions<RequestOptions> {

  /**
   * 返回新的请求选项集合
   */
  public static RequestOptions of(Options options) {
    return new RequestOptions().apply(options);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof RequestOptions) {
      return super.equals(o);
    }
    return false;
  }

}
