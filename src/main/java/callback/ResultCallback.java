/*
 * Single-method callback that receives one result as an untyped Object.
 */
package callback;

public interface ResultCallback {
    void accept(Object value);
}
