/*
 * Splits an id at its first colon and compares both parts.
 */
package huix.glacier.util;

/**
 * Stand-in for the registry library's identifier: "namespace:path", namespace "minecraft" when
 * none is given.
 */
public final class Identifier {

    private final String namespace;
    private final String path;

    public Identifier(String id) {
        int colon = id.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = id.substring(colon + 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && namespace.equals(((Identifier) other).namespace)
                && path.equals(((Identifier) other).path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }
}
