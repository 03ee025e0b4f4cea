/*
 * Provides leveled logging over Android's Log. Five shared handlers, one per level, drop messages
 * below a global minimum level, build a tag from the caller's source file name and format the
 * message, then pass it to doLog. The with* and inFile calls wrap a handler in decorators: each
 * wrapper's doLog changes the message and hands it to the handler inside, so the last wrapper
 * applied appends its text first. For example, d.withThrowable(t).withLink() logs the message,
 * then the caller link, then the stack trace. File output needs setWriteFileEnable with a context
 * before inFile, and writes on one background thread.
 */
package com.nortevio.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YsLog {

    /**
     * These handlers are never changed; with* and inFile return new wrappers around them, or the
     * same handler when nothing needs to be added.
     */
    public static final LogHandler v = new LogHandler(Log.VERBOSE);

    public static final LogHandler d = new LogHandler(Log.DEBUG);

    public static final LogHandler i = new LogHandler(Log.INFO);

    public static final LogHandler w = new LogHandler(Log.WARN);

    public static final LogHandler e = new LogHandler(Log.ERROR);

    private static Context appContext;

    /**
     * With INFO as the default, v and d drop everything until setBasicLogLevel lowers the level.
     */
    private static LogLevel basicLogLevel = LogLevel.INFO;

    private static boolean fileEnable = false;

    public static void setBasicLogLevel(LogLevel logLevel) {
        basicLogLevel = logLevel;
    }

    public static boolean isLoggable(LogLevel logLevel) {
        // With ALL as the basic level, every level passes; with NONE, only NONE itself passes, so
        // no real level can log.
        return logLevel.value >= basicLogLevel.value;
    }

    public static void setWriteFileEnable(Context context, boolean isEnable) {
        // Only the application context is kept, because it is used to build file paths for file
        // logging. A null context keeps the one held before and turns file output off.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        fileEnable = isEnable && context != null;
    }

    public enum LogLevel {
        /**
         * ALL and NONE sit at the int extremes, so as a basic level they let every handler through
         * or none.
         */
        VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR), ALL(Integer.MIN_VALUE), NONE(Integer.MAX_VALUE);

        private int value;

        LogLevel(int value) {
            this.value = value;
        }

        /**
         * Maps an Android level int back to an enum constant. Values above ERROR give NONE, so 7
         * (Log.ASSERT) maps to NONE. VERBOSE through ERROR are contiguous, so each value in that
         * range matches exactly, and anything below VERBOSE falls through to ALL.
         */
        public static LogLevel getFromLevel(int level) {
            if (level > ERROR.value) {
                return NONE;
            } else if (level >= LogLevel.VERBOSE.value) {
                for (LogLevel logLevel : values()) {
                    if (logLevel.value == level) {
                        return logLevel;
                    }
                }
            }
            return ALL;
        }
    }

    public static class LogHandler {
        /**
         * Passing this shared empty array makes handleLog skip formatting, so text given to log()
         * is printed as is, even if it contains % signs.
         */
        private static final Object[] DEFAULT_ARGS = new Object[0];
        /**
         * Wrappers copy this from the handler they wrap, so a decorated handler filters at the
         * same level.
         */
        int logLevel;

        private LogHandler(int logLevel) {
            this.logLevel = logLevel;
        }

        public void log(String content) {
            log(null, content);
        }

        public void log(String tag, String content) {
            handleLog(tag, content, DEFAULT_ARGS);
        }

        /**
         * Reads args as name/value pairs. With format "login" and args "user","bob","id",7, the
         * format becomes "login, user = %s, id = %s" with values bob and 7, giving "login, user =
         * bob, id = 7". An odd count leaves one %s without a value, so formatting fails and the
         * fixed error text is logged.
         */
        public void logArgs(String tag, String format, Object... args) {
            if (isNotPermitted()) {
                return;
            }

            // Without args the format goes through untouched, and the empty varargs make handleLog
            // skip String.format.
            if (args != null && args.length > 0) {
                StringBuilder builder = new StringBuilder(format == null ? "" : format);
                Object[] values = new Object[args.length / 2];
                for (int i = 0; i < args.length; i++) {
                    if (i % 2 == 0) {
                        builder.append(", ");
                        builder.append(args[i]);
                        builder.append(" = ");
                        builder.append("%s");
                    } else {
                        values[i / 2] = args[i];
                    }
                }
                if (TextUtils.isEmpty(format)) {
                    builder.delete(0, 2); //删除开始的", "
                }
                format = builder.toString();
                args = values;
            }

            logFormat(tag, format, args);
        }

        public void logFormat(String tag, String format, Object... args) {
            handleLog(tag, format, args);
        }

        /**
         * Each call allocates a new wrapper, so it is skipped when the level would drop the
         * message anyway.
         */
        public LogHandler withLink() {
            if (isNotPermitted()) {
                return this;
            }

            return new LinkLogHandler(this);
        }

        public LogHandler withThrowable(Throwable throwable) {
            if (isNotPermitted()) {
                return this;
            }

            return new ThrowableLogHandler(this, throwable);
        }

        public LogHandler withTrace() {
            return withTrace(Integer.MAX_VALUE);
        }

        /**
         * traceLimit counts the frames appended after the first caller frame is found; the
         * no-argument form passes Integer.MAX_VALUE, so no limit applies.
         */
        public LogHandler withTrace(int traceLimit) {
            if (isNotPermitted()) {
                return this;
            }

            return new TraceLogHandler(this, traceLimit);
        }

        public LogHandler inFile() {
            return inFile(YsLog.class.getSimpleName());
        }

        /**
         * When file logging is off or no context was ever given, the same handler comes back, so
         * the chain still logs to logcat only. Each call otherwise builds a new FileLogHandler,
         * which creates the folder and schedules a cleanup.
         */
        public LogHandler inFile(String folderName) {
            if (isNotPermitted()) {
                return this;
            }

            if (!fileEnable || appContext == null) {
                return this;
            }

            return new FileLogHandler(this, folderName);
        }

        /**
         * The level check runs first, so nothing is formatted for dropped messages. doLog is
         * virtual, so the call passes through every wrapper's doLog before it reaches Log.
         */
        private void handleLog(String tag, String format, Object... args) {
            if (isNotPermitted()) {
                return;
            }

            if (TextUtils.isEmpty(tag)) {
                tag = getDefaultTag();
            }
            if (format == null) {
                format = "";
            }
            if (args != null && args.length > 0) {
                format = formatMessage(format, args);
            }
            doLog(logLevel, tag, format);
        }

        /**
         * Levels other than these five print nothing; wrappers pass the level on unchanged.
         */
        protected void doLog(int level, String tag, String msg) {
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
            }
        }

        /**
         * Walks the stack from index 3, past the frames of the stack walk itself, to the first
         * frame whose file name, cut at the first dot, is not YsLog. "MainActivity.java" gives
         * "MainActivity_Log". Any exception, such as a frame without a file name, falls back to
         * "YsLog".
         */
        private static String getDefaultTag() {
            try {
                String defaultTag = YsLog.class.getSimpleName();
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                for (int i = 3; i < stackTrace.length; i++) {
                    StackTraceElement element = stackTrace[i];
                    String fileName = element.getFileName();
                    String elClsSimple = fileName.split("\\.")[0];

                    if (!YsLog.class.getSimpleName().equals(elClsSimple)) {
                        return elClsSimple + "_Log";
                    }
                }
                return defaultTag;
            } catch (Exception e) {
                return YsLog.class.getSimpleName();
            }
        }

        /**
         * Reads the basic level at call time, so setBasicLogLevel also affects handlers and
         * wrappers created earlier.
         */
        private boolean isNotPermitted() {
            return logLevel < basicLogLevel.value;
        }

        private String formatMessage(String format, Object[] args) {
            Object[] formatArgs = new Object[args.length];
            for (int i = 0; i < args.length; ++i) {
                // null and non-array values are passed as they are, so numeric conversions such as
                // %d still get numbers. Arrays are expanded element by element below, because their
                // own toString only shows a type and hash.
                if (args[i] == null || !args[i].getClass().isArray()) {
                    formatArgs[i] = args[i];
                    continue;
                }
                if (args[i] instanceof int[]) {
                    formatArgs[i] = Arrays.toString((int[]) args[i]);
                } else if (args[i] instanceof byte[]) {
                    formatArgs[i] = Arrays.toString((byte[]) args[i]);
                } else if (args[i] instanceof char[]) {
                    formatArgs[i] = Arrays.toString((char[]) args[i]);
                } else if (args[i] instanceof short[]) {
                    formatArgs[i] = Arrays.toString((short[]) args[i]);
                } else if (args[i] instanceof long[]) {
                    formatArgs[i] = Arrays.toString((long[]) args[i]);
                } else if (args[i] instanceof double[]) {
                    formatArgs[i] = Arrays.toString((double[]) args[i]);
                } else if (args[i] instanceof float[]) {
                    formatArgs[i] = Arrays.toString((float[]) args[i]);
                } else if (args[i] instanceof boolean[]) {
                    formatArgs[i] = Arrays.toString((boolean[]) args[i]);
                } else if (args[i] instanceof Object[]) {
                    formatArgs[i] = Arrays.toString((Object[]) args[i]);
                }
            }

            try {
                // Uses the default locale. When the format and arguments don't match, such as %d
                // given a String or fewer arguments than specifiers, the formatted text is lost
                // and the fixed message is logged instead.
                return String.format(format, formatArgs);
            } catch (Exception ex) {
                return "YsLog#logFormat missing arguments.";
            }
        }
    }

    /**
     * Base for decorators. It takes the wrapped handler's level and forwards doLog to it, and
     * subclasses alter msg before calling super.doLog.
     */
    public abstract static class LogHandlerWrapper extends LogHandler {

        protected LogHandler handler;

        public LogHandlerWrapper(LogHandler handler) {
            super(handler.logLevel);
            this.handler = handler;
        }

        @Override
        protected void doLog(int level, String tag, String msg) {
            handler.doLog(level, tag, msg);
        }
    }

    public static class LinkLogHandler extends LogHandlerWrapper {
        public LinkLogHandler(LogHandler handler) {
            super(handler);
        }

        @Override
        protected void doLog(int level, String tag, String msg) {
            super.doLog(level, tag, appendLink(msg));
        }

        /**
         * Appends only the first frame outside YsLog, in the form " ｜> Log at.(Foo.java:42)#bar".
         * If anything in the walk throws, such as a frame with a null file name, the message is
         * returned without the link.
         */
        private String appendLink(String msg) {
            try {
                StringBuilder builder = new StringBuilder(msg);
                StackTraceElement[] elements = Thread.currentThread().getStackTrace();
                for (int i = 3; i < elements.length; i++) {
                    StackTraceElement element = elements[i];
                    String fileName = element.getFileName();
                    String elClsSimple = fileName.split("\\.")[0];
                    if (YsLog.class.getSimpleName().equals(elClsSimple)) {
                        continue;
                    }

                    builder.append(" ｜> Log at.(");
                    builder.append(element.getFileName());
                    builder.append(":");
                    builder.append(element.getLineNumber());
                    builder.append(")");
                    builder.append("#");
                    builder.append(element.getMethodName());
                    break;
                }
                return builder.toString();
            } catch (Exception ignore) {

            }
            return msg;
        }
    }

    public static class TraceLogHandler extends LogHandlerWrapper {

        private int traceLimit;

        public TraceLogHandler(LogHandler handler, int traceLimit) {
            super(handler);
            this.traceLimit = traceLimit;
        }

        @Override
        protected void doLog(int level, String tag, String msg) {
            super.doLog(level, tag, appendTrace(msg));
        }

        /**
         * count only rises when a frame is appended, and once it is above zero later YsLog frames
         * are kept too, so only the leading YsLog frames are dropped. With traceLimit 2, two "
         * at Class.method(File.java:line)" lines are added. A null file name is allowed here and
         * printed as "null".
         */
        private String appendTrace(String msg) {
            try {
                StringBuilder builder = new StringBuilder(msg);
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                int count = 0;
                for (int i = 3; i < stackTrace.length && count < traceLimit; i++) {
                    StackTraceElement element = stackTrace[i];
                    String fileName = element.getFileName();
                    String elClsSimple = fileName != null ? fileName.split("\\.")[0] : null;
                    // skip the leading frames that belong to YsLog itself
                    if (count > 0 || !YsLog.class.getSimpleName().equals(elClsSimple)) {
                        builder.append("\n");
                        builder.append("   at ");
                        builder.append(element.getClassName());
                        builder.append(".");
                        builder.append(element.getMethodName());
                        builder.append("(");
                        builder.append(element.getFileName());
                        builder.append(":");
                        builder.append(element.getLineNumber());
                        builder.append(")");
                        count++;
                    }
                }
                return builder.toString();
            } catch (Exception ignore) {
                return msg;
            }
        }
    }

    public static class ThrowableLogHandler extends LogHandlerWrapper {

        private final Throwable throwable;

        public ThrowableLogHandler(LogHandler handler, Throwable throwable) {
            super(handler);
            this.throwable = throwable;
        }

        @Override
        protected void doLog(int level, String tag, String msg) {
            super.doLog(level, tag, appendThrowable(msg));
        }

        /**
         * A null throwable leaves the message unchanged; otherwise the full stack trace follows on
         * a new line.
         */
        private String appendThrowable(String msg) {
            if (throwable != null) {
                String stackTraceString = Log.getStackTraceString(throwable);
                StringBuilder builder = new StringBuilder(msg);
                builder.append("\n");
                builder.append(stackTraceString);
                return builder.toString();
            } else {
                return msg;
            }
        }
    }

    public static class FileLogHandler extends LogHandlerWrapper {

        /**
         * 1000*60*60*24*3 = 259,200,000 ms, three days, which still fits in int arithmetic before
         * widening to long.
         */
        private static final long EXPIRE_TIME = 1000 * 60 * 60 * 24 * 3;
        /**
         * Cache used by getInstance, keyed by folder name.
         */
        private static Map<String, FileLogHandler> instanceMap = new ArrayMap<>();
        /**
         * One thread runs the folder cleanups and every file write in submission order, so entries
         * from all file handlers are appended in the order doLog queued them.
         */
        private static ExecutorService threadExecutor = Executors.newSingleThreadExecutor();

        private File logFile;

        /**
         * Returns the cached handler for the folder, creating it on first use, and rebinds its
         * inner handler to the one passed in, so the latest caller's chain is used for logcat
         * output.
         */
        public static FileLogHandler getInstance(LogHandler handler, String folderName) {
            if (!instanceMap.containsKey(folderName)) {
                synchronized (FileLogHandler.class) {
                    if (!instanceMap.containsKey(folderName)) {
                        instanceMap.put(folderName, new FileLogHandler(handler, folderName));
                    }
                }
            }
            FileLogHandler fileLogHandler = instanceMap.get(folderName);
            fileLogHandler.handler = handler;
            return fileLogHandler;
        }

        /**
         * Needs appContext to be set; gives <filesDir>/YsLog, the parent of every log folder.
         */
        public static String buildFolderPath() {
            return appContext.getFilesDir() + File.separator + YsLog.class.getSimpleName();
        }

        private static String buildFolderPath(String folderName) {
            return buildFolderPath() + File.separator + folderName;
        }

        private FileLogHandler(LogHandler handler, String folderName) {
            super(handler);
            // The folder is created on the caller's thread, before the cleanup and any write are
            // queued on the executor.
            File folder = new File(buildFolderPath(folderName));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            threadExecutor.execute(() -> {
                File[] files = folder.listFiles();
                for (File logFile : files) {
                    // Deletes files whose last modification is older than three days, judged when
                    // this handler is built.
                    if (System.currentTimeMillis() - logFile.lastModified() > EXPIRE_TIME) {
                        logFile.delete();
                    }
                }
            });

            String[] packNames = appContext.getPackageName().split("\\.");
            // The name is folder name, date, and last package segment: folder "net" in package
            // com.nortevio.app gives net_<yyyy-MM-dd>_app.log. The date is fixed when the handler
            // is built, so a handler kept past midnight keeps writing to the earlier day's file.
            this.logFile = new File(folder, folderName + new SimpleDateFormat("_yyyy-MM-dd_").format(new Date()) + packNames[packNames.length - 1] + ".log");
        }

        @Override
        protected void doLog(int level, String tag, String msg) {
            // Logcat output happens first and synchronously. The timestamp is taken now, so the
            // file shows call time, not the later write time.
            super.doLog(level, tag, msg);
            final long timestamp = System.currentTimeMillis();
            threadExecutor.execute(() -> writeFile(timestamp, level, tag, msg));
        }

        private boolean writeFile(long timestamp, int level, String tag, String msg) {
            if (logFile == null) {
                return false;
            }

            long milliseconds = timestamp % 1000;
            // Pads milliseconds to three digits: 7 becomes "007", 45 becomes "045".
            String preZero = milliseconds < 10 ? "00" : milliseconds < 100 ? "0" : "";
            String dateStr = new SimpleDateFormat("HH:mm:ss").format(new Date(timestamp));
            // Each entry takes two lines: "HH:mm:ss.mmm/ DEBUG" in the default time zone, then
            // "【tag】msg". The level name comes from getFromLevel, so 3 prints DEBUG.
            String logStr = dateStr + "." + preZero + milliseconds + "/ " + LogLevel.getFromLevel(level) + "\n" + "【" + tag + "】" + msg + "\n";

            BufferedWriter bufferedWriter = null;
            try {
                // Opens the file in append mode for each entry; closing in finally flushes the
                // buffer. doLog ignores the boolean result.
                FileWriter fileWriter = new FileWriter(logFile, true);
                bufferedWriter = new BufferedWriter(fileWriter);
                bufferedWriter.write(logStr);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    }
}
