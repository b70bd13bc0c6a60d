/*
 * Immutable zzr map that keeps its entries in a flat Object array with a separate size; get reads
 * a key from slot 0 and its value from slot 1, and the view methods pass that same array and size
 * to list and entry-set wrappers.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzr;

public final class SingleEntryImmutableMap extends zzr {
  public static final int ZERO;
  public final transient Object[] values;
  public final transient int size;

  static {
    ZERO = 0;
    new SingleEntryImmutableMap(0, new Object[0]);
  }

  // Only a map holding exactly one key/value pair can be looked up.
  @Override
  public Object get(Object key) {
    // A null key, or any size other than 1, returns null without reading the array, so an empty
    // map misses on every key.
    if (key != null && size == 1) {
      Object k = values[0];
      // getClass() throws NullPointerException if the stored key or value slot is null.
      k.getClass();
      if (k.equals(key)) {
        Object v = values[1];
        v.getClass();
        return v;
      }
    }
    return null;
  }

  @Override
  public ArrayWindowList a() {
    return new ArrayWindowList(1, size, values);
  }

  @Override
  public ArrayBackedEntrySet c() {
    return new ArrayBackedEntrySet(this, values, size);
  }

  @Override
  public MapBackedEntrySet d() {
    return new MapBackedEntrySet(this, new ArrayWindowList(0, size, values));
  }

  @Override
  public int size() {
    return size;
  }

  public SingleEntryImmutableMap(int size, Object[] values) {
    this.values = values;
    this.size = size;
  }
}
