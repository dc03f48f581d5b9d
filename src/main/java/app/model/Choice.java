package app.model;

import io.realm.RealmObject;
import io.realm.app_model_ChoiceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * label and target start as null; realmGet$label() and realmGet$target() return them unchanged.
 */
public class Choice extends RealmObject implements app_model_ChoiceRealmProxyInterface {

	public Poll target;
	public String label;

	public Choice() {
		// The same realm$injectObjectContext() hook check as in the other models.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public String realmGet$label() {
		return label;
	}

	@Override
	public void realmSet$target(Poll target) {
		this.target = target;
	}

	@Override
	public void realmSet$label(String label) {
		this.label = label;
	}

	@Override
	public Poll realmGet$target() {
		return target;
	}

}
