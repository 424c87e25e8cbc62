/* Stand-in for the Hyphenate chat SDK's EMConnectionListener, told by EMClient on login and logout. */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
