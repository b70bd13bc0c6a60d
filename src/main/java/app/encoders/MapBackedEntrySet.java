/*
 * Set view that takes its size from a SingleEntryImmutableMap and its iteration and array copying
 * from an ArrayWindowList.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzab;
import com.google.android.gms.internal.mlkit_vision_common.zzs;

import java.util.Iterator;

public final class MapBackedEntrySet extends zzs {
   public final transient ArrayWindowList list;
   public final transient SingleEntryImmutableMap map;

   public MapBackedEntrySet(SingleEntryImmutableMap map, ArrayWindowList list) {
      this.map = map;
      this.list = list;
   }

   @Override
   public final zzab zzd_3() {
      return list.listIterator(0);
   }

   @Override
   public final int size() {
      // The size comes from the map, not from the list.
      return map.size();
   }

   @Override
   public final boolean contains(Object object) {
      // The argument is used as a key: it counts as present when the map holds a non-null value
      // for it.
      return this.map.get(object) != null;
   }


   @Override
   public final int a(Object[] object) {
      return list.a(object);
   }

   @Override
   public final Iterator iterator() {
      return list.listIterator(0);
   }
}
