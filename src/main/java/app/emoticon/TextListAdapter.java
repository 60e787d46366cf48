/*
 * Shows strings as numbered rows. Each row has a copy button that passes the row's string to
 * ShareHelper.copyText through TextActionListener. Callers fill the public texts list. Rows are
 * read from it at bind time, so the RecyclerView must be notified after texts changes.
 */
package app.emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.text.ShareHelper;

import java.util.ArrayList;

public class TextListAdapter extends RecyclerView.Adapter {

   public Context context;

   /**
    * Finds the list_item_style_floating views once per holder. The copy control is kept as a plain
    * View, so any view type in the layout works.
    */
   public static class TextHolder extends RecyclerView.ViewHolder {
      public TextView textView;
      public TextView numberView;
      public View copyView;

      public TextHolder(View view) {
         super(view);
         textView = (TextView) view.findViewById(R.id.txt_result);
         numberView = (TextView) view.findViewById(R.id.numflo);
         copyView = view.findViewById(R.id.btn_copy);
      }
   }

   /**
    * Starts empty, so the list shows no rows until callers add strings.
    */
   public ArrayList<String> texts = new ArrayList<>();

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      TextHolder holder = (TextHolder)viewHolder;
      // Taken straight from the list, unlike FontListAdapter, which reads the text back from the
      // view.
      String text = texts.get(position);
      TextView textView = holder.textView;
      textView.setText(texts.get(position));
      // 1-based numbering: position 0 shows "1".
      holder.numberView.setText(String.valueOf(position + 1));
      ShareHelper helper = new ShareHelper(this.context);
      // Action 1 of TextActionListener calls copyText, like its other actions.
      holder.copyView.setOnClickListener(new TextActionListener(helper, text, 1));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the adapter's stored context and attachToRoot false, as RecyclerView
      // requires.
      return new TextHolder(LayoutInflater.from(context).inflate(R.layout.list_item_style_floating, parent, false));
   }

   public TextListAdapter(Context context) {
      this.context = context;
   }

   @Override
   public int getItemCount() {
      return texts.size();
   }
}
