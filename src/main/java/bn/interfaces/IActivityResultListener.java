/*
 * Callback contract for delivering an activity's request code, result code and returned Intent.
 */
package bn.interfaces;

import android.content.Intent;

public interface IActivityResultListener {
    void ActivityResult(int requestCode, int resultCode, Intent data);
}
