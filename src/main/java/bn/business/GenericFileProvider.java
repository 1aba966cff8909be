/*
 * Declares an empty FileProvider subclass that adds nothing to FileProvider.
 */
package bn.business;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
