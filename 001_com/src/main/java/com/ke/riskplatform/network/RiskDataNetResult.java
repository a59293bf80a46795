/*
 * Network result carrying its payload as a raw string in data.
 */
package com.ke.riskplatform.network;

import androidx.annotation.Keep;

@Keep
public class RiskDataNetResult extends RiskBaseNetResult {
    public String data;
}
