/*
 * Realm model for one option: seven boolean flags and a Poll reference, each kept in a plain
 * public field and read or written only through matching realmGet$/realmSet$ accessor pairs. The
 * constructor runs the realm$injectObjectContext() hook only when the instance is also a
 * RealmObjectProxy. A plain object skips it, and its accessors just touch the fields.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_OptionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Option extends RealmObject implements app_model_OptionRealmProxyInterface {

	/**
	 * The constructor sets none of the seven flags, so each one starts at the Java default of
	 * false until its realmSet$ method runs.
	 */
	public boolean checked;
	/**
	 * Set through realmSet$target and read back through realmGet$target; it may stay null.
	 */
	public Poll target;
	public boolean disabled;
	public boolean pinned;
	public boolean hidden;
	public boolean visible;
	public boolean locked;
	public boolean expanded;

	/**
	 * Unlike Poll and Section, this constructor sets no field through a setter, so target stays
	 * null.
	 */
	public Option() {
		// The realm$injectObjectContext() hook runs only for instances that are also a
		// RealmObjectProxy.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Stores the reference exactly as given. Null is accepted and nothing checks or updates the
	 * Poll side.
	 */
	@Override
	public void realmSet$target(Poll target) {
		this.target = target;
	}

	@Override
	public void realmSet$checked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public void realmSet$hidden(boolean hidden) {
		this.hidden = hidden;
	}

	@Override
	public Poll realmGet$target() {
		return target;
	}

	@Override
	public void realmSet$visible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public void realmSet$locked(boolean locked) {
		this.locked = locked;
	}

	@Override
	public void realmSet$disabled(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void realmSet$expanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	public void realmSet$pinned(boolean pinned) {
		this.pinned = pinned;
	}

	@Override
	public boolean realmGet$disabled() {
		return disabled;
	}

	@Override
	public boolean realmGet$locked() {
		return locked;
	}

	@Override
	public boolean realmGet$expanded() {
		return expanded;
	}

	@Override
	public boolean realmGet$checked() {
		return checked;
	}

	@Override
	public boolean realmGet$pinned() {
		return pinned;
	}

	@Override
	public boolean realmGet$visible() {
		return visible;
	}

	@Override
	public boolean realmGet$hidden() {
		return hidden;
	}

}
