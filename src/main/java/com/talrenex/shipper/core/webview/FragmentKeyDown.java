/*
 * Single-method contract through which a key code and its KeyEvent are passed to an implementing
 * fragment, which answers with a boolean.
 */
package com.talrenex.shipper.core.webview;

import android.view.KeyEvent;

// 实现此接口的 Fragment 可处理按键事件
public interface FragmentKeyDown {
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
