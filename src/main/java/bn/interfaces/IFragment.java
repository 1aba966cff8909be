/*
 * Single callback that lets an implementer react when its tab is selected.
 */
package bn.interfaces;

public interface IFragment {
    void TabSelected();
}
