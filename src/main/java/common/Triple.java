package common;

/**
 * Three values handed on together, such as a friend's uid, display name and avatar URL.
 */
public class Triple<A, B, C> {
    public A first;
    public B second;
    public C third;
}
