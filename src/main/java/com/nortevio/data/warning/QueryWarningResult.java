package com.nortevio.data.warning;

public class QueryWarningResult extends WarningSettings {
    public String inst;
    public String market;
}
