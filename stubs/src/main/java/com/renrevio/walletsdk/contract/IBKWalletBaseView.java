/* Stand-in for the wallet (payment) SDK com.renrevio.walletsdk, whose network core is not in the tree: the view a wallet request reports to. */
package com.renrevio.walletsdk.contract;

public interface IBKWalletBaseView {
    void onSuccess(Object data, Object tag);

    void onError(Object tag, int errorCode, String message, String headerInfo);

    void onCompleted(Object tag);
}
