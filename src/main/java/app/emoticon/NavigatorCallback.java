package app.emoticon;

import android.app.Activity;

import p2.j_2;
import y2.a_2;
import y2.b_2;

/**
 * Result callback that hands the result to d with the navigator's context cast to Activity; errors
 * are ignored.
 */
public class NavigatorCallback extends b_2 {
   public final HomeAdapter navigator;

   @Override
   public void b(Object result) {
      ((a_2)result).d((Activity)this.navigator.context);
   }

   @Override
   public void a(j_2 error) {
   }

   public NavigatorCallback(HomeAdapter navigator) {
      this.navigator = navigator;
   }
}
