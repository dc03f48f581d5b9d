/*
 * Single gateway type constant carrying the string value gw-open.
 */
package app.mtop.model;

/**
 * mtop去哪的类型
 */
public enum GatewayType {
    GW_OPEN("gw-open");
    public String value;

    private GatewayType(String value) {
        this.value = value;
    }
}
