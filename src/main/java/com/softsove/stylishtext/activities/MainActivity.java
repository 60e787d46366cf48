package com.softsove.stylishtext.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.stylish.text.fonts.stylishtext.R;

import app.bralerex.ui.HomeFragment;
import app.ui.handlers.CloseClickListener;
import app.ui.handlers.CopyClickListener;

/**
 * Main screen: the home cards, and buttons to the settings, the partner page and the tool grid.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Intent extra key that ShowActivity reads the screen number from.
     */
    public String extraKey = "Home";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the FragmentManager restores HomeFragment itself; replacing it again
        // would rebuild the fragment needlessly.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
        findViewById(R.id.settings).setOnClickListener(new CopyClickListener(this));
        findViewById(R.id.partner).setOnClickListener(new CloseClickListener(this));
        // This activity handles the all-tools click itself, in onClick.
        findViewById(R.id.all_tools).setOnClickListener(this);
    }

    /**
     * Opens the grid of every tool.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, HomeActivity.class));
    }
}
