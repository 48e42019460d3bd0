/*
 * Empty marker type implementing CipherParams with no fields or methods.
 */
package keys;

import cipher.CipherParams;

public final class KeyMarker implements CipherParams
{

}
