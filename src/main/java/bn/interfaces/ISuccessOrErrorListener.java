/*
 * Two-way outcome callback: a T result on success, or an S error.
 */
package bn.interfaces;

public interface ISuccessOrErrorListener<T, S> {

    void OnSuccess(T result);
    void OnError(S error);

}
