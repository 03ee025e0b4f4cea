package com.nortevio.data;

/**
 * A row of the notification settings list; a plain instance is a section title.
 */
public class CommonSetting {
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
