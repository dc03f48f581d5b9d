package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_model_PollRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Poll extends RealmObject implements app_model_PollRealmProxyInterface {

	public String name;
	public RealmList<Choice> choices;

	public Poll() {
		// The realm$injectObjectContext() hook runs only for instances that are also a
		// RealmObjectProxy.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// choices starts empty so realmGet$choices() never returns null before realmSet$choices
		// replaces it.
		realmSet$choices(new RealmList<Choice>());
	}

	@Override
	public void realmSet$choices(RealmList choices) {
		this.choices = choices;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public RealmList realmGet$choices() {
		return choices;
	}

}
