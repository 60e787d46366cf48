/*
 * Renders a list of TextDesign entries, one row per entry with its text and a 1-based index. Each
 * bind wires copy and share buttons to listeners that receive a new ShareHelper on the activity,
 * the row's text and the number 2.
 */
package app.emoticon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TextDesign;
import app.text.ShareHelper;

import com.stylish.text.fonts.stylishtext.R;

import java.util.List;

public class StylishTextAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount and onBindViewHolder read the list's current size and
     * entries each time.
     */
    public List<TextDesign> designs;
    public Activity activity;

    public StylishTextAdapter(List<TextDesign> designs, Activity activity) {
        this.designs = designs;
        this.activity = activity;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the activity, not the parent's context.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_text, parent, false);
        return new DesignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DesignViewHolder holder = (DesignViewHolder) viewHolder;
        TextDesign design = designs.get(position);
        holder.designText.setText(design.text);
        holder.indexText.setText(String.valueOf(position + 1));

        ShareHelper shareHelper = new ShareHelper(activity);

        // Read back from the TextView so both listeners get exactly the text shown, as a plain
        // String.
        String designName = holder.designText.getText().toString();

        // Copy goes through TextActionListener here, while NumberAdapter uses TextClickListener
        // for its copy button.
        holder.copyButton.setOnClickListener(new TextActionListener(shareHelper,designName,2));
        holder.shareButton.setOnClickListener(new TextPostListener(shareHelper,designName,2));
    }

    @Override
    public int getItemCount() {
        return designs.size();
    }

    public static class DesignViewHolder extends RecyclerView.ViewHolder {

        public TextView indexText;
        public TextView designText;
        public ImageButton copyButton;
        public ImageButton shareButton;

        DesignViewHolder(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.numk);
            designText = itemView.findViewById(R.id.text_designs);
            copyButton = itemView.findViewById(R.id.btn_copy6);
            shareButton = itemView.findViewById(R.id.btn_share6);
        }
    }
}
