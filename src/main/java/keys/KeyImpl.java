/*
 * Final, memberless key class inheriting all behavior from KeyBase.
 */
package keys;

public final class KeyImpl extends KeyBase
{
}
