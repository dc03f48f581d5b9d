package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's RealmConfiguration. The configuration owns its data: an in-memory list of
 * objects per class, kept as long as the configuration (the process) lives; the file name it is
 * given names nothing here.
 */
public class RealmConfiguration {

    final Map<Class<?>, List<Object>> data = new HashMap<>();
    final List<Realm> openRealms = new ArrayList<>();

    public static class Builder {

        public Builder name(String name) {
            return this;
        }

        public RealmConfiguration build() {
            // Every build starts empty; Realm reopens the named file's data.
            return new RealmConfiguration();
        }
    }
}
