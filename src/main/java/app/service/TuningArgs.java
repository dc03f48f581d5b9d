package app.service;

/**
 * Empty argument type for the Tuning constructor, which ignores it.
 */
public class TuningArgs {

}
