/*
 * Shows each string of items in an item_sheet row and makes the whole row clickable through a
 * FavouriteToggleListener that holds this adapter, the holder and the bind-time position. The
 * SymbolCallback passed in is stored in the public listener field.
 */
package app.emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.SymbolCallback;

import com.stylish.text.fonts.stylishtext.R;

import java.util.ArrayList;

public class SymbolSheetAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<String> items;
    public SymbolCallback listener;

    public SymbolSheetAdapter(Context  context, ArrayList<String>items, SymbolCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sheet, parent, false);
        return new SymbolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SymbolViewHolder holder = (SymbolViewHolder) viewHolder;
        String symbol = items.get(position);
        holder.symbolText.setText(symbol);
        // The listener keeps the position from this bind; after items change, rows must be rebound
        // through a notify call so the stored positions match the list again.
        holder.itemView.setOnClickListener(new FavouriteToggleListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SymbolViewHolder extends RecyclerView.ViewHolder {
        public TextView symbolText;

        SymbolViewHolder(View itemView) {
            super(itemView);
            symbolText = itemView.findViewById(R.id.symboltxt);
        }
    }
}
