package target;

/**
 * A {@link Target2} base class whose destroy callback does nothing.
 */
@Deprecated
public abstract class DeprecatedTarget<Z> implements Target2<Z> {

  @Override
  public final void onDestroy() {
    // Do nothing.
  }
}
