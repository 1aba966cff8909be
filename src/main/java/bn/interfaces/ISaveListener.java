/*
 * Single callback signalling that a save succeeded.
 */
package bn.interfaces;

public interface ISaveListener {
    void OnSuccessfulSave();
}
