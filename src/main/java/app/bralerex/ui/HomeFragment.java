/*
 * Home screen with eleven cards. Tapping a card opens the matching screen and then sends a
 * statistics GET through the app-wide Volley queue. The queue comes from the AppComponents
 * singleton in onCreateView, and the host activity comes from onAttach. onClick relies on both
 * being set.
 */
package app.bralerex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.softsove.stylishtext.activities.EmoticonGridActivity;
import com.softsove.stylishtext.activities.ShowActivity;
import com.stylish.text.fonts.stylishtext.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import app.text.AppComponents;
import app.ui.handlers.NoOpCallback;
import app.ui.handlers.StatsResponseListener;

public class HomeFragment extends Fragment implements  View.OnClickListener {

    /**
     * Key of the int extra that tells ShowActivity which card was tapped.
     */
    public String extraKey = "Home";
    public static final int ZERO = 0;
    public CardView card1, card2, card3, card4, card5, card6, card7, card8, card9, card10, card11;
    /**
     * Overwritten on each click, so it only ever holds the latest intent.
     */
    public Intent intent;
    /**
     * Set in onAttach and used as the context of every launch intent.
     */
    public Activity activity;
    public RequestQueue requestQueue;



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(
                R.layout.fragment_home, container, false
        );

        card1 = rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item1);
        card2 = rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item2);
        card3 = rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item3);
        card4 = rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item4);
        card5 =  rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item5);
        card6 =  rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item6);
        card7 =  rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item7);
        card8 =  rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item8);
        card9 =  rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item9);
        card10 =  rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item10);
        card11 =  rootView.findViewById(com.stylish.text.fonts.stylishtext.R.id.item11);




        // This fragment handles all eleven cards itself, and onClick tells them apart by comparing
        // view references.
        card1.setOnClickListener(this);
        // Fetched during view creation, before any card can be clicked and call sendStatsRequest.
        this.requestQueue = AppComponents.getInstance(this.requireContext()).requestQueue;
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);
        card8.setOnClickListener(this);
        card9.setOnClickListener(this);
        card10.setOnClickListener(this);
        card11.setOnClickListener(this);



        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * The checks are separate ifs rather than else-ifs. A view equals at most one card, so at most
     * one branch runs, and a view that is no card does nothing.
     */
    public void onClick(View v) {
        /*
          *  INVOKE ONCLICK BUTTON 1:
          * */
        if (v == card1) {
            // Card n sends the value n under the key. For example, card 1 sends 1, which is the
            // only way ShowActivity can tell the cards apart.
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 1);
            startActivity(intent);
            this.sendStatsRequest();
        }
        /*
        *  INVOKE ONCLICK BUTTON 2:
        * */
        if (v == card2) {
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 2);
            startActivity(intent);
            this.sendStatsRequest();
        }
        /*
         *  INVOKE ONCLICK BUTTON 3:
         * */
        if (v == card3) {
            // Card 3 is the only card that opens a different activity. It adds no extra, so the
            // value 3 is never sent.
            intent = new Intent(activity, EmoticonGridActivity.class);
            startActivity(intent);
            this.sendStatsRequest();


        }
        /*
         *  INVOKE ONCLICK BUTTON 4:
         * */
        if (v == card4) {
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 4);
            startActivity(intent);
            this.sendStatsRequest();
        }
        /*
         *  INVOKE ONCLICK BUTTON 5:
         * */
        if (v == card5) {
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 5);
            startActivity(intent);
            this.sendStatsRequest();
        }
        /*
         *  INVOKE ONCLICK BUTTON 6:
         * */
        if (v == card6) {
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 6);
            startActivity(intent);
            this.sendStatsRequest();
        }
        /*
         *  INVOKE ONCLICK BUTTON 7:
         * */
        if (v == card7) {
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 7);
            startActivity(intent);
            this.sendStatsRequest();
        }
        /*
         *  INVOKE ONCLICK BUTTON 8:
         * */
        if (v == card8) {
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 8);
            startActivity(intent);
            this.sendStatsRequest();
        }
        /*
         *  INVOKE ONCLICK BUTTON 9:
         * */
        if (v == card9) {
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 9);
            startActivity(intent);
            this.sendStatsRequest();
        }
        /*
         *  INVOKE ONCLICK BUTTON  10:
         * */
        if (v == card10) {
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 10);
            startActivity(intent);
            this.sendStatsRequest();
        }
        /*
         *  INVOKE ONCLICK BUTTON 11:
         * */
        if (v == card11) {
            intent = new Intent(activity, ShowActivity.class);
            intent.putExtra(extraKey, 11);
            startActivity(intent);
            this.sendStatsRequest();
        }
    }


    /***
     *
     * sends a GET request to the server after a home item is clicked
     *
     */

    public final void sendStatsRequest() {
        // A GET with a null body; failures go to the shared error listener.
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET, "https://stats.example/view/getData.php", null,
                new StatsResponseListener(this), NoOpCallback.instance
        );
        // The request is queued after startActivity has been called; the response goes to
        // StatsResponseListener and errors to the shared NoOpCallback.
        this.requestQueue.add(request);
    }
}
