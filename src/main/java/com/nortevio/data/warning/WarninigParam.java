package com.nortevio.data.warning;

/**
 * Request bodies of the alert API.
 */
public class WarninigParam {
    public String userId;
    public int serverId;

    public static class SetWarning extends WarningSettings {
        public String inst;
        public String market;
        public String userId;
        public int serverId;
    }

    public static class QueryWarning extends WarninigParam {
        public String inst;
        public String market;
    }

    public static class DeleteWarning extends WarninigParam {
        public String inst;
        public String market;
    }

    public static class AllWarning extends WarninigParam {
    }

    public static class QueryHistoryWarning extends WarninigParam {
        public int page;
        public int page_size;
    }
}
