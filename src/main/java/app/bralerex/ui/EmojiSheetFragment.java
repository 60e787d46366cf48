/*
 * Hosts an emoji and symbol picker: a tab strip picks one string array resource, a five-column
 * grid shows it, and tapping a cell appends that string to an edit text. onAttach stores the
 * context that onCreateView later hands to the layout manager and to every adapter. onCreateView
 * wires the views, shows the first set with the fragment itself as click target, and registers the
 * tab listener, which rebuilds the adapter on each selection with an append callback from this
 * package.
 */
package app.bralerex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SymbolCallback;
import app.emoticon.TextListAdapter2;
import app.ui.handlers.CloseClickListener;
import app.ui.handlers.CopyClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.stylish.text.fonts.stylishtext.R;

import java.util.Objects;

public class EmojiSheetFragment extends Fragment implements SymbolCallback {

    /**
     * Set in onAttach, which runs before onCreateView, so it is non-null whenever the grid and
     * adapters are built.
     */
    public Context context;

    public TabLayout tabLayout;

    public RecyclerView recyclerView;

    public TextListAdapter2 adapter;
    public EditText editText;
    public ImageView closeButton;
    public FloatingActionButton copyButton;

    /**
     * Symbols currently shown; replaced by the array of each newly selected tab.
     */
    public String[] emojis;

    // Swaps the grid to the symbol set of whichever tab is selected
    public class EmojiSheetListener implements TabLayout.OnTabSelectedListener {

        // Owning fragment, read by the append callbacks
        public final EmojiSheetFragment fragment = EmojiSheetFragment.this;

        /**
         * Ignores selectedTab and checks tabs 0 to 8 in order, rebuilding the adapter for
         * whichever is selected; since Objects.requireNonNull throws NullPointerException when
         * getTabAt returns null, the layout must hold at least nine tabs even when tab 0 is the
         * one picked. Example: picking tab 3 loads emoji_food with an AppendTextCallback of index
         * 1, while tab 4 loads emoji_object with an AppendTextIndexedCallback of index 2.
         */
        @Override
        
        public void onTabSelected(TabLayout.Tab selectedTab) {
            TabLayout.Tab tab= tabLayout.getTabAt(0);

            if (Objects.requireNonNull(tab).isSelected()) {
                emojis = getResources().getStringArray(R.array.emoji_activity);
                // Even tabs get AppendTextIndexedCallback and odd tabs AppendTextCallback, each
                // with an index counting up from 0; both append the clicked string the same way.
                adapter = new TextListAdapter2(context, 1, emojis, new AppendTextIndexedCallback(this, 0));
                recyclerView.setAdapter(adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(1)).isSelected()) {
                emojis = getResources().getStringArray(R.array.emoji_animals);
                adapter = new TextListAdapter2(context, 1, emojis, new AppendTextCallback(this, 0));
                recyclerView.setAdapter(adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(2)).isSelected()) {
                emojis = getResources().getStringArray(R.array.characters);
                adapter = new TextListAdapter2(context, 1, emojis, new AppendTextIndexedCallback(this, 1));
                recyclerView.setAdapter(adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(3)).isSelected()) {
                emojis = getResources().getStringArray(R.array.emoji_food);
                adapter = new TextListAdapter2(context, 1, emojis, new AppendTextCallback(this, 1));
                recyclerView.setAdapter(adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(4)).isSelected()) {
                emojis = getResources().getStringArray(R.array.emoji_object);
                adapter = new TextListAdapter2(context, 1, emojis, new AppendTextIndexedCallback(this, 2));
                recyclerView.setAdapter(adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(5)).isSelected()) {
                emojis = getResources().getStringArray(R.array.emoji_people);
                adapter = new TextListAdapter2(context, 1, emojis, new AppendTextCallback(this, 2));
                recyclerView.setAdapter(adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(6)).isSelected()) {
                emojis = getResources().getStringArray(R.array.symbols);
                adapter = new TextListAdapter2(context, 1, emojis, new AppendTextIndexedCallback(this, 3));
                recyclerView.setAdapter(adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(7)).isSelected()) {
                emojis = getResources().getStringArray(R.array.emoji_travel);
                adapter = new TextListAdapter2(context, 1, emojis, new AppendTextCallback(this, 3));
                recyclerView.setAdapter(adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(8)).isSelected()) {
                emojis = getResources().getStringArray(R.array.emoji_flag);
                adapter = new TextListAdapter2(context, 1, emojis, new AppendTextIndexedCallback(this, 4));
                recyclerView.setAdapter(adapter);
            }
        }

        /**
         * Unselection needs no work because the following onTabSelected replaces emojis and the
         * adapter.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        /**
         * Tapping the current tab again leaves the grid and its adapter unchanged.
         */
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to viewGroup
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_emoji_sheet, viewGroup, false);
        this.recyclerView = inflate.findViewById(R.id.rv_styles);

        this.editText = inflate.findViewById(R.id.edittx);
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.tabScrollable);
        this.closeButton = inflate.findViewById(R.id.close22);
        copyButton = (FloatingActionButton) inflate.findViewById(R.id.copy);
        // The initial set is the same array as tab 0, but clicks go to this fragment's onItemClick
        // rather than to an AppendTextIndexedCallback; both append the symbol.
        this.emojis = getResources().getStringArray(R.array.emoji_activity);

        // Five columns per row, built with the context stored by onAttach.
        this.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        this.adapter = new TextListAdapter2(context, 1, this.emojis, this);

        this.recyclerView.setAdapter(this.adapter);

        // Registered after the first adapter is set, so the initial grid comes from the lines
        // above rather than from this listener.
        tabLayout.addOnTabSelectedListener(new EmojiSheetListener());

        this.copyButton.setOnClickListener(new CopyClickListener(this));

        this.closeButton.setOnClickListener(new CloseClickListener(this));
        // Short and long presses on the close button go to two different listeners, both built
        // with this fragment.
        this.closeButton.setOnLongClickListener(new ClearInputLongClickListener(this));

        return inflate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The position is ignored; the symbol is always appended at the end of the current text.
     */
    @Override
    public void onItemClick(int position, String symbol) {
        this.editText.getEditableText().append(symbol);
    }


}
