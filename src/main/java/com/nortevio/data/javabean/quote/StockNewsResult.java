/*
 * Generic wrapper for a news response whose fields are annotated with the JSON keys code, msg and
 * articles. isSuccess reads the code, and toJson writes the object back out with the Gson from
 * GsonUtil.
 */
package com.nortevio.data.javabean.quote;

import com.nortevio.data.GsonUtil;
import com.nortevio.data.Jsonable;
import com.google.gson.annotations.SerializedName;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.List;

/**
{
    "code":1,
    "msg":"",
    "articles":[]
}
 */
public class StockNewsResult<T> implements Jsonable {
    /**
     * Starts at -1, so an object whose code was never filled makes isSuccess return false.
     */
    @SerializedName("code")
    public int errorCode = -1;

    @SerializedName("msg")
    public String errorMsg = "";

    @SerializedName("articles")
    public List<T> datas;

    public boolean isSuccess(){
        return errorCode == 1;
    }

    @Override
    public String toJson() {
        return NBSGsonInstrumentation.toJson(GsonUtil.getGson(), this);
    }
}
