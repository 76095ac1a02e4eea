/*
 * Callback that passes a URI string and an int to its implementer.
 */
package unnamed;

public interface ResultCallback {

    public void onResult(String uriString, int w);
}
