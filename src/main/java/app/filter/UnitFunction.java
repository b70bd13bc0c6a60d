/*
 * Ignores its argument, which must be Unit or the cast throws, and returns Unit.INSTANCE.
 */
package app.filter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class UnitFunction implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    Unit unit = (Unit) obj;
    return Unit.INSTANCE;
  }
}
