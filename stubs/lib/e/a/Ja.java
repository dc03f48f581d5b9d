package e.a;

import app.model.Poll;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Option
 * (its accessors under the names the model class implements).
 */
public interface Ja {
    void a(Poll target);
    void d(boolean checked);
    void e(boolean hidden);
    Poll f();
    void f(boolean visible);
    void g(boolean locked);
    void h(boolean disabled);
    void i(boolean expanded);
    void j(boolean pinned);
    boolean o();
    boolean p();
    boolean r();
    boolean s();
    boolean t();
    boolean u();
    boolean x();
}
