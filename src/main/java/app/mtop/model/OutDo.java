package app.mtop.model;

import java.io.Serializable;

/**
 * 请求数据对象标记接口
 */
public interface OutDo extends Serializable {
}
