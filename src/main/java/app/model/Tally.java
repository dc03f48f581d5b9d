package app.model;

import e.a.Na;
import e.a.T;
import e.a.W;

public class Tally extends W implements Na {

	/**
	 * count is stored on its own and is not derived from items.
	 */
	public int count;
	public T<Option> items;

	public Tally() {
		if (this instanceof e.a.c.r) {
			((e.a.c.r) this).g();
		}
		// count starts at zero and items at an empty list, so neither reads as null.
		b(0);
		a(new T());
	}

	@Override
	public int a() {
		return count;
	}

	@Override
	public void a(T items) {
		this.items = items;
	}

	@Override
	public void b(int count) {
		this.count = count;
	}

	@Override
	public T e() {
		return items;
	}

}
