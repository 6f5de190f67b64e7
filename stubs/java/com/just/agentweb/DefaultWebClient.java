// Stand-in for AgentWeb's DefaultWebClient: only the OpenOtherPageWays choice the caller passes.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DISALLOW
    }
}
