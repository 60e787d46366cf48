/*
 * Lists one row per entry in ids, each showing the query's digits rewritten through that row's
 * digit table NumberStyleSets.styles[i], with a 1-based row number. mapToDigits does the rewriting
 * and drops every non-digit character. Copy, share and row-click listeners each receive the
 * rendered text together with a ShareHelper or this adapter.
 */
package app.emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.NumberStyleSets;
import app.text.ShareHelper;

import com.stylish.text.fonts.stylishtext.R;

public class NumberAdapter extends RecyclerView.Adapter {

    /**
     * Each entry must parse as a long for getItemId, and the array length sets the row count.
     */
    public String[] ids;
    public Context context;
    public String query;

    public NumberAdapter(Context context, String[] ids, String[][] styleSets, String query, int i) {
        this.context = context;
        this.ids = ids;
        this.query = query;
    }

    @Override
    public long getItemId(int i) {
        return Long.parseLong(this.ids[i]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NumberViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.num_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NumberViewHolder numberViewHolder = (NumberViewHolder) holder;
        numberViewHolder.indexText.setText(String.valueOf(i + 1));
        // A fresh ShareHelper is built on every bind and handed to both button listeners.
        ShareHelper shareHelper = new ShareHelper(this.context);
        // A single space stands for "show every digit", so the row previews 0 through 9. An empty
        // query empties the result text.
        if (query.equalsIgnoreCase(" ")) {
            char[] charArray = "0123456789".toLowerCase().toCharArray();
            // styles is indexed by row position, so it needs at least ids.length tables, each with
            // ten entries for digits 0 to 9.
            numberViewHolder.resultText.setText(mapToDigits(charArray, NumberStyleSets.styles[i]));
        } else {
            // Lowercasing leaves digits unchanged; letters and other characters are still dropped
            // by mapToDigits, so "a1b2" renders as the table's entries for 1 then 2.
            char[] charArray = query.toLowerCase().toCharArray();
            numberViewHolder.resultText.setText(mapToDigits(charArray, NumberStyleSets.styles[i]));
        }
        // Copy and share take the digits the row shows, 0 to 9 in the single-space case.
        String text = numberViewHolder.resultText.getText().toString();
        numberViewHolder.shareButton.setOnClickListener(new TextPostListener(shareHelper, text, 1));
        numberViewHolder.copyButton.setOnClickListener(new TextClickListener(shareHelper, text, 1));
        numberViewHolder.clickArea.setOnClickListener(new MultiActionClickListener(this, text));
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }

    public static class NumberViewHolder extends RecyclerView.ViewHolder {
        public TextView resultText, indexText;
        public ImageView shareButton, copyButton;
        public LinearLayout clickArea;

        public NumberViewHolder(View itemView) {
            super(itemView);
            resultText = itemView.findViewById(R.id.textView);
            indexText = itemView.findViewById(R.id.txt_number);
            shareButton = itemView.findViewById(R.id.share);
            copyButton = itemView.findViewById(R.id.Copy_stylish);
            clickArea = itemView.findViewById(R.id.linearclick);
        }
    }

    /**
     * Appends digitMap[d] for each digit d in order and skips everything else; an input with no
     * digits yields an empty string.
     */
    public final String mapToDigits(char[] chars, String[] digitMap) {
        StringBuilder result = new StringBuilder();
        for (char ch : chars) {
            // Subtracting '0' gives negative values for characters below '0' and values over 9 for
            // those above '9', so only '0' to '9' pass and the index stays within 0 to 9.
            if (ch - '0' >= 0 && ch - '0' <= 9) {
                result.append(digitMap[ch - '0']);
            }
        }
        return result.toString();
    }

}
