/*
 * Handles clicks for four adapters, each selected by its constructor. Codes 0 and 1 toggle a
 * favourite. The button's tag is read, the emoticon is added to or removed from the list returned
 * by FavoritesStore, the list is saved back, and the tag and icon are flipped. In the favourites
 * screen (code 1), un-favouriting also removes the row and refreshes the adapter. Codes 2 and 3
 * instead forward the clicked item to the adapter's listener.
 */
package app.emoticon;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.model.Emoticon;
import app.text.FavoritesStore;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteToggleListener implements View.OnClickListener {
    /**
     * Untyped because four adapter and holder types share this class. The casts in onClick depend
     * on action.
     */
    public final Object adapter, holder;
    /**
     * position is the index captured at bind time, and it is used to look up the item in the
     * adapter's data.
     */
    public final int action, position;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Defaults to the filled icon. Only the remove branch switches it, so that one
        // setImageResource call below covers both branches.
        int icon = R.drawable.favourite_icon_fill;
        switch (action) {
            case 0:
            {
                EmoticonListAdapter adapter = (EmoticonListAdapter) this.adapter;
                EmoticonListAdapter.EmoticonHolder holder = (EmoticonListAdapter.EmoticonHolder) this.holder;
                int position = this.position;
                ImageButton button;
                // the button's tag holds its state: "grey" = not a favourite, "red" = favourite
                if (holder.favButton.getTag().toString().equalsIgnoreCase("grey")) {
                    FavoritesStore store = adapter.store;
                    Activity activity = adapter.activity;
                    Emoticon emoticon = adapter.items.get(position);
                    // A null result is treated as an empty list, so the first favourite starts a
                    // new list.
                    List list = store.getFavorites(activity);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Appends without checking for an equal entry. The grey tag is what stops the
                    // same row from being added twice through this path.
                    list.add(emoticon);
                    store.saveFavorites(activity, list);
                    holder.favButton.setTag("red");
                    button = holder.favButton;
                } else {
                    FavoritesStore store = adapter.store;
                    Activity activity = adapter.activity;
                    Emoticon emoticon = adapter.items.get(position);
                    // List.remove(Object) drops the first element that equals the emoticon, so the
                    // match depends on Emoticon.equals. With no stored list, nothing is saved.
                    ArrayList<Emoticon> list = store.getFavorites(activity);
                    if (list != null) {
                        list.remove(emoticon);
                        store.saveFavorites(activity, list);
                    }
                    holder.favButton.setTag("grey");
                    button = holder.favButton;
                    icon = R.drawable.favourite_icon;
                }
                button.setImageResource(icon);
                return;
            }

            case 1:
            {
                FavouriteListAdapter adapter = (FavouriteListAdapter) this.adapter;
                FavouriteListAdapter.FavouriteHolder holder = (FavouriteListAdapter.FavouriteHolder) this.holder;
                int position = this.position;
                // Same add and remove logic as case 0, but it sets each icon inline.
                if (holder.favButton.getTag().toString().equalsIgnoreCase("grey")) {
                    FavoritesStore store = adapter.store;
                    Context context = adapter.context;
                    Emoticon emoticon = adapter.items.get(position);
                    List list = store.getFavorites(context);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(emoticon);
                    store.saveFavorites(context, list);
                    holder.favButton.setTag("red");
                    holder.favButton.setImageResource(R.drawable.favourite_icon_fill);
                } else {
                    FavoritesStore store = adapter.store;
                    Context context = adapter.context;
                    Emoticon emoticon = adapter.items.get(position);
                    ArrayList<Emoticon> list = store.getFavorites(context);
                    if (list != null) {
                        list.remove(emoticon);
                        store.saveFavorites(context, list);
                    }
                    holder.favButton.setTag("grey");
                    holder.favButton.setImageResource(R.drawable.favourite_icon);
                    // un-favouriting removes the item from the favourites list
                    Emoticon removed = adapter.items.get(position);
                    adapter.items.remove(removed);
                    // Rebinds every row after the removal. This gives each row a new listener with
                    // its updated position; without it, rows after the removed one would keep
                    // positions that now point one item further on.
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            case 2:
            {
                SymbolSheetAdapter adapter = (SymbolSheetAdapter) this.adapter;
                RecyclerView.ViewHolder holder = (SymbolSheetAdapter.SymbolViewHolder) this.holder;
                int position = this.position;
                // The callback receives the holder's current adapter position, but the item comes
                // from the position captured at bind. The two differ if rows moved without a
                // rebind.
                adapter.listener.onItemClick(holder.getAdapterPosition(), adapter.items.get(position));
                return;
            }

            default:
            {
                TextListAdapter2 adapter = (TextListAdapter2) this.adapter;
                RecyclerView.ViewHolder holder = (TextListAdapter2.TextViewHolder) this.holder;
                int position = this.position;
                // In this adapter the items are an array, indexed directly, rather than a List.
                adapter.listener.onItemClick(holder.getAdapterPosition(), adapter.items[position]);
                return;
            }
        }
    }

    public FavouriteToggleListener(EmoticonListAdapter adapter, EmoticonListAdapter.EmoticonHolder holder, int position) {
        this.action = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public FavouriteToggleListener(FavouriteListAdapter adapter, FavouriteListAdapter.FavouriteHolder holder, int position) {
        this.action = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public FavouriteToggleListener(SymbolSheetAdapter adapter, SymbolSheetAdapter.SymbolViewHolder holder, int position) {
        this.action = 2;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Code 3 has no case of its own and is handled by the default branch.
     */
    public FavouriteToggleListener(TextListAdapter2 adapter, TextListAdapter2.TextViewHolder holder, int position) {
        this.action = 3;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
