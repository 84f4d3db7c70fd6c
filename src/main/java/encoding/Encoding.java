/*
 * Wraps a name. of makes a new instance on every call, and equality is by identity, so two
 * encodings with the same name are not equal.
 */
package encoding;

/** The name of the encoding an event payload is written in, such as "proto" or "json". */
public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }
}
