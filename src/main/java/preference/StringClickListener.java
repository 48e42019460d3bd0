/*
 * Single-method callback that receives a string through onClick.
 */
package preference;

public interface StringClickListener {

    void onClick(String name);
}
