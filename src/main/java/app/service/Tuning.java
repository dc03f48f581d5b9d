/*
 * Holds enabled (true) and timeout (10) defaults. TuningHolder builds a shared instance.
 */
package app.service;

public class Tuning {

	public boolean enabled = true;
	public long timeout = 10;

	public static class TuningHolder {
		public static Tuning instance = new Tuning(null);
	}

	public Tuning(TuningArgs args) {
	}

}
