package app.mtop.body;

/**
 *  请求消息体抽象
 */
public abstract class RequestBody {
}
