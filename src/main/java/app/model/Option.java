package app.model;

import e.a.Ja;
import io.realm.RealmObject;

public class Option extends RealmObject implements Ja {

	public boolean checked;
	/**
	 * Set through a(Poll) and read back through f(); it may stay null.
	 */
	public Poll target;
	public boolean disabled;
	public boolean pinned;
	public boolean hidden;
	/**
	 * visible and hidden are separate fields, so both can be true or both false at once.
	 */
	public boolean visible;
	public boolean locked;
	public boolean expanded;

	public Option() {
		// The g() hook runs only for instances that are also an e.a.c.r.
		if (this instanceof e.a.c.r) {
			((e.a.c.r) this).g();
		}
	}

	@Override
	public void a(Poll target) {
		this.target = target;
	}

	@Override
	public void d(boolean checked) {
		this.checked = checked;
	}

	@Override
	public void e(boolean hidden) {
		this.hidden = hidden;
	}

	@Override
	public Poll f() {
		return target;
	}

	@Override
	public void f(boolean visible) {
		this.visible = visible;
	}

	@Override
	public void g(boolean locked) {
		this.locked = locked;
	}

	@Override
	public void h(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void i(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	public void j(boolean pinned) {
		this.pinned = pinned;
	}

	@Override
	public boolean o() {
		return disabled;
	}

	@Override
	public boolean p() {
		return locked;
	}

	@Override
	public boolean r() {
		return expanded;
	}

	@Override
	public boolean s() {
		return checked;
	}

	@Override
	public boolean t() {
		return pinned;
	}

	@Override
	public boolean u() {
		return visible;
	}

	@Override
	public boolean x() {
		return hidden;
	}

}
