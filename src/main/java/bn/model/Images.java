/*
 * Wraps an array of image id strings; the constructor stores the array as given.
 */
package bn.model;

public class Images {

    public final String[] Ids;

    public Images(String[] ids) {
        Ids = ids;
    }

}
