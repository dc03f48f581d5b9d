package app.model;

import e.a.La;
import io.realm.RealmObject;

/**
 * label and target start as null; a() and f() return them unchanged.
 */
public class Choice extends RealmObject implements La {

	public Poll target;
	public String label;

	public Choice() {
		// The same g() hook check as in the other models.
		if (this instanceof e.a.c.r) {
			((e.a.c.r) this).g();
		}
	}

	@Override
	public String a() {
		return label;
	}

	@Override
	public void a(Poll target) {
		this.target = target;
	}

	@Override
	public void a(String label) {
		this.label = label;
	}

	@Override
	public Poll f() {
		return target;
	}

}
