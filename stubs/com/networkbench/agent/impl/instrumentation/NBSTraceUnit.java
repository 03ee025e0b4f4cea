// Stand-in for Tingyun APM's NBSTraceUnit: the type of the trace field woven into classes; holds nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
