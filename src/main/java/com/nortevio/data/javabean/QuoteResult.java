/*
 * Wraps a generic server reply that carries either a single payload in data or a list in datas,
 * along with errorCode and errorMsg. Like Parameter, it can be written back to JSON through
 * GsonUtil's Gson.
 */
package com.nortevio.data.javabean;

import com.nortevio.data.GsonUtil;
import com.nortevio.data.Jsonable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.List;

public class QuoteResult<T> implements Jsonable {
    public int Rc = -1;

    @SerializedName(value = "Ver")
    public String version = "";

    @SerializedName(value = "Comm")
    Object Comm;

    @SerializedName(value = "data")
    public T data;

    @SerializedName(value = "datas")
    public List<T> datas;

    @SerializedName(value = "errorCode")
    public int errorCode = -1;

    @SerializedName(value = "errorMsg")
    public String errorMsg = "";


    /**
     * Deserialization accepts either dataCount or dataSize, while serialization writes dataCount.
     */
    @SerializedName(value = "dataCount", alternate = "dataSize")
    public int dataSize;

    /**
     * errorCode starts at -1, so a reply without that key counts as a failure.
     */
    public boolean isSuccess(){
        return errorCode == 0;
    }

    @Override
    public String toJson() {
        Gson gson = GsonUtil.getGson();
        return  !(gson instanceof Gson) ? gson.toJson(this) : NBSGsonInstrumentation.toJson(gson, this);
    }
}
