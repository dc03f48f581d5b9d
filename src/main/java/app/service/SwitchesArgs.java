package app.service;

/**
 * Empty argument type for the Switches constructor, which ignores it.
 */
public class SwitchesArgs {

}
