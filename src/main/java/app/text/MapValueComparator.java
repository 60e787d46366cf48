/*
 * Orders TextEncoder objects in ascending order of the Integer each maps to in the supplied
 * HashMap, so sorting puts the lowest count first.
 */
package app.text;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

import app.styles.TextEncoder;

public final class MapValueComparator implements Comparator {
   public final HashMap counts;

   public MapValueComparator(HashMap counts) {
      this.counts = counts;
   }

   @Override
   public final int compare(Object first, Object second) {
      HashMap map = this.counts;
      TextEncoder firstEncoder = (TextEncoder)first;
      TextEncoder secondEncoder = (TextEncoder)second;
      Integer firstCount = (Integer)map.get(firstEncoder);
      // A key missing from the map throws NullPointerException here, so every item being sorted
      // must have a count.
      Objects.requireNonNull(firstCount);
      Integer secondCount = (Integer)map.get(secondEncoder);
      Objects.requireNonNull(secondCount);
      // With counts 5 and 2 the result is positive, placing the second encoder first.
      return firstCount.compareTo(secondCount);
   }
}
