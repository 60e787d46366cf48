/*
 * Sets up the tool grid in three columns, then starts two background jobs: a GET through the
 * shared Volley queue whose JSON reply goes to BannerAdLoader with the ad container, and a Play
 * in-app update check. Request errors go to NoOpCallback.instance.
 */
package com.softsove.stylishtext.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.stylish.text.fonts.stylishtext.R;

import app.emoticon.HomeAdapter;
import app.text.AppComponents;
import app.ui.handlers.BannerAdLoader;
import app.ui.handlers.CopyClickListener;
import app.ui.handlers.NoOpCallback;
import app.ui.handlers.UpdateDownloadedListener;
import app.ui.handlers.UpdateListener;

/**
 * Grid of every tool, with a banner and the in-app update check.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Address of the JSON config; ShowActivity sends the same request to it.
     */
    public static final String CONFIG_URL = "https://data.example/view/getData.php";
    /**
     * The Play in-app update manager.
     */
    public AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        RecyclerView grid = findViewById(R.id.recyclerView);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new HomeAdapter(this));
        findViewById(R.id.backbtn).setOnClickListener(new CopyClickListener(this));

        LinearLayout adContainer = findViewById(R.id.adContainer);
        // getInstance creates the queue on first use from the application context, so later
        // screens reuse the same queue.
        AppComponents.getInstance(this).requestQueue.add(new JsonObjectRequest(Request.Method.GET, CONFIG_URL, null, new BannerAdLoader(this, adContainer), NoOpCallback.instance));

        this.appUpdateManager = AppUpdateManagerFactory.create(this);
        // The download listener is registered before the info request goes out, so it is in place
        // before UpdateListener can act on the result.
        this.appUpdateManager.registerListener(new UpdateDownloadedListener(this));
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateListener(this));
    }
}
