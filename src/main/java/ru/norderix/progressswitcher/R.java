package ru.norderix.progressswitcher;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int animationIn = 2130968634;
        public static final int animationOut = 2130968636;
        public static final int emptyViewLayout = 2130968963;
        public static final int errorViewLayout = 2130968981;
        public static final int progressViewLayout = 2130969431;

        private attr() {
        }
    }

    public static final class id {
        public static final int content_container = 2131362042;
        public static final int content_view = 2131362046;
        public static final int empty_view = 2131362121;
        public static final int error_text = 2131362129;
        public static final int error_view = 2131362130;
        public static final int progress_text = 2131362918;
        public static final int progress_view = 2131362919;
        public static final int retry = 2131362957;

        private id() {
        }
    }

    public static final class layout {
        public static final int ps_empty_view = 2131558941;
        public static final int ps_error_view = 2131558942;
        public static final int ps_progress_view = 2131558943;
        public static final int retry_button = 2131558945;
        public static final int switcher_layout = 2131558970;

        private layout() {
        }
    }

    public static final class string {
        public static final int empty = 2131886277;
        public static final int error = 2131886278;
        public static final int retry = 2131886646;

        private string() {
        }
    }

    public static final class styleable {
        public static final int ProgressWidget_animationIn = 0;
        public static final int ProgressWidget_animationOut = 1;
        public static final int ProgressWidget_emptyViewLayout = 2;
        public static final int ProgressWidget_errorViewLayout = 3;
        public static final int ProgressWidget_progressViewLayout = 4;
        public static final int[] ProgressWidget = {2130968634, 2130968636, 2130968963, 2130968981, 2130969431};

        private styleable() {
        }
    }
}
