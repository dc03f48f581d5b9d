/*
 * Environment modes with integer codes 0 to 3 following declaration order, ONLINE being 0.
 */
package app.mtop.model;

/**
 * 访问mtop的模式
 */
public enum EnvMode {

    /**
     * 在线环境(线上环境)
     */
    ONLINE(0),

    /**
     * 预发环境
     */
    PREPARE(1),

    /**
     * 测试环境
     */
    TEST(2),

    /**
     * 沙箱环境
     */
    TEST_SANDBOX(3);

    public int code;

    private EnvMode(int code) {
        this.code = code;
    }

}
