// Stand-in for kotlinx.coroutines.internal.Symbol under a readable name: a named sentinel.
package symbols;

public final class Token {
    public final String name;

    public Token(String name, int unused) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
