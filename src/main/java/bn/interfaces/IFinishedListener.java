/*
 * Single callback signalling that some operation has finished.
 */
package bn.interfaces;

public interface IFinishedListener {
    void OnFinished();
}
