/* Stand-in for the wallet (payment) SDK com.renrevio.walletsdk, whose network core is not in the tree: the answer of a wallet request as text. */
package com.renrevio.walletsdk.basicnetwork.response;

public abstract class StringCallback {
    public abstract void onSuccess(String object, Object tag);

    public void onError(Object tag, int errorCode, String message, String headerInfo) {
    }

    public void onCompleted(Object tag) {
    }
}
