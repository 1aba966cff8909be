package bn.interfaces;

/**
 * Back-press hook for fragments; returns whether the fragment handled the key itself.
 */
public interface BackAwareFragment {

    // If we are on fragment and we pressed back btn, current fragment may change back stack, then we can notify it
    boolean handleBackKey();

}
