/*
 * Shows a list of strings as numbered rows. Each row has a copy button (CopyTextListener), a share
 * button (SendTextListener) and a clickable area that opens a preview (ShareTextListener, through
 * FontSheetHelper). Callers fill the public texts list. Rows are read from it at bind time, so the
 * RecyclerView must be notified after texts changes for the display to follow.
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

import com.stylish.text.fonts.stylishtext.R;

import app.text.ShareHelper;

import java.util.ArrayList;

public class FontListAdapter extends RecyclerView.Adapter {

   public Context context;
   /**
    * Starts empty, so the list shows no rows until callers add strings.
    */
   public ArrayList<String> texts = new ArrayList<>();

   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder fontViewHolder, final int position) {
      FontHolder fontHolder = (FontHolder) fontViewHolder;
      fontHolder.descriptionView.setText(texts.get(position));
      // Selecting the view enables marquee scrolling when the layout turns it on.
      fontHolder.descriptionView.setSelected(true);
      // 1-based numbering: position 0 shows "1".
      fontHolder.numberView.setText(String.valueOf(position + 1));

      // A new ShareHelper for each bind, shared by the copy and share listeners of this row.
      ShareHelper helper = new ShareHelper(this.context);
      // Read back from the view after setText, so all three listeners act on the string that is
      // displayed.
      String clickText = fontHolder.descriptionView.getText().toString();
      fontHolder.copyView.setOnClickListener(new CopyTextListener(this, helper, clickText));
      fontHolder.shareView.setOnClickListener(new SendTextListener(this, helper, clickText));
      fontHolder.clickArea.setOnClickListener(new ShareTextListener(this, clickText));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      // Inflates from the adapter's stored context rather than the parent's.
      return new FontHolder(LayoutInflater.from(context).inflate(R.layout.adapter_font, parent, false), null);
   }


   public FontListAdapter(Context context) {
      this.context = context;
   }

   @Override
   public int getItemCount() {
      return texts.size();
   }

   /**
    * Looks up the adapter_font child views once per holder.
    */
   public static class FontHolder extends RecyclerView.ViewHolder {
      public TextView numberView;
      public TextView descriptionView;
      public ImageView copyView;
      public ImageView shareView;
      public LinearLayout clickArea;

      public FontHolder(View view, CopyTextListener listener) {
         super(view);
         descriptionView = (TextView) view.findViewById(R.id.descriptionTV);
         numberView = (TextView) view.findViewById(R.id.txt_number);
         copyView = (ImageView) view.findViewById(R.id.btn_copy);
         shareView = (ImageView) view.findViewById(R.id.btn_share);
         clickArea = (LinearLayout) view.findViewById(R.id.linearclick);
      }
   }
}
