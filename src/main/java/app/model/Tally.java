package app.model;

import e.a.Na;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Tally extends RealmObject implements Na {

	/**
	 * count is stored on its own and is not derived from items.
	 */
	public int count;
	public RealmList<Option> items;

	public Tally() {
		if (this instanceof e.a.c.r) {
			((e.a.c.r) this).g();
		}
		// count starts at zero and items at an empty list, so neither reads as null.
		b(0);
		a(new RealmList());
	}

	@Override
	public int a() {
		return count;
	}

	@Override
	public void a(RealmList items) {
		this.items = items;
	}

	@Override
	public void b(int count) {
		this.count = count;
	}

	@Override
	public RealmList e() {
		return items;
	}

}
