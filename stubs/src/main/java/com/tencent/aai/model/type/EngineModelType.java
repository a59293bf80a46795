/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: the recognition engine. */
package com.tencent.aai.model.type;

public enum EngineModelType {
    EngineModelType16K
}
