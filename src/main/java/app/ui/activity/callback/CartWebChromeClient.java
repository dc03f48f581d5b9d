/*
 * Chrome-level WebView handler for MyCartsActivity. Each overridden event calls the
 * WebChromeClient default, so dialogs, custom views and new windows behave as in a plain WebView.
 * The icon is logged and the title and console message go through TextBuilder, alongside those
 * defaults.
 */
package app.ui.activity.callback;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.briroza.tjknbpe.main.activity.MyCartsActivity;

import common.base.text.util.TextBuilder;

/**
 * WebChromeClient: 辅助 WebView 处理 Javascript 的对话框,网站图标,网站标题等.
 */
public class CartWebChromeClient extends WebChromeClient {

    public CartWebChromeClient(MyCartsActivity activity) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The result of the super call is unchanged, so progress has no effect on the activity.
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        // The favicon, title and console messages are only passed to TextBuilder. None of them
        // changes page behaviour.
        TextBuilder.log("onReceivedIcon:", icon);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Returning the default result lets WebView handle the dialog itself. The same holds for
        // the beforeunload, confirm and prompt dialogs below.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The joined string is not kept, and the activity's title is not changed.
        TextBuilder.join("onReceivedTitle:", title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The default returns false, so no new window is created for the request.
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The built string is thrown away, so only what TextBuilder itself does with its input
        // takes effect.
        TextBuilder.create("onConsoleMessage:").append(consoleMessage.message()).toString();
        // The default return value decides whether the message is treated as handled.
        return super.onConsoleMessage(consoleMessage);
    }
}
