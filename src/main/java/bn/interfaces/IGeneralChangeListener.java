/*
 * Callback with no arguments, signalling that something the implementer watches has changed.
 */
package bn.interfaces;

public interface IGeneralChangeListener {
    void Changed();
}
