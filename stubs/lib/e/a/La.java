package e.a;

import app.model.Poll;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Choice
 * (its accessors under the names the model class implements).
 */
public interface La {
    String a();
    void a(Poll target);
    void a(String label);
    Poll f();
}
