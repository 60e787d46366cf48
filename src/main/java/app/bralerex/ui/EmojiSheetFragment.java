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

/**
 * Bottom sheet with a tabbed grid of symbols. Tapping a symbol appends it to editText. The
 * fragment itself is the callback for the first grid, built before any tab event.
 */
public class EmojiSheetFragment extends Fragment implements SymbolCallback {

    public Context context;

    public TabLayout tabLayout;

    public RecyclerView recyclerView;

    public TextListAdapter2 adapter;
    public EditText editText;
    public ImageView closeButton;
    public FloatingActionButton copyButton;

    public String[] emojis;

    // Swaps the grid to the symbol set of whichever tab is selected
    public class EmojiSheetListener implements TabLayout.OnTabSelectedListener {

        // Owning fragment, read by the append callbacks
        public final EmojiSheetFragment fragment = EmojiSheetFragment.this;

        /**
         * Called on tab selection. The passed tab is ignored; the selected tab is found by asking
         * tabLayout.
         */
        @Override
        
        public void onTabSelected(TabLayout.Tab tab3) {
            // Tabs 0 to 8 are all looked up, so the layout must have at least nine tabs.
            // Objects.requireNonNull throws NullPointerException for any missing index.
            TabLayout.Tab tab= tabLayout.getTabAt(0);

            // The checks are independent ifs, not else-ifs. Only one tab is selected at a time, so
            // normally one block runs, and it replaces both emojis and the adapter.
            if (Objects.requireNonNull(tab).isSelected()) {
                EmojiSheetFragment emojiSheetFragment = EmojiSheetFragment.this;
                emojiSheetFragment.emojis = emojiSheetFragment.getResources().getStringArray(R.array.emoji_activity);
                EmojiSheetFragment emojiSheetFragment2 = EmojiSheetFragment.this;
                // A new adapter is built on each tab change rather than swapping data in the old
                // one. The grid's scroll position therefore starts over.
                emojiSheetFragment2.adapter = new TextListAdapter2(emojiSheetFragment2.context, 1, emojiSheetFragment2.emojis, new AppendTextIndexedCallback(this, 0));
                EmojiSheetFragment emojiSheetFragment3 = EmojiSheetFragment.this;
                emojiSheetFragment3.recyclerView.setAdapter(emojiSheetFragment3.adapter);
            }
            // Tab order must match this sequence: activity, animals, characters, food, object,
            // people, symbols, travel, flag. Reordering tabs in the layout needs the same change
            // here.
            if (Objects.requireNonNull(tabLayout.getTabAt(1)).isSelected()) {
                EmojiSheetFragment emojiSheetFragment4 = EmojiSheetFragment.this;
                emojiSheetFragment4.emojis = emojiSheetFragment4.getResources().getStringArray(R.array.emoji_animals);
                EmojiSheetFragment emojiSheetFragment5 = EmojiSheetFragment.this;
                emojiSheetFragment5.adapter = new TextListAdapter2(emojiSheetFragment5.context, 1, emojiSheetFragment5.emojis, new AppendTextCallback(this, 0));
                EmojiSheetFragment emojiSheetFragment6 = EmojiSheetFragment.this;
                emojiSheetFragment6.recyclerView.setAdapter(emojiSheetFragment6.adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(2)).isSelected()) {
                EmojiSheetFragment emojiSheetFragment7 = EmojiSheetFragment.this;
                emojiSheetFragment7.emojis = emojiSheetFragment7.getResources().getStringArray(R.array.characters);
                EmojiSheetFragment emojiSheetFragment8 = EmojiSheetFragment.this;
                emojiSheetFragment8.adapter = new TextListAdapter2(emojiSheetFragment8.context, 1, emojiSheetFragment8.emojis, new AppendTextIndexedCallback(this, 1));
                EmojiSheetFragment emojiSheetFragment9 = EmojiSheetFragment.this;
                emojiSheetFragment9.recyclerView.setAdapter(emojiSheetFragment9.adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(3)).isSelected()) {
                EmojiSheetFragment emojiSheetFragment10 = EmojiSheetFragment.this;
                emojiSheetFragment10.emojis = emojiSheetFragment10.getResources().getStringArray(R.array.emoji_food);
                EmojiSheetFragment emojiSheetFragment11 = EmojiSheetFragment.this;
                emojiSheetFragment11.adapter = new TextListAdapter2(emojiSheetFragment11.context, 1, emojiSheetFragment11.emojis, new AppendTextCallback(this, 1));
                EmojiSheetFragment emojiSheetFragment12 = EmojiSheetFragment.this;
                emojiSheetFragment12.recyclerView.setAdapter(emojiSheetFragment12.adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(4)).isSelected()) {
                EmojiSheetFragment emojiSheetFragment13 = EmojiSheetFragment.this;
                emojiSheetFragment13.emojis = emojiSheetFragment13.getResources().getStringArray(R.array.emoji_object);
                EmojiSheetFragment emojiSheetFragment14 = EmojiSheetFragment.this;
                emojiSheetFragment14.adapter = new TextListAdapter2(emojiSheetFragment14.context, 1, emojiSheetFragment14.emojis, new AppendTextIndexedCallback(this, 2));
                EmojiSheetFragment emojiSheetFragment15 = EmojiSheetFragment.this;
                emojiSheetFragment15.recyclerView.setAdapter(emojiSheetFragment15.adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(5)).isSelected()) {
                EmojiSheetFragment emojiSheetFragment16 = EmojiSheetFragment.this;
                emojiSheetFragment16.emojis = emojiSheetFragment16.getResources().getStringArray(R.array.emoji_people);
                EmojiSheetFragment emojiSheetFragment17 = EmojiSheetFragment.this;
                emojiSheetFragment17.adapter = new TextListAdapter2(emojiSheetFragment17.context, 1, emojiSheetFragment17.emojis, new AppendTextCallback(this, 2));
                EmojiSheetFragment emojiSheetFragment18 = EmojiSheetFragment.this;
                emojiSheetFragment18.recyclerView.setAdapter(emojiSheetFragment18.adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(6)).isSelected()) {
                EmojiSheetFragment emojiSheetFragment19 = EmojiSheetFragment.this;
                emojiSheetFragment19.emojis = emojiSheetFragment19.getResources().getStringArray(R.array.symbols);
                EmojiSheetFragment emojiSheetFragment20 = EmojiSheetFragment.this;
                emojiSheetFragment20.adapter = new TextListAdapter2(emojiSheetFragment20.context, 1, emojiSheetFragment20.emojis, new AppendTextIndexedCallback(this, 3));
                EmojiSheetFragment emojiSheetFragment21 = EmojiSheetFragment.this;
                emojiSheetFragment21.recyclerView.setAdapter(emojiSheetFragment21.adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(7)).isSelected()) {
                EmojiSheetFragment emojiSheetFragment22 = EmojiSheetFragment.this;
                emojiSheetFragment22.emojis = emojiSheetFragment22.getResources().getStringArray(R.array.emoji_travel);
                EmojiSheetFragment emojiSheetFragment23 = EmojiSheetFragment.this;
                emojiSheetFragment23.adapter = new TextListAdapter2(emojiSheetFragment23.context, 1, emojiSheetFragment23.emojis, new AppendTextCallback(this, 3));
                EmojiSheetFragment emojiSheetFragment24 = EmojiSheetFragment.this;
                emojiSheetFragment24.recyclerView.setAdapter(emojiSheetFragment24.adapter);
            }
            if (Objects.requireNonNull(tabLayout.getTabAt(8)).isSelected()) {
                EmojiSheetFragment emojiSheetFragment25 = EmojiSheetFragment.this;
                emojiSheetFragment25.emojis = emojiSheetFragment25.getResources().getStringArray(R.array.emoji_flag);
                EmojiSheetFragment emojiSheetFragment26 = EmojiSheetFragment.this;
                emojiSheetFragment26.adapter = new TextListAdapter2(emojiSheetFragment26.context, 1, emojiSheetFragment26.emojis, new AppendTextIndexedCallback(this, 4));
                EmojiSheetFragment emojiSheetFragment27 = EmojiSheetFragment.this;
                emojiSheetFragment27.recyclerView.setAdapter(emojiSheetFragment27.adapter);
            }
        }

        /**
         * Left empty; only selection events change the grid.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the fragment framework adds the returned view to the container
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_emoji_sheet, viewGroup, false);
        this.recyclerView = inflate.findViewById(R.id.rv_styles);

        this.editText = inflate.findViewById(R.id.edittx);
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.tabScrollable);
        this.closeButton = inflate.findViewById(R.id.close22);
        copyButton = (FloatingActionButton) inflate.findViewById(R.id.copy);
        // Starts on the activity set, the same array tab 0 loads, so the grid matches the tab
        // selected by default.
        this.emojis = getResources().getStringArray(R.array.emoji_activity);

        // Five columns per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        // This uses context from onAttach, which runs before onCreateView, so it is set by this
        // point.
        this.adapter = new TextListAdapter2(context, 1, this.emojis, this);

        this.recyclerView.setAdapter(this.adapter);

        TabLayout tabLay = tabLayout;

        // Added after the first adapter is set, so the first grid comes only from the code above.
        TabLayout.OnTabSelectedListener listener = new EmojiSheetListener();
        tabLay.addOnTabSelectedListener(listener);

        this.copyButton.setOnClickListener(new CopyClickListener(this));

        this.closeButton.setOnClickListener(new CloseClickListener(this));
        // A tap and a long press on the close button have separate handlers.
        this.closeButton.setOnLongClickListener(new ClearInputLongClickListener(this));

        return inflate;
    }

    /**
     * Keeps the host context for adapter creation, because onCreateView reads this field instead
     * of calling requireContext.
     */
    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        this.context = context2;
    }

    /**
     * Position i is ignored; str is always appended at the end of the current text.
     */
    @Override
    public void onItemClick(int i, String str) {
        this.editText.getEditableText().append(str);
    }


}
