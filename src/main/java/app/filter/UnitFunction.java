package app.filter;

import lang.Unit;

import functions.Function1;

public final class UnitFunction implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    Unit unit = (Unit) obj;
    return Unit.INSTANCE;
  }
}
