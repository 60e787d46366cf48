/*
 * Builds a fixed home menu of 13 rows, each with a circle background, an icon and a title chosen
 * by position in onBindViewHolder. Every bound row gets a NavigationClickListener holding this
 * adapter and its position. openCategory starts ShowActivity with that same position as an extra,
 * so row indices double as category codes. recordClickAndFetch keeps a static counter shared by
 * all instances and, on one call in four, queues a JSON GET on the request queue taken from
 * AppComponents in the constructor.
 */
package app.emoticon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import app.text.AppComponents;
import app.ui.handlers.NoOpCallback;
import app.ui.handlers.UpdateListener;

import com.softsove.stylishtext.activities.ShowActivity;
import com.stylish.text.fonts.stylishtext.R;

public class HomeAdapter extends RecyclerView.Adapter {

    public Context context;
    public Intent intent;
    /**
     * Intent extra name under which openCategory stores the row position; ShowActivity must read
     * the position under this same key.
     */
    public String extraKey = "Home";
    /**
     * Static, so every HomeAdapter instance shares one count for the life of the process;
     * recordClickAndFetch keeps it in the range 0 to 3.
     */
    public static int clickCount = 0;
    public RequestQueue requestQueue;


    public HomeAdapter(Context context) {
        this.context = context;
        // The queue is looked up once here and reused by every request this adapter sends.
        this.requestQueue = AppComponents.getInstance(context).requestQueue;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent supplies only layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);
        return new HomeViewHolder(itemView);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only HomeViewHolder instances.
        HomeViewHolder viewHolder = (HomeViewHolder) holder;
        // Set data for each position
        if (position == 0) {
            // Every branch sets background, icon and title together, so a recycled holder keeps
            // nothing from the row it showed before.
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle));
            viewHolder.icon.setImageResource(R.drawable.ic_font_download_black_24dp);
            viewHolder.title.setText("STYLISH");
        }
        if (position == 1) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle1));
            viewHolder.icon.setImageResource(R.drawable.ic_text_fields_black_24dp);
            viewHolder.title.setText("DECORATION");

        }
        if (position == 2) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle111));
            viewHolder.icon.setImageResource(R.drawable.ic_insert_emoticon_black_24dp);
            viewHolder.title.setText("EMOTICONS");

        }
        if (position == 3) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle3));
            viewHolder.icon.setImageResource(R.drawable.ic_style_black_24dp);
            viewHolder.title.setText("EMOTICONS");

        }
        if (position == 4) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle4));
            viewHolder.icon.setImageResource(R.drawable.ic_spellcheck_black_24dp);
            viewHolder.title.setText("GLITCH");

        }
        if (position == 5) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle5));
            viewHolder.icon.setImageResource(R.drawable.ic_repeat_black_24dp);
            viewHolder.title.setText("REPEATER");

        }
        if (position == 6) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle6));
            viewHolder.icon.setImageResource(R.drawable.ic_insert_emoticon_black_24dp);
            viewHolder.title.setText("EMOJI TEXT");

        }
        if (position == 7) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle7));
            viewHolder.icon.setImageResource(R.drawable.ic_title_black_24dp);
            viewHolder.title.setText("TEXT ARTS");

        }
        if (position == 8) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle8));
            viewHolder.icon.setImageResource(R.drawable.ic_baseline_sort_by_alpha_24);
            viewHolder.title.setText("TEXT TO PLAY");

        }
        if (position == 9) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle9));
            viewHolder.icon.setImageResource(R.drawable.ic_baseline_pages_24);
            viewHolder.title.setText("NICKNAME");

        }
        if (position == 10) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle10));
            viewHolder.icon.setImageResource(R.drawable.ic_num);
            viewHolder.title.setText("NUMBER");

        }
        if (position == 11) {
            // Position 11 reuses the circle background of position 0, and position 12 below reuses
            // circle7 from position 7.
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle));
            viewHolder.icon.setImageResource(R.drawable.ic_bubble);
            viewHolder.title.setText("FLOATING");

        }
        if (position == 12) {
            viewHolder.icon.setBackground(context.getDrawable(R.drawable.circle7));
            viewHolder.icon.setImageResource(R.drawable.favourite_icon);
            viewHolder.title.setText("FAVOURITE EMOTICONS");

        }

        // Handle click events based on the position
        viewHolder.itemView.setOnClickListener(new NavigationClickListener(this,  position));
    }


    @Override
    public int getItemCount() {

        // Matches the branches for positions 0 to 12 in onBindViewHolder; a new category needs
        // both a new branch and a larger count, or its row binds with no content set.
        return 13;
    }


    public static class HomeViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;


        public HomeViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageIcon);
            title = itemView.findViewById(R.id.nameCat);

        }
    }

    /**
     * A new Intent replaces the field on each call; the extra is the same index used in
     * onBindViewHolder, e.g. position 10, the NUMBER row, sends 10.
     */
    public final void openCategory(int position) {
        intent = new Intent(context, ShowActivity.class);
        intent.putExtra(extraKey, position);
        context.startActivity(intent);
    }

    /**
     * Trace from a count of 0: calls one to three raise it to 1, 2 and 3; the fourth sees 3,
     * queues the request and resets to 0, so calls 4, 8, 12 and so on fetch.
     */
    public final void recordClickAndFetch() {

        if (clickCount == 3) {
            // On every fourth call, fetch data and reset the count
            String url = "https://data.example/view/getData.php";
            // A GET with a null body. The response is handled by UpdateListener, which holds this
            // adapter.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    url,
                    null,
                    new UpdateListener(this),
                    NoOpCallback.instance);

            // Volley performs the request on its own threads and hands the parsed JSON to
            // UpdateListener, or an error to NoOpCallback.instance, back on the main thread.
            requestQueue.add(request);
            // The reset happens as soon as the request is queued, whether or not it later
            // succeeds.
            clickCount = 0;
        } else {
            // Increment the click count
            clickCount++;
        }
    }
}
