package e.a.c;

/**
 * Stand-in for Realm's internal proxy interface that stored objects implement; g() gives a new
 * object its Realm context. The in-memory store makes no proxies, so nothing implements it.
 */
public interface r {
    void g();
}
