package sdk.config;

/**
 * The settings the SDK is started with.
 */
public class SdkConfig {
}
