/*
 * Does the same job as SymbolSheetAdapter over a fixed String array: each element fills an
 * item_sheet row whose whole view is clickable through a FavouriteToggleListener with this
 * adapter, the holder and the position. Of the constructor arguments, only items and listener are
 * kept.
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

public class TextListAdapter2 extends RecyclerView.Adapter {


    public String[] items;
    public SymbolCallback listener;



    public TextListAdapter2(Context context,int layout, String[] items, SymbolCallback listener) {

        this.items = items;
        this.listener =listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always inflates item_sheet, using the parent's context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sheet, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextViewHolder holder = (TextViewHolder) viewHolder;
        String text = items[position];
        holder.symbolText.setText(text);
        holder.rootView.setOnClickListener(new FavouriteToggleListener(this,holder,position));
    }

    @Override
    public int getItemCount() {
        // items is a plain array, so the count stays fixed unless the array field itself is
        // replaced.
        return items.length;
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView symbolText;
        public View rootView;

        public TextViewHolder(View itemView) {
            super(itemView);
            symbolText = itemView.findViewById(R.id.symboltxt);
            // rootView is the item view itself, so the click set on it covers the whole row.
            rootView = itemView;
        }

    }
}
