/*
 * Inflates the settings layout and wires its rate button to a CloseClickListener built on this
 * fragment; the fragment holds no state and reacts to nothing else.
 */
package app.bralerex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.stylish.text.fonts.stylishtext.R;

import app.ui.handlers.CloseClickListener;

/**
 * Settings: a button that opens the app's store page to rate it.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        rootView.findViewById(R.id.rate).setOnClickListener(new CloseClickListener(this));
        return rootView;
    }
}
