package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList: a plain list field of a stored object.
 */
public class RealmList<E> extends ArrayList<E> {
}
