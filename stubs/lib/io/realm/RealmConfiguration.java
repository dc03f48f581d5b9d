package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's RealmConfiguration. The configuration owns its data: an in-memory list of
 * objects per class, kept as long as the configuration (the process) lives.
 */
public class RealmConfiguration {

    final String name;
    final Map<Class<?>, List<Object>> data = new HashMap<>();
    final List<Realm> openRealms = new ArrayList<>();

    RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
