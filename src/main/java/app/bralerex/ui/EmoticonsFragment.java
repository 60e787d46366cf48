/*
 * Shows the user's saved favourite emoticons in a vertical list, reading them once from a
 * FavoritesStore when the view is created and showing a placeholder text when there are none.
 */
package app.bralerex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoticon.FavouriteListAdapter;
import app.model.Emoticon;
import app.text.FavoritesStore;

import com.google.android.material.appbar.MaterialToolbar;
import com.stylish.text.fonts.stylishtext.R;

import java.util.List;

public class EmoticonsFragment extends Fragment {
    public RecyclerView recyclerView ;
    /**
     * Created anew on every onCreateView, so the list reflects what the store returns at that
     * moment.
     */
    public FavoritesStore favoritesStore;
    public List<Emoticon> favorites;
    public TextView emptyText;

    public Context context;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.activity_emoticons, viewGroup, false);
        this.favoritesStore =  new FavoritesStore();

        this.emptyText = inflate.findViewById(R.id.nofavtext);
        MaterialToolbar toolbar = (MaterialToolbar)inflate.findViewById(R.id.toolbar);

        // Uses the context saved in onAttach, which the fragment lifecycle calls before
        // onCreateView.
        this.favorites = this.favoritesStore.getFavorites(context);

        this.recyclerView = inflate.findViewById(R.id.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        List<Emoticon> list = this.favorites;
        // A null list leaves the RecyclerView with no adapter, so it shows nothing.
        if (list != null) {
            FavouriteListAdapter adapter = new FavouriteListAdapter(this.context,  list);
            this.recyclerView.setAdapter(adapter);
        }

        List<Emoticon> list2 = this.favorites;
        // Null and empty both count as no favourites; this code only ever makes emptyText visible
        // and never hides it.
        if (list2 == null || list2.size() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        }

        return inflate;
    }


}
