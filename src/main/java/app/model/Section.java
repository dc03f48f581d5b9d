package app.model;

import e.a.Ha;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Each accessor reads or writes one public field directly, with no checks.
 */
public class Section extends RealmObject implements Ha {

	public RealmList<Option> items;
	public String title;

	public Section() {
		// The g() hook runs only when this object is also an e.a.c.r; a plain Section skips it.
		if (this instanceof e.a.c.r) {
			((e.a.c.r) this).g();
		}
		// Starts with an empty list, so e() never returns null until a(null) is called.
		a(new RealmList<>());
	}

	@Override
	public void a(RealmList items) {
		this.items = items;
	}

	@Override
	public void b(String title) {
		this.title = title;
	}

	@Override
	public String d() {
		return title;
	}

	@Override
	public RealmList e() {
		return items;
	}
}
