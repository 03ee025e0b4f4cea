/*
 * Holds three column lists (defaults, unselected and selected) and the column record that Gson
 * fills from JSON. A column's title arrives in one of two ways: Gson puts a nested title object
 * into titleObj, while the constructor and setTitle write the plain titleName. getTitle reads
 * titleObj first.
 */
package com.dx168.efsmobile.column.editcolumn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColumnData {
    public List<Column> arrDefaults;
    public List<Column> arrNoSelected;
    public List<Column> arrSelected;

    public static class Column {
        private String columnCode;
        private String component;
        private String key;
        private String secondColumnCode;
        /**
         * The JSON key title carries an object, so it maps to this field; titleName is matched by
         * Gson under its own field name.
         */
        @SerializedName("title")
        private Title titleObj;
        private String titleName;

        /**
         * Leaves titleObj null, so getTitle returns the title given here until setTitle changes
         * it.
         */
        public Column(String columnCode, String component, String key, String secondColumnCode, String title) {
            this.columnCode = columnCode;
            this.component = component;
            this.key = key;
            this.secondColumnCode = secondColumnCode;
            this.titleName = title;
        }

        public class Title {
            private String title;

            public Title() {
            }
        }

        public void setColumnCode(String columnCode) {
            this.columnCode = columnCode;
        }

        public void setComponent(String component) {
            this.component = component;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSecondColumnCode(String secondColumnCode) {
            this.secondColumnCode = secondColumnCode;
        }

        /**
         * Writes only titleName, so for a column with a deserialized titleObj, getTitle still
         * returns the nested value.
         */
        public void setTitle(String title) {
            this.titleName = title;
        }

        public String getColumnCode() {
            return this.columnCode;
        }

        public String getComponent() {
            return this.component;
        }

        public String getKey() {
            return this.key;
        }

        public String getSecondColumnCode() {
            return this.secondColumnCode;
        }

        public String getTitle() {
            // Columns built locally have no deserialized title object
            return this.titleObj != null ? this.titleObj.title : this.titleName;
        }
    }
}
