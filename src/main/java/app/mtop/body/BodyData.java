/*
 * Holds a raw byte payload in a public, mutable field.
 */
package app.mtop.body;

public final class BodyData {
    public byte[] data;

    public BodyData(EmptyBody emptyBody, byte[] data) {
        this.data=data;
    }
}
