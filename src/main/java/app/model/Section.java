package app.model;

import e.a.Ha;
import e.a.T;
import e.a.W;

/**
 * Each accessor reads or writes one public field directly, with no checks.
 */
public class Section extends W implements Ha {

	public T<Option> items;
	public String title;

	public Section() {
		// The g() hook runs only when this object is also an e.a.c.r; a plain Section skips it.
		if (this instanceof e.a.c.r) {
			((e.a.c.r) this).g();
		}
		// Starts with an empty list, so e() never returns null until a(null) is called.
		a(new T<>());
	}

	@Override
	public void a(T items) {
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
	public T e() {
		return items;
	}
}
