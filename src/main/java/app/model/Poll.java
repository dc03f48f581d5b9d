package app.model;

import e.a.Pa;
import e.a.T;
import e.a.W;

public class Poll extends W implements Pa {

	public String name;
	public T<Choice> choices;

	public Poll() {
		// The g() hook runs only for instances that are also an e.a.c.r.
		if (this instanceof e.a.c.r) {
			((e.a.c.r) this).g();
		}
		// choices starts empty so w() never returns null before b(T) replaces it.
		b(new T<Choice>());
	}

	@Override
	public void b(T choices) {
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
	public T w() {
		return choices;
	}

}
