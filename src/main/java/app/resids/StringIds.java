/*
 * Holds four int values, assigned in the static block rather than at declaration, so none is a
 * compile-time constant.
 */
package app.resids;

public final class StringIds {
    public final static int string7f110005;

    public final static int string7f110129;

    public final static int string7f110135;

    public final static int string7f110136;

    static {
        string7f110005 = 2131820549;
        string7f110129 = 2131820841;
        string7f110135 = 2131820853;
        string7f110136 = 2131820854;
    }
}
