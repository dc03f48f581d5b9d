/*
 * Base output object with api name, version and a ret string array, printed via Arrays.toString.
 */
package app.mtop.model;

import java.util.Arrays;

/**
 * 请求返回基本数据类型
 */
public abstract class BaseOutDo implements OutDo {

    public String api;

    public String version;

    public String[] ret;

    @Override
    public String toString() {
        return "BaseOutDo [api=" + api + ", v=" + version + ", ret=" + Arrays.toString(ret) + "]";
    }

}
