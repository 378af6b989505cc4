// Stand-in for kotlinx.coroutines.internal.Symbol under a readable name: a sentinel compared by identity.
package symbols;

public final class Token {
    public Token(String name, int unused) {
    }
}
