/*
 * Binds a list of favourite emoticons into numbered rows with favourite, copy and share buttons.
 * Each bind checks the stored favourites through FavoritesStore and sets the button's icon and its
 * "red" or "grey" tag. FavouriteToggleListener reads that tag on click. When an item is
 * un-favourited, the toggle removes it from this adapter's items and refreshes the list. The copy
 * button uses MultiActionClickListener and the share button uses ActionClickListener; both act on
 * the emoticon's text.
 */
package app.emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.model.Emoticon;
import app.text.FavoritesStore;
import app.text.ShareHelper;

import java.util.Iterator;
import java.util.List;

public class FavouriteListAdapter extends RecyclerView.Adapter {
   public Context context = null;
   /**
    * Shared with FavouriteToggleListener, which removes entries from this list when they are
    * un-favourited.
    */
   public List<Emoticon> items;
   public FavoritesStore store;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FavouriteListAdapter.FavouriteHolder holder = (FavouriteListAdapter.FavouriteHolder)viewHolder;
      // One ShareHelper per bind, shared by the copy and share listeners of this row.
      ShareHelper helper = new ShareHelper(this.context);
      Emoticon emoticon = this.items.get(position);
      holder.emoticonView.setText(emoticon.text);
      holder.emoticonView.setSelected(true);
      holder.numberView.setText(String.valueOf(position + 1));
      // Starts false and becomes true only on an equals match. A null stored list or a stored list
      // with no match leaves the plain icon.
      boolean isFavourite = false;
      List favourites = this.store.getFavorites(this.context);
      if (favourites != null) {
         Iterator iterator = favourites.iterator();

         while(iterator.hasNext()) {
            if (((Emoticon)iterator.next()).equals(emoticon)) {
               isFavourite = true;
               break;
            }
         }
      }

      if (isFavourite) {
         holder.favButton.setImageResource(R.drawable.favourite_icon_fill);
         // The tag carries the favourite state that the toggle listener reads, so it must match
         // the icon set with it.
         holder.favButton.setTag("red");
      } else {
         holder.favButton.setImageResource(R.drawable.favourite_icon);
         holder.favButton.setTag("grey");
      }

      // Toggle action 1 also removes the row when it is un-favourited. It relies on the position
      // captured here, and the notifyDataSetChanged call in that toggle rebinds the rows so the
      // captured positions stay current.
      holder.favButton.setOnClickListener(new FavouriteToggleListener(this, holder, position));
      // MultiActionClickListener's default action, code 0, calls copyText on emoticon.text.
      holder.copyButton.setOnClickListener(new MultiActionClickListener(helper, emoticon));
      // ActionClickListener action 1 calls shareText on emoticon.text.
      holder.shareButton.setOnClickListener(new ActionClickListener(helper, emoticon));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates from the parent's context. This adapter does not use its stored context here.
      return new FavouriteListAdapter.FavouriteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_item, parent, false));
   }

   public FavouriteListAdapter(Context context, List<Emoticon> items) {
      this.context = context;
      this.items = items;
      this.store = new FavoritesStore();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Holds the fav_item child views, found once when the holder is created.
    */
   public static class FavouriteHolder extends RecyclerView.ViewHolder {
      public TextView emoticonView;
      public ImageButton favButton;
      public ImageButton copyButton;
      public ImageButton shareButton;
      public TextView numberView;

      public FavouriteHolder(View view) {
         super(view);
         emoticonView = (TextView)view.findViewById(R.id.emoti);
         favButton = (ImageButton)view.findViewById(R.id.favBtn);
         numberView = (TextView)view.findViewById(R.id.numtxt);
         copyButton = (ImageButton)view.findViewById(R.id.copy);
         shareButton = (ImageButton)view.findViewById(R.id.share);
      }
   }
}
