/*
 * Supplies a fragment whose whole view is a new, empty TextView, created against the hosting
 * activity each time the view is requested.
 */
package com.norriro.play.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BlankFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity() must be non-null here, which holds while the fragment is attached and
        // creating its view.
        return new TextView(getActivity());
    }
}
