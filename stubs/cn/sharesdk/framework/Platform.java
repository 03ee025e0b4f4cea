// Stand-in for ShareSDK's Platform: a share target, known by its name.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
