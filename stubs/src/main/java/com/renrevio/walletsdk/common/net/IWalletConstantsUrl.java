/* Stand-in for the wallet (payment) SDK com.renrevio.walletsdk, whose network core is not in the tree: the wallet endpoints. */
package com.renrevio.walletsdk.common.net;

public interface IWalletConstantsUrl {
    /** the wallet page (scheme URL) of an order */
    String WALLET_SCHEME_URL = "wallet/scheme/url";
}
