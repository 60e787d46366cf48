/*
 * Maps a home-list item position to a category number and calls HomeAdapter.openCategory with it.
 * One position instead starts EmoticonGridActivity. After any handled position,
 * recordClickAndFetch runs. Positions outside 0 to 12 do nothing.
 */
package app.emoticon;

import android.content.Intent;
import android.view.View;

import com.softsove.stylishtext.activities.EmoticonGridActivity;

public final class NavigationClickListener implements View.OnClickListener {
   public final HomeAdapter navigator;
   public final int position;


   @Override
   public final void onClick(View view) {
      // Holds the category passed to openCategory. For position 11 it becomes 13, so
      // openCategory(13) runs.
      int value = 0;

      // item positions map to category ids; id 3 opens the emoticon grid and id 12 is skipped
      switch (position) {
         case 0:
            value = 1;
            navigator.openCategory(value);
            break;

         case 1:
            value = 2;
            navigator.openCategory(value);
            break;

         case 2:
            // Uses the navigator's context to start the grid activity. No category is opened for
            // this position.
            Intent intent = new Intent(navigator.context, EmoticonGridActivity.class);
            navigator.context.startActivity(intent);
            break;

         case 3:
            value = 4;
            navigator.openCategory(value);
            break;

         case 4:
            value = 5;
            navigator.openCategory(value);
            break;

         case 5:
            value = 6;
            navigator.openCategory(value);
            break;

         case 6:
            value = 7;
            navigator.openCategory(value);
            break;

         case 7:
            value = 8;
            navigator.openCategory(value);
            break;

         case 8:
            value = 9;
            navigator.openCategory(value);
            break;

         case 9:
            value = 10;
            navigator.openCategory(value);
            break;

         case 10:
            value = 11;
            navigator.openCategory(value);
            break;

         case 11:
            value = 13;
            navigator.openCategory(value);
            break;

         case 12:
            value = 14;
            navigator.openCategory(value);
            break;

         default:
            // Positions outside 0 to 12 return early, so recordClickAndFetch is not called for
            // them.
            return;
      }

      // Reached after every handled position, including the one that starts the grid activity.
      navigator.recordClickAndFetch();
   }

   public NavigationClickListener(HomeAdapter navigator, int position) {
      this.navigator = navigator;
      this.position = position;
   }
}
