/*
 * Holds a message and a list of titled items, each carrying a list of selectable Options. Every
 * level is Serializable, so the whole tree can pass through Java serialization as one object.
 * Option keeps its own select flag and subjectId, so selection state lives on each option rather
 * than on the item.
 */
package com.example.myapplication.bean;

import java.io.Serializable;
import java.util.List;

public class Bean implements Serializable {

    private String message;
    /**
     * Serializing a Bean also serializes this list, so the List implementation stored here must
     * itself be Serializable, as ArrayList is.
     */
    private List<DatasBean> datas;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {

        private String title;
        private int subjectId;
        private List<Option> options;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public List<Option> getOptions() {
            return options;
        }

        public void setOptions(List<Option> options) {
            this.options = options;
        }

        public static class Option implements Serializable {

            /**
             * Defaults to false; isSelect follows the JavaBeans naming for a boolean property.
             */
            private boolean select;
            private int subjectId;
            /**
             * Public with no accessor, so it is read and written directly, and tools that bind
             * only through getters and setters do not see it.
             */
            public String title;
            private String datas;

            public String getDatas() {
                return datas;
            }

            public void setDatas(String datas) {
                this.datas = datas;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

        }
    }
}
