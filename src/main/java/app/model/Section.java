package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_model_SectionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Each accessor reads or writes one public field directly, with no checks.
 */
public class Section extends RealmObject implements app_model_SectionRealmProxyInterface {

	public RealmList<Option> items;
	public String title;

	public Section() {
		// The realm$injectObjectContext() hook runs only when this object is also a RealmObjectProxy;
		// a plain Section skips it.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Starts with an empty list, so realmGet$items() never returns null until realmSet$items(null)
		// is called.
		realmSet$items(new RealmList<>());
	}

	@Override
	public void realmSet$items(RealmList items) {
		this.items = items;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public RealmList realmGet$items() {
		return items;
	}
}
