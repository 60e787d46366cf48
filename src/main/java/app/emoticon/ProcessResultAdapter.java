/*
 * Shows the strings in results as numbered rows, the number being position plus one, and gives
 * each row's click area an ActionClickListener holding this adapter and that row's string.
 */
package app.emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TextCallback;

import com.stylish.text.fonts.stylishtext.R;

import java.util.ArrayList;

public class ProcessResultAdapter extends RecyclerView.Adapter {

    /**
     * Public and initially empty, so the list shows no rows until entries are added to it from
     * outside.
     */
    public ArrayList<String> results = new ArrayList<>();
    public Context context;
    public TextCallback listener;

    public ProcessResultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, with attachToRoot
        // false so RecyclerView attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_stylish_process_text, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResultViewHolder holder = (ResultViewHolder) viewHolder;
        String result = results.get(position);
        holder.resultText.setText(result);
        holder.indexText.setText(String.valueOf(position + 1));
        // The string is captured at bind time, so the listener acts on the text the row displays.
        holder.clickArea.setOnClickListener(new ActionClickListener(this, result));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView resultText, indexText;
        public View clickArea;

        public ResultViewHolder(View itemView) {
            super(itemView);
            resultText = itemView.findViewById(R.id.txt_result);
            clickArea = itemView.findViewById(R.id.linearclick);
            indexText = itemView.findViewById(R.id.txt_numberj);
        }
    }

}
