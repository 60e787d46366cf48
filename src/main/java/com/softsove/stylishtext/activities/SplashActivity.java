package com.softsove.stylishtext.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.stylish.text.fonts.stylishtext.R;

import app.animation.AnimationCallback;
import app.animation.AnimatorCallbackListener;
import app.ui.handlers.SplashTimer;

/**
 * Launcher screen: fades its content in, then SplashTimer leads on to MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        View content = findViewById(R.id.splash_content);
        // Starting at alpha 0 makes the fade run from fully invisible.
        content.setAlpha(0f);
        // The fade lasts 1000 ms, and the timer starts only after it ends.
        content.animate().alpha(1f).setDuration(1000).setListener(new AnimatorCallbackListener(new AnimationCallback() {
            @Override
            public void onStart() {
            }

            // The timer starts only once the content is fully shown.
            @Override
            public void onEnd() {
                new SplashTimer(SplashActivity.this, 1500, 500).start();
            }
        }));
    }
}
