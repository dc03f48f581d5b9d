package app.model;

import e.a.Pa;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Poll extends RealmObject implements Pa {

	public String name;
	public RealmList<Choice> choices;

	public Poll() {
		// The g() hook runs only for instances that are also an e.a.c.r.
		if (this instanceof e.a.c.r) {
			((e.a.c.r) this).g();
		}
		// choices starts empty so w() never returns null before b(T) replaces it.
		b(new RealmList<Choice>());
	}

	@Override
	public void b(RealmList choices) {
		this.choices = choices;
	}

	@Override
	public void b(String name) {
		this.name = name;
	}

	@Override
	public String d() {
		return name;
	}

	@Override
	public RealmList w() {
		return choices;
	}

}
