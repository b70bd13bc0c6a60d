/*
 * Entry-set view over a SingleEntryImmutableMap whose entries sit in an array with an explicit
 * count. Membership is decided by looking the entry's key up in the map. Iteration and array
 * copying go through the list returned by zzf().
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzab;
import com.google.android.gms.internal.mlkit_vision_common.zzp;
import com.google.android.gms.internal.mlkit_vision_common.zzs;

import java.util.Iterator;
import java.util.Map;

public final class ArrayBackedEntrySet extends zzs {
   /**
    * The count that size() reports, kept apart from the array's length.
    */
   public final transient int size;
   public final transient SingleEntryImmutableMap map;
   public final transient Object[] entries;

   public ArrayBackedEntrySet(SingleEntryImmutableMap map, Object[] entries, int size) {
      this.map = map;
      this.entries = entries;
      this.size = size;
   }

   @Override
   public final zzab zzd_3() {
      return this.zzf().listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean contains(Object o) {
      if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)o;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // An entry matches only if its value is non-null and equals the map's value for that key,
         // so null-valued entries never count as present.
         return value != null && value.equals(this.map.get(key));
      } else {
         return false;
      }
   }

   @Override
   public final int a(Object[] dst) {
      return this.zzf().a(dst);
   }

   @Override
   public final zzp e() {
      // Wraps this set itself, so the list view shares its map and entries.
      return new EntrySetAsList(this);
   }

   @Override
   public final Iterator iterator() {
      return this.zzf().listIterator(0);
   }

}
