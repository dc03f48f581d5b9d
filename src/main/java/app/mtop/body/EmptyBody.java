/*
 * Concrete request body with no fields of its own, extending RequestBody.
 */
package app.mtop.body;

public final class EmptyBody extends RequestBody {
}
