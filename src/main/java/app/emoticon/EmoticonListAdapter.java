/*
 * Binds a list of emoticons into numbered cards with copy, share, preview and favourite buttons.
 * On each bind the stored favourites are read through FavoritesStore. If the row's emoticon is
 * among them, the favourite button gets the filled icon and the tag "red"; otherwise it gets the
 * plain icon and the tag "grey". FavouriteToggleListener later reads that tag to decide whether a
 * click adds or removes the favourite, so the tag and the icon must stay in step.
 */
package app.emoticon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.model.Emoticon;
import app.text.FavoritesStore;
import app.text.ShareHelper;

import java.util.Iterator;
import java.util.List;

public class EmoticonListAdapter extends RecyclerView.Adapter {
   /**
    * The caller's list, used directly. getItemCount and onBindViewHolder both index into it.
    */
   public List<Emoticon> items = null;
   public Activity activity = null;
   public FavoritesStore store = null;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      EmoticonListAdapter.EmoticonHolder holder = (EmoticonListAdapter.EmoticonHolder)viewHolder;
      Emoticon emoticon = this.items.get(position);
      TextView emoticonView = holder.emoticonView;
      emoticonView.setText(emoticon.text);
      boolean isFavourite = true;
      // Selecting the text view is what lets a single-line marquee scroll, if the layout enables
      // one.
      emoticonView.setSelected(true);
      // Row numbers are 1-based, so position 0 shows "1".
      holder.numberView.setText(String.valueOf(position + 1));
      ShareHelper helper = new ShareHelper(this.activity);
      // The text is read back from the view, so the copy, share and preview listeners all get the
      // string that was just displayed.
      String text = holder.emoticonView.getText().toString();
      holder.copyButton.setOnClickListener(new TextActionListener(helper, text, 0));
      holder.shareButton.setOnClickListener(new TextPostListener(helper, text, 0));
      holder.cardView.setOnClickListener(new ResultClickListener(this, text));
      // The favourites are read again for every bound row, not cached in the adapter.
      List favourites = this.store.getFavorites(this.activity);
      if (favourites != null) {
         Iterator iterator = favourites.iterator();

         // isFavourite starts true and is cleared only when the iterator runs out without a match.
         // A match breaks with the flag still true. For example, with favourites [A, B] and row B,
         // A fails equals and the loop continues, then B matches and breaks, so the filled icon is
         // shown.
         while(true) {
            if (iterator.hasNext()) {
               if (!((Emoticon)iterator.next()).equals(emoticon)) {
                  continue;
               }
            } else {
               isFavourite = false;
            }
            break;
         }
      } else {
         isFavourite = false;
      }

      if (isFavourite) {
         holder.favButton.setImageResource(R.drawable.favourite_icon_fill);
         // The tag string holds the state that FavouriteToggleListener reads on click, so it must
         // always be set together with the icon.
         holder.favButton.setTag("red");
      } else {
         holder.favButton.setImageResource(R.drawable.favourite_icon);
         holder.favButton.setTag("grey");
      }

      // The bound position is captured here. The toggle later calls items.get(position) with it,
      // so the value is only correct until the rows shift without a rebind.
      holder.favButton.setOnClickListener(new FavouriteToggleListener(this, holder, position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new EmoticonListAdapter.EmoticonHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_emoticons, parent, false));
   }

   public EmoticonListAdapter(List<Emoticon> items, Activity activity) {
      this.items = items;
      this.activity = activity;
      this.store = new FavoritesStore();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Looks up the item_emoticons child views once per holder, so that binding does no findViewById
    * calls.
    */
   public static class EmoticonHolder extends RecyclerView.ViewHolder {
      public TextView numberView;
      public ImageButton copyButton;
      public ImageButton favButton;
      public ImageButton shareButton;
      public TextView emoticonView;
      public CardView cardView;

      public EmoticonHolder(View view) {
         super(view);

         numberView = (TextView)view.findViewById(R.id.numtxt);
         favButton = (ImageButton)view.findViewById(R.id.favBtn);
         copyButton = (ImageButton)view.findViewById(R.id.copy2);
         shareButton = (ImageButton)view.findViewById(R.id.btn_share2);
         emoticonView = (TextView)view.findViewById(R.id.emoti);
         cardView = (CardView)view.findViewById(R.id.root1);
      }
   }
}
