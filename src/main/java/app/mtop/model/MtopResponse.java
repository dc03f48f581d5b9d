package app.mtop.model;

/**
 * 请求结果: the response a FinishEvent carries.
 */
public class MtopResponse {
}
