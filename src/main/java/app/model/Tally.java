/*
 * Realm model pairing an int count with a list of Option items. Its constructor runs the proxy
 * context hook first and then resets both fields through their own setters.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_model_TallyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Tally extends RealmObject implements app_model_TallyRealmProxyInterface {

	public int count;
	public RealmList<Option> items;

	/**
	 * Hook first, then setters: count is 0 and items is a non-null empty list until replaced.
	 */
	public Tally() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$count(0);
		realmSet$items(new RealmList());
	}

	@Override
	public int realmGet$count() {
		return count;
	}

	@Override
	public void realmSet$items(RealmList items) {
		this.items = items;
	}

	@Override
	public void realmSet$count(int count) {
		this.count = count;
	}

	@Override
	public RealmList realmGet$items() {
		return items;
	}

}
