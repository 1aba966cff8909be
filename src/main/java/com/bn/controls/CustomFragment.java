/*
 * A fragment base class whose TabSelected hook does nothing unless a subclass overrides it.
 */
package com.bn.controls;

import androidx.fragment.app.Fragment;

public class CustomFragment extends Fragment {
    public void TabSelected() {

    }
}
